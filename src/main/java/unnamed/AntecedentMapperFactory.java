/*
 * Dagger factory that supplies the mapper from a domain antecedent to the UI screen's antecedent
 * model. It asks the behavior module for that mapper and refuses to hand out a null one.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.undesirablebehavior.model.Antecedent;

public final class AntecedentMapperFactory implements Factory<Mapper<Antecedent, online.solvomex.ui.screen.undesirablebehavior.common.model.Antecedent>> {
  public final BehaviorModule instance;

  public AntecedentMapperFactory(BehaviorModule instance) {
    this.instance = instance;
  }

  @Override
  public Mapper<Antecedent, online.solvomex.ui.screen.undesirablebehavior.common.model.Antecedent> get() {
    return provideAntecedentMapper(instance);
  }

  public static Mapper<Antecedent, online.solvomex.ui.screen.undesirablebehavior.common.model.Antecedent> provideAntecedentMapper(BehaviorModule instance) {
    Mapper<Antecedent, online.solvomex.ui.screen.undesirablebehavior.common.model.Antecedent> mapper = instance.antecedentUiMapper();
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
