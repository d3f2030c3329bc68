/*
 * Dagger factory for UndesirableBehaviorApi. On each get call it takes the request helper, network
 * manager and Gson from their providers and builds a new API object with them. The auth-token
 * provider is passed on as a provider and is not resolved here.
 */
package unnamed;

import dagger.internal.Factory;
import com.google.gson.Gson;
import javax.inject.Provider;

public final class UndesirableBehaviorApiFactory implements
    Factory<UndesirableBehaviorApi> {
  /**
   * These four providers are supplied by the Dagger graph and kept for every later get call.
   */
  public final Provider<ApiRequest> apiRequesterProvider;
  public final Provider<NetworkManager> networkManagerProvider;
  public final Provider<Gson> dependencyProvider;
  /**
   * Kept as a Provider so this factory never fetches an AuthTokenInfo itself.
   */
  public final Provider<AuthTokenInfo> authAccountProvider;

  public UndesirableBehaviorApiFactory(Provider<ApiRequest> apiRequesterProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<Gson> dependencyProvider,
      Provider<AuthTokenInfo> authAccountProvider) {
    this.apiRequesterProvider = apiRequesterProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.dependencyProvider = dependencyProvider;
    this.authAccountProvider = authAccountProvider;
  }

  @Override
  public UndesirableBehaviorApi get() {
    // Builds a new instance each time, with no caching here; the first three providers are
    // resolved on every call.
    return provideInstance(apiRequesterProvider.get(), networkManagerProvider.get(),
        dependencyProvider.get(), authAccountProvider);
  }

  public static UndesirableBehaviorApiFactory create(Provider<ApiRequest> apiRequesterProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<Gson> dependencyProvider,
      Provider<AuthTokenInfo> authAccountProvider) {
    return new UndesirableBehaviorApiFactory(apiRequesterProvider, networkManagerProvider,
        dependencyProvider, authAccountProvider);
  }

  /**
   * Static entry point that takes values already resolved from the providers, so it can build the
   * API without a factory instance.
   */
  public static UndesirableBehaviorApi provideInstance(ApiRequest apiRequester,
      NetworkManager networkManager, Gson dependency,
      Provider<AuthTokenInfo> authAccountProvider) {
    return new UndesirableBehaviorApi(apiRequester, networkManager, dependency, authAccountProvider);
  }
}
