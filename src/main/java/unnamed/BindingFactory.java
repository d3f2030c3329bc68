/*
 * Provides AppealRepository instances by reading an AppealRemoteDataSource and an
 * AppealRepository2 from their providers and handing both to
 * DataSourceModule.provideAppealRepository. get() and the static provideInstance share this path,
 * and a null result is rejected.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class BindingFactory implements Factory<AppealRepository> {
  public final DataSourceModule module;

  public final Provider<AppealRemoteDataSource> stateProvider;

  public final Provider<AppealRepository2> dependencyProvider;

  public BindingFactory(DataSourceModule module, Provider<AppealRemoteDataSource> stateProvider,
      Provider<AppealRepository2> dependencyProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AppealRepository get() {
    // Each call reads both providers afresh, so any scoping comes from the providers, not from
    // this factory.
    return provideInstance(module, stateProvider.get(), dependencyProvider.get());
  }

  public static BindingFactory create(DataSourceModule module,
      Provider<AppealRemoteDataSource> stateProvider,
      Provider<AppealRepository2> dependencyProvider) {
    return new BindingFactory(module, stateProvider, dependencyProvider);
  }

  /**
   * Static path usable without a factory instance; the module decides how the repository is built.
   */
  public static AppealRepository provideInstance(DataSourceModule module,
      AppealRemoteDataSource state, AppealRepository2 dependency) {
    AppealRepository repository = module.provideAppealRepository(state, dependency);
    // Fails with this message if the module returns null.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
