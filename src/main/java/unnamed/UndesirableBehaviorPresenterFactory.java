/*
 * Dependency-injection factory for GetNotSynchronizedUndesirableBehaviorsByClient, built from an
 * UndesirableBehaviorRepository and a mapper to domain UndesirableBehaviorDetailed. Each get()
 * asks both providers and calls newInstance, which calls the constructor directly.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehaviorDetailed;

public final class UndesirableBehaviorPresenterFactory implements Factory<GetNotSynchronizedUndesirableBehaviorsByClient> {
  public final Provider<UndesirableBehaviorRepository> presenterDepsProvider;

  public final Provider<Mapper<UndesirableBehaviorDetailed2, UndesirableBehaviorDetailed>> mapperProvider;

  public UndesirableBehaviorPresenterFactory(
      Provider<UndesirableBehaviorRepository> presenterDepsProvider,
      Provider<Mapper<UndesirableBehaviorDetailed2, UndesirableBehaviorDetailed>> mapperProvider) {
    this.presenterDepsProvider = presenterDepsProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * No null check is applied because the object comes from a plain constructor call rather than a
   * module method.
   */
  @Override
  public GetNotSynchronizedUndesirableBehaviorsByClient get() {
    return newInstance(presenterDepsProvider.get(), mapperProvider.get());
  }

  public static UndesirableBehaviorPresenterFactory create(
      Provider<UndesirableBehaviorRepository> presenterDepsProvider,
      Provider<Mapper<UndesirableBehaviorDetailed2, UndesirableBehaviorDetailed>> mapperProvider) {
    return new UndesirableBehaviorPresenterFactory(presenterDepsProvider, mapperProvider);
  }

  public static GetNotSynchronizedUndesirableBehaviorsByClient newInstance(
      UndesirableBehaviorRepository presenterDeps,
      Mapper<UndesirableBehaviorDetailed2, UndesirableBehaviorDetailed> mapper) {
    return new GetNotSynchronizedUndesirableBehaviorsByClient(presenterDeps, mapper);
  }
}
