/*
 * Dagger factory that gets the UndesirableBehavior mapper, which maps the domain model to the
 * data-layer model, from BehaviorModule. Both get and the static provider method delegate to the
 * module on each call and reject a null result.
 */
package unnamed;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehavior;

public final class UndesirableBehaviorMapperFactory implements
    Factory<Mapper<UndesirableBehavior, online.solvomex.data.undesirablebehavior.model.UndesirableBehavior>> {
  /**
   * Source of the mapper; the factory adds no scoping or caching of its own.
   */
  public final BehaviorModule module;

  public UndesirableBehaviorMapperFactory(BehaviorModule module) {
    this.module = module;
  }

  @Override
  public Mapper<UndesirableBehavior, online.solvomex.data.undesirablebehavior.model.UndesirableBehavior> get(
      ) {
    // Asks the module again on every call, so any reuse of one mapper instance depends on what the
    // module returns.
    return provideUndesirableBehaviorMapper(module);
  }

  public static UndesirableBehaviorMapperFactory create(BehaviorModule module) {
    return new UndesirableBehaviorMapperFactory(module);
  }

  public static Mapper<UndesirableBehavior, online.solvomex.data.undesirablebehavior.model.UndesirableBehavior> provideUndesirableBehaviorMapper(
      BehaviorModule instance) {
    // A null from the module is turned into Dagger's precondition failure instead of being handed
    // to the caller.
    Mapper<UndesirableBehavior, online.solvomex.data.undesirablebehavior.model.UndesirableBehavior> mapper = instance.undesirableBehaviorEntityMapper();
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
