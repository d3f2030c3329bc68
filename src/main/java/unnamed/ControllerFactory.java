/*
 * Dagger-style factory that builds a SingleClientSyncStrategy from fourteen injected providers.
 * The constructor and create only store the providers, and nothing is resolved until get. get asks
 * every provider for one value in a fixed order and passes the results straight to newInstance,
 * which calls the strategy's constructor with the same arguments in the same positions. Because
 * everything is positional, the parameter order of the constructor, create, get and newInstance
 * has to match the strategy constructor exactly.
 */
package unnamed;
import dagger.internal.Factory;

public final class ControllerFactory implements Factory<SingleClientSyncStrategy> {
  /**
   * Each provider field is read only by get. The field names do not describe the types they
   * supply, so match fields by their declared type when rewiring.
   */
  public final Provider<AuthManager> repositoryProvider;

  public final Provider<ClientSync> networkProvider;

  public final Provider<Cache> cacheProvider;

  public final Provider<GetClientUseCase2> dispatcherProvider;

  public final Provider<GetSynchronizationFromRemote> stateProvider;

  public final Provider<GetSynchronizationCountersFromRemote> storeProvider;

  public final Provider<GetUnSynchronizationCountByClient> mapperProvider;

  public final Provider<GetUncompletedRequests> useCaseProvider;

  /**
   * Supplies the GetProcessByUuid use case, which is passed as the ninth strategy argument.
   */
  public final Provider<GetProcessByUuid> clockProvider;

  public final Provider<SaveRequests> preferencesProvider;

  public final Provider<SaveProcess> loggerProvider;

  public final Provider<LogSyncRepository> parserProvider;

  public final Provider<ClientUserRepository> assetProvider;

  /**
   * Supplies the Logger, the fourteenth and last argument.
   */
  public final Provider<Logger> contextProvider;

  public ControllerFactory(Provider<AuthManager> repositoryProvider,
      Provider<ClientSync> networkProvider, Provider<Cache> cacheProvider,
      Provider<GetClientUseCase2> dispatcherProvider,
      Provider<GetSynchronizationFromRemote> stateProvider,
      Provider<GetSynchronizationCountersFromRemote> storeProvider,
      Provider<GetUnSynchronizationCountByClient> mapperProvider,
      Provider<GetUncompletedRequests> useCaseProvider, Provider<GetProcessByUuid> clockProvider,
      Provider<SaveRequests> preferencesProvider, Provider<SaveProcess> loggerProvider,
      Provider<LogSyncRepository> parserProvider, Provider<ClientUserRepository> assetProvider,
      Provider<Logger> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.stateProvider = stateProvider;
    this.storeProvider = storeProvider;
    this.mapperProvider = mapperProvider;
    this.useCaseProvider = useCaseProvider;
    this.clockProvider = clockProvider;
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
    this.parserProvider = parserProvider;
    this.assetProvider = assetProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SingleClientSyncStrategy get() {
    // Every call resolves all providers again and constructs a new strategy, so whether
    // dependencies are shared depends on each provider's own scoping.
    return newInstance(repositoryProvider.get(), networkProvider.get(), cacheProvider.get(), dispatcherProvider.get(), stateProvider.get(), storeProvider.get(), mapperProvider.get(), useCaseProvider.get(), clockProvider.get(), preferencesProvider.get(), loggerProvider.get(), parserProvider.get(), assetProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; it performs no resolution and no null
   * checks.
   */
  public static ControllerFactory create(Provider<AuthManager> repositoryProvider,
      Provider<ClientSync> networkProvider, Provider<Cache> cacheProvider,
      Provider<GetClientUseCase2> dispatcherProvider,
      Provider<GetSynchronizationFromRemote> stateProvider,
      Provider<GetSynchronizationCountersFromRemote> storeProvider,
      Provider<GetUnSynchronizationCountByClient> mapperProvider,
      Provider<GetUncompletedRequests> useCaseProvider, Provider<GetProcessByUuid> clockProvider,
      Provider<SaveRequests> preferencesProvider, Provider<SaveProcess> loggerProvider,
      Provider<LogSyncRepository> parserProvider, Provider<ClientUserRepository> assetProvider,
      Provider<Logger> contextProvider) {
    return new ControllerFactory(repositoryProvider, networkProvider, cacheProvider, dispatcherProvider, stateProvider, storeProvider, mapperProvider, useCaseProvider, clockProvider, preferencesProvider, loggerProvider, parserProvider, assetProvider, contextProvider);
  }

  /**
   * Builds the strategy directly from ready instances, bypassing the providers. Parameter names
   * follow the provider fields, not their types: clock is a GetProcessByUuid, logger is a
   * SaveProcess and context is a Logger.
   */
  public static SingleClientSyncStrategy newInstance(AuthManager repository, ClientSync network,
      Cache cache, GetClientUseCase2 dispatcher, GetSynchronizationFromRemote state,
      GetSynchronizationCountersFromRemote store, GetUnSynchronizationCountByClient mapper,
      GetUncompletedRequests useCase, GetProcessByUuid clock, SaveRequests preferences,
      SaveProcess logger, LogSyncRepository parser, ClientUserRepository asset, Logger context) {
    return new SingleClientSyncStrategy(repository, network, cache, dispatcher, state, store, mapper, useCase, clock, preferences, logger, parser, asset, context);
  }
}
