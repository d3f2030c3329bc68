/*
 * Supplies Dagger with a Mapper from the domain ConsequenceInBehaviorType to the data-layer
 * ConsequenceInBehaviorType, taken from BehaviorModule.consequenceInBehaviorTypeEntityMapper with
 * no other dependencies. get, create and the static provide method share one path: the module
 * method is called on every request, and a null result is rejected.
 */
package unnamed;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehaviorType;

public final class ConsequenceInBehaviorTypeFactory implements Factory<Mapper<ConsequenceInBehaviorType, online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType>> {
  public final BehaviorModule module;

  public ConsequenceInBehaviorTypeFactory(BehaviorModule module) {
    this.module = module;
  }

  @Override
  public Mapper<ConsequenceInBehaviorType, online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType> get() {
    return provideConsequenceInBehaviorType(module);
  }

  public static ConsequenceInBehaviorTypeFactory create(BehaviorModule module) {
    return new ConsequenceInBehaviorTypeFactory(module);
  }

  public static Mapper<ConsequenceInBehaviorType, online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType> provideConsequenceInBehaviorType(
      BehaviorModule module) {
    // A null mapper becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.consequenceInBehaviorTypeEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
