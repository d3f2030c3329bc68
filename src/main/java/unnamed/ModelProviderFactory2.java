/*
 * Dagger factory that builds a new UndesirableBehaviorRemoteDataSource on each get(), resolving
 * the API from its provider at that moment.
 */
package unnamed;
import dagger.internal.Factory;

public final class ModelProviderFactory2 implements Factory<UndesirableBehaviorRemoteDataSource> {
  public final Provider<UndesirableBehaviorApi> apiProvider;

  public ModelProviderFactory2(Provider<UndesirableBehaviorApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UndesirableBehaviorRemoteDataSource get() {
    return createModel(apiProvider.get());
  }

  public static ModelProviderFactory2 create(Provider<UndesirableBehaviorApi> apiProvider) {
    return new ModelProviderFactory2(apiProvider);
  }

  /**
   * Static path for when the API instance is already in hand, with no provider involved.
   */
  public static UndesirableBehaviorRemoteDataSource createModel(UndesirableBehaviorApi api) {
    return new UndesirableBehaviorRemoteDataSource(api);
  }
}
