package unnamed;

import com.google.gson.Gson;

/**
 * Creates a new UndesirableBehaviorApi on every get(), resolving three of its dependencies at that
 * moment.
 */
public final class UndesirableBehaviorApiFactory implements
    Factory<UndesirableBehaviorApi> {
  public final Provider<ApiRequester> apiRequesterProvider;
  public final Provider<NetworkManager> networkManagerProvider;
  public final Provider<Gson> dependencyProvider;
  public final Provider<AuthAccount> authAccountProvider;

  public UndesirableBehaviorApiFactory(Provider<ApiRequester> apiRequesterProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<Gson> dependencyProvider,
      Provider<AuthAccount> authAccountProvider) {
    this.apiRequesterProvider = apiRequesterProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.dependencyProvider = dependencyProvider;
    this.authAccountProvider = authAccountProvider;
  }

  @Override
  public UndesirableBehaviorApi get() {
    // The auth account provider is passed on unresolved, so no account is fetched while the API is
    // constructed here.
    return provideInstance(apiRequesterProvider.get(), networkManagerProvider.get(),
        dependencyProvider.get(), authAccountProvider);
  }

  public static UndesirableBehaviorApiFactory create(Provider<ApiRequester> apiRequesterProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<Gson> dependencyProvider,
      Provider<AuthAccount> authAccountProvider) {
    return new UndesirableBehaviorApiFactory(apiRequesterProvider, networkManagerProvider,
        dependencyProvider, authAccountProvider);
  }

  public static UndesirableBehaviorApi provideInstance(ApiRequester apiRequester,
      NetworkManager networkManager, Gson dependency,
      Provider<AuthAccount> authAccountProvider) {
    return new UndesirableBehaviorApi(apiRequester, networkManager, dependency, authAccountProvider);
  }
}
