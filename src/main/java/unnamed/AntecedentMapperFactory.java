package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.undesirablebehavior.model.Antecedent;

public final class AntecedentMapperFactory implements Factory<Mapper<Antecedent, online.solvomex.ui.screen.undesirablebehavior.common.model.Antecedent>> {
  /**
   * Returns the module's mapper. A null from the module fails here with the message below instead
   * of failing later at first use.
   */
  public static Mapper<Antecedent, online.solvomex.ui.screen.undesirablebehavior.common.model.Antecedent> provideAntecedentMapper(BehaviorModule instance) {
    Mapper<Antecedent, online.solvomex.ui.screen.undesirablebehavior.common.model.Antecedent> mapper = instance.antecedentMapper();
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
