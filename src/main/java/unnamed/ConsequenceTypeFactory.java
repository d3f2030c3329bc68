/*
 * Supplies the mapper from the UI ConsequenceType to the domain ConsequenceType. It asks
 * BehaviorModule for it on every get and does no caching of its own.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceType;

public final class ConsequenceTypeFactory implements Factory<Mapper<ConsequenceType, online.solvomex.domain.common.undesirablebehavior.model.ConsequenceType>> {
  public final BehaviorModule module;

  public ConsequenceTypeFactory(BehaviorModule module) {
    this.module = module;
  }

  @Override
  public Mapper<ConsequenceType, online.solvomex.domain.common.undesirablebehavior.model.ConsequenceType> get() {
    return provideConsequenceType(module);
  }

  public static Mapper<ConsequenceType, online.solvomex.domain.common.undesirablebehavior.model.ConsequenceType> provideConsequenceType(
      BehaviorModule $this) {
    Mapper<ConsequenceType, online.solvomex.domain.common.undesirablebehavior.model.ConsequenceType> mapper = $this.getConsequenceTypeMapper();
    // A null mapper from the module fails here with a NullPointerException carrying this message,
    // instead of reaching the caller.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
