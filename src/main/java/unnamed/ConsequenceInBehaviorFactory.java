/*
 * Supplies the UI mapper for consequence-in-behavior models to Dagger by asking BehaviorModule for
 * it. The instance `get` and the static provider share one path, so both reject a null mapper in
 * the same way.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehavior;

public final class ConsequenceInBehaviorFactory implements Factory<Mapper<ConsequenceInBehavior, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehavior>> {
  public final BehaviorModule instance;

  public ConsequenceInBehaviorFactory(BehaviorModule instance) {
    this.instance = instance;
  }

  @Override
  public Mapper<ConsequenceInBehavior, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehavior> get() {
    // Each call goes back to the module, so any caching of the mapper is left to the module.
    return provideConsequenceInBehavior(instance);
  }

  public static Mapper<ConsequenceInBehavior, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehavior> provideConsequenceInBehavior(
      BehaviorModule instance) {
    Mapper<ConsequenceInBehavior, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehavior> mapper = instance.createConsequenceInBehaviorMapper();
    // A null mapper makes Dagger's Preconditions throw a NullPointerException with this message,
    // so a mistake in the module shows up at injection time instead of at first use.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
