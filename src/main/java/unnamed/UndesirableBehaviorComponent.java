/*
 * Wires the undesirable-behavior list screen by hand as a Dagger-style component. Every create
 * method builds a new object from module factories, from other create methods and from
 * null-checked values of the parent AppComponent3, and nothing is cached between calls. Injection
 * starts at inject, which fills the fragment's formatter, locale and view-model factory. Building
 * that factory constructs the whole chain: view model, use cases, repositories, stores, DAOs and
 * mappers. The two Provider fields are the only state set after the constructor's assignments, and
 * Builder supplies default modules while requiring the list module and the parent component.
 */
package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.synchronization.model.Request;
import online.solvomex.domain.common.undesirablebehavior.model.AntecedentDetailed;
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorDetailed;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceDetailed;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehaviorDetailed;
import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehaviorDetailed;
import online.solvomex.domain.common.user.model.ClientDetailed;
import online.solvomex.ui.screen.undesirablebehavior.list.UndesirableBehaviorListFragment;

/**
 * Dependency graph for the undesirable behavior list screen.
 */
public final class UndesirableBehaviorComponent implements ScopedSource {
  public final DataSourceModule logModule;

  public final DataModule consentModule;

  public final ClientComponent userModule;

  public final UndesirableBehaviorModule undesirableBehaviorModule;

  public final NetworkModule dataModule;

  public final BehaviorModule behaviorModule;

  public final SyncModule synchronizationModule;

  public final DatabaseModule3 databaseModule;

  public final AppComponent3 appComponent;

  /**
   * Set by initialize and passed on as a Provider, so the LocaleManager is looked up from the
   * parent at each get(), not once here.
   */
  public Provider<LocaleManager> userSessionProvider;

  /**
   * Defers the AuthAccount lookup in the same way; createUndesirableBehaviorApi hands this
   * Provider on unchanged.
   */
  public Provider<AuthAccount> sessionProvider;

  public UndesirableBehaviorComponent(DataSourceModule logModule, NetworkModule dataModule,
      DatabaseModule3 databaseModule, SyncModule synchronizationModule, BehaviorModule behaviorModule,
      DataModule consentModule, ClientComponent userModule,
      UndesirableBehaviorModule undesirableBehaviorModule, AppComponent3 appComponent) {

    this.appComponent = appComponent;
    this.undesirableBehaviorModule = undesirableBehaviorModule;
    this.userModule = userModule;
    this.synchronizationModule = synchronizationModule;
    this.consentModule = consentModule;
    this.dataModule = dataModule;
    this.logModule = logModule;
    this.behaviorModule = behaviorModule;
    this.databaseModule = databaseModule;
    // This call must stay in the constructor: createSessionUseCase and
    // createUndesirableBehaviorApi pass the provider fields, which are null until it runs.
    initialize(logModule, dataModule, databaseModule, synchronizationModule, behaviorModule, consentModule, userModule, undesirableBehaviorModule, appComponent);

  }

  public final SynchronizationCountDao createRequestDatabase() {
    // getDatabase() is queried and null-checked again on every call, and a null throws
    // NullPointerException with this message; each DAO method below does the same.
    return ModuleProvideFactory.proxyProvide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SaveRequestUseCase2 createProcessStore() {
    // Top of the request-saving chain: this object gets a RequestInsertUseCase and the
    // UI-to-domain request mapper, and that use case gets the synchronization repository and the
    // domain-to-data request mapper.
    return new SaveRequestUseCase2(createLogStoreAdapter(),createSynchronizationRequestMapper());
  }

  public final ConnectivityChecker createConnectivityChecker() {
    return new ConnectivityChecker(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SaveRequestUseCase createProcessStoreAdapter() {
    // ExecuteSync receives this wrapper around the chain from createProcessStore.
    return new SaveRequestUseCase(createProcessStore());
  }

  public final LogStore createLogStore() {
    return new LogStore(createLogDao());
  }

  public final LogDao createLogDao() {
    return LogDaoFactory.provideLogDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<UndesirableBehaviorDetailedEntity, UndesirableBehaviorDetailed> createUndesirableBehaviorDetailedMapper() {
    // Entity-to-domain composite: the top-level mapper from UndesirableBehaviorMapperFactory plus
    // one detailed mapper for each part (antecedent, behavior, consequence,
    // consequence-in-behavior), all requested anew on this call.
    return UndesirableBehaviorDetailedMapperFactory.provide(behaviorModule, UndesirableBehaviorMapperFactory.provide(behaviorModule), createAntecedentDetailedMapper(), createBehaviorDetailedMapper(), createConsequenceDetailedMapper(), createConsequenceInBehaviorDetailedMapper());
  }

  public final Mapper<BehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorDetailed> createBehaviorMapper() {
    return BehaviorDetailedUiMapperFactory.provide(behaviorModule, BehaviorUiMapperFactory.provide(behaviorModule), BehaviorLinkUiMapperFactory.provide(behaviorModule));
  }

  public final Mapper<ClientDetailedEntity, ClientDetailed> createClientDetailedMapper() {
    // Mixes modules: the sync-info part comes from synchronizationModule and the curator part from
    // CuratorProviderFactory's static method, while the other three come from userModule.
    return ClientDetailedMapperFactory.provide(userModule, ClientMapperFactory.provide(userModule), ClientInfoMapperFactory.provide(userModule), CuratorProviderFactory.provideCurator(userModule), SyncInfoMapperFactory.provide(synchronizationModule), ClientPropertyMapperFactory.provide(userModule));
  }

  public final Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed> createClientMapper() {
    // Domain-to-UI mirror of createClientDetailedMapper, with the same five parts in the same
    // order.
    return ClientDetailedUiMapperFactory.provide(userModule, ClientUiMapperFactory.provide(userModule), ClientInfoUiMapperFactory.provide(userModule), CuratorUiMapperFactory.provide(userModule), SyncInfoUiMapperFactory.provide(synchronizationModule), ClientPropertyUiMapperFactory.provide(userModule));
  }

  public final RequestDao createSynchronizationDatabase() {
    return RequestDaoFactory.provideRequestDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<online.solvomex.ui.screen.common.synchronization.model.Request, Request> createSynchronizationRequestMapper() {
    // Maps a UI request to a domain request; only createProcessStore uses it.
    return SynchronizationRequestMapperFactory.provide(synchronizationModule, SynchronizationRequestBodyMapperFactory.provide(synchronizationModule));
  }

  public final Mapper<BehaviorDetailedEntity, BehaviorDetailed> createBehaviorDetailedMapper() {
    return BehaviorDetailedMapperFactory.provide(behaviorModule, BehaviorMapperFactory.provide(behaviorModule), BehaviorLinkMapperFactory.provide(behaviorModule));
  }

  public final CountRepository createSynchronizationStore() {
    return new CountRepository(createRequestDatabase());
  }

  public final Mapper<ConsequenceDetailedEntity, ConsequenceDetailed> createConsequenceDetailedMapper() {
    return ConsequenceDetailedMapperFactory.provide(behaviorModule, ConsequenceMapperFactory.provide(behaviorModule), ConsequenceLinkMapperFactory.provide(behaviorModule));
  }

  public final ExecuteSync createExecuteSync() {
    // Dispatchers come from the parent component here, while the view model and several use cases
    // each get a new DispatcherProvider.
    return new ExecuteSync(Preconditions.checkNotNull(appComponent.getDispatchers(), "Cannot return null from a non-@Nullable component method"), createProcessStoreAdapter());
  }

  public final Mapper<AntecedentDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentDetailed> createAntecedentMapper() {
    return AntecedentDetailedUiMapperFactory.provide(behaviorModule, AntecedentUiMapperFactory.provide(behaviorModule), AntecedentLinkUiMapperFactory.provide(behaviorModule));
  }

  public final ObserveUndesirableBehaviors createUndesirableBehaviorPresenter() {
    // Given the repository from createRequestSynchronizerStore and the entity-to-domain composite
    // mapper.
    return new ObserveUndesirableBehaviors(createRequestSynchronizerStore(),createUndesirableBehaviorDetailedMapper(),new DispatcherProvider());
  }

  public final Mapper<Request, online.solvomex.data.synchronization.model.Request> createRequestMapper() {
    // Maps a domain request to a data-layer request; this is the mapper RequestInsertUseCase
    // receives.
    return RequestMapperFactory.provide(synchronizationModule, RequestBodyMapperFactory.provide(synchronizationModule));
  }

  public final RequestSynchronizer createRequestSynchronizer() {
    return new RequestSynchronizer(Preconditions.checkNotNull(appComponent.getScheduler(), "Cannot return null from a non-@Nullable component method"),new DispatcherProvider());
  }

  public final Mapper<ConsequenceDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceDetailed> createConsequenceMapper() {
    return ConsequenceDetailedUiMapperFactory.provide(behaviorModule, ConsequenceUiMapperFactory.provide(behaviorModule), ConsequenceLinkUiMapperFactory.provide(behaviorModule));
  }

  public final Mapper<UndesirableBehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehaviorDetailed> createUndesirableBehaviorMapper() {
    // Domain-to-UI composite that mirrors createUndesirableBehaviorDetailedMapper part for part.
    return UndesirableBehaviorDetailedUiMapperFactory.provide(behaviorModule, UndesirableBehaviorUiMapperFactory.provide(behaviorModule), createAntecedentMapper(), createBehaviorMapper(), createConsequenceMapper(), createConsequenceInBehaviorMapper());
  }

  public final UserLocalRepository createRequestStore() {
    return new UserLocalRepository(createSynchronizationDatabase());
  }

  public final SynchronizationStore createSynchronizationStores() {
    // Each call builds four new stores over four DAOs, and each DAO makes its own getDatabase()
    // lookup; argument order must match the constructor: logs, processes, requests, counts.
    return new SynchronizationStore(createLogStore(),createProcessLocalStore(),createRequestStore(),createSynchronizationStore());
  }

  public final UndesirableBehaviorListViewModelFactory createUndesirableBehaviorPresenterFactory() {
    // The fragment receives this factory, which wraps a view model built at this moment, rather
    // than the view model itself.
    return ListViewModelFactoryProvider.provide(undesirableBehaviorModule, createUndesirableBehaviorListViewModel());
  }

  public final UndesirableBehaviorListViewModel createUndesirableBehaviorListViewModel() {
    // Ten positional arguments; building them calls many other create methods, so one call here
    // rebuilds the client, synchronization and behavior object graphs.
    return new UndesirableBehaviorListViewModel(ListArgumentsProvider.provide(undesirableBehaviorModule),
        Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"),
        createClientMapper(), new DispatcherProvider(),
        Preconditions.checkNotNull(appComponent.getStrings(), "Cannot return null from a non-@Nullable component method"),
        createClientDetailedUseCase(), createRequestSynchronizer(), createUndesirableBehaviorPresenter(), createExecuteSync(),
        createUndesirableBehaviorMapper());
  }

  public final ApiRequest createSessionUseCase() {
    // Receives userSessionProvider itself rather than its value, so the LocaleManager is resolved
    // at each get(); the field must already be set by initialize.
    return new ApiRequest(new DispatcherProvider(),GsonFactory.provideGson(dataModule),userSessionProvider,Preconditions.checkNotNull(appComponent.getLocalizer(), "Cannot return null from a non-@Nullable component method"));
  }

  public final UndesirableBehaviorApi createUndesirableBehaviorApi() {
    // GsonFactory.provideGson is called here and again inside createSessionUseCase; whether both
    // calls return one Gson depends on that factory.
    return new UndesirableBehaviorApi(createSessionUseCase(), createConnectivityChecker(), GsonFactory.provideGson(dataModule), sessionProvider);
  }

  public final ClientDao createConsentStore() {
    return ClientDaoFactory.provideClientDao(consentModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final UndesirableBehaviorRepository createRequestSynchronizerStore() {
    // Joins the remote source built over the API with the local UndesirableBehaviorDao, which is
    // taken from the parent's database through logModule.
    return UndesirableBehaviorRepositoryFactory.provideUndesirableBehaviorRepository(logModule, createRemoteSource(), createRepositoryApi());
  }

  public final UndesirableBehaviorRemoteSource createRemoteSource() {
    return new UndesirableBehaviorRemoteSource(createUndesirableBehaviorApi());
  }

  public final UndesirableBehaviorDao createRepositoryApi() {
    return UndesirableBehaviorDaoFactory.provideUndesirableBehaviorDao(logModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<AntecedentDetailedEntity, AntecedentDetailed> createAntecedentDetailedMapper() {
    return AntecedentDetailedMapperFactory.provide(behaviorModule, AntecedentMapperFactory.provide(behaviorModule), AntecedentLinkMapperFactory.provide(behaviorModule));
  }

  public final Mapper<ConsequenceInBehaviorDetailedEntity, ConsequenceInBehaviorDetailed> createConsequenceInBehaviorDetailedMapper() {
    return ConsequenceInBehaviorDetailedMapperFactory.provide(behaviorModule, ConsequenceInBehaviorMapperFactory.provide(behaviorModule), ConsequenceInBehaviorLinkMapperFactory.provide(behaviorModule));
  }

  public final RequestInsertUseCase createLogStoreAdapter() {
    // Given the repository over the four synchronization stores and the domain-to-data request
    // mapper.
    return new RequestInsertUseCase(createSynchronizationRepository(),createRequestMapper());
  }

  public final Mapper<ConsequenceInBehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorDetailed> createConsequenceInBehaviorMapper() {
    return ConsequenceInBehaviorDetailedUiMapperFactory.provide(behaviorModule, ConsequenceInBehaviorUiMapperFactory.provide(behaviorModule), ConsequenceInBehaviorLinkUiMapperFactory.provide(behaviorModule));
  }

  public final SynchronizationRepository createSynchronizationRepository() {
    return new SynchronizationRepository(createSynchronizationStores());
  }

  public final ProcessDao createProcessDao() {
    return ProcessDaoFactory.provideProcessDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProcessStore createProcessLocalStore() {
    return new ProcessStore(createProcessDao());
  }

  public final ClientDetailedUseCase createClientDetailedUseCase() {
    // Given the ClientDao from consentModule and the entity-to-domain client mapper.
    return new ClientDetailedUseCase(createConsentStore(), createClientDetailedMapper(), new DispatcherProvider());
  }

  public final void initialize(final DataSourceModule logModule, final NetworkModule dataModule,
      final DatabaseModule3 databaseModule, final SyncModule synchronizationModule,
      final BehaviorModule behaviorModule, final DataModule consentModule, final ClientComponent userModule,
      final UndesirableBehaviorModule undesirableBehaviorModule, final AppComponent3 appComponent) {
    // Both providers keep only the parent component and fetch their value when get() is called.
    this.userSessionProvider = new UserProvider(appComponent);
    this.sessionProvider = new SessionProvider(appComponent);
  }

  @Override
  public void inject(
      UndesirableBehaviorListFragment undesirableBehaviorListFragment) {
    // Part of the ScopedSource contract; injectListFragment does the work.
    injectListFragment(undesirableBehaviorListFragment);
  }

  public final UndesirableBehaviorListFragment injectListFragment(
      UndesirableBehaviorListFragment instance) {
    // Injection order: formatter from preferences, locale from strings, then the view-model
    // factory, whose construction builds the whole graph; a null from getPreferences or getStrings
    // throws before any view model exists.
    UndesirableBehaviorListFragment_MembersInjector.injectFormatter(instance, Preconditions.checkNotNull(appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    UndesirableBehaviorListFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNull(appComponent.getStrings(), "Cannot return null from a non-@Nullable component method"));
    UndesirableBehaviorListFragment_MembersInjector.injectViewModel(instance, createUndesirableBehaviorPresenterFactory());
    return instance;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class SessionProvider implements Provider<AuthAccount> {
    public final AppComponent3 component;

    public SessionProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public AuthAccount get() {
      // The AuthAccount comes from getNetwork and is fetched anew on every get().
      return component.getNetwork();
    }
  }

  public static class UserProvider implements Provider<LocaleManager> {
    public final AppComponent3 component;

    public UserProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public LocaleManager get() {
      // A null from getStrings throws NullPointerException at each get(), not at construction.
      return Preconditions.checkNotNull(component.getStrings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    /**
     * Builder field names do not match the module types; this NetworkModule is only ever filled by
     * build's default.
     */
    public NetworkModule undesirableBehaviorModule;

    public AppComponent3 sessionComponent;

    public SyncModule synchronizationModule;

    public BehaviorModule behaviorModule;

    public DataModule consentModule;

    public DataSourceModule appComponent;

    public DatabaseModule3 userModule;

    public ClientComponent dataModule;

    public UndesirableBehaviorModule listModule;

    public Builder() {
    }

    public Builder sessionComponent(AppComponent3 component) {
      // A null component throws NullPointerException here rather than at build.
      this.sessionComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public ScopedSource build() {
      // Any module left null gets a new default instance; only listModule and sessionComponent
      // have no default.
      if (appComponent == null) {
        this.appComponent = new DataSourceModule();
      }
      if (undesirableBehaviorModule == null) {
        this.undesirableBehaviorModule = new NetworkModule();
      }
      if (userModule == null) {
        this.userModule = new DatabaseModule3();
      }
      if (synchronizationModule == null) {
        this.synchronizationModule = new SyncModule();
      }
      if (behaviorModule == null) {
        this.behaviorModule = new BehaviorModule();
      }
      if (consentModule == null) {
        this.consentModule = new DataModule();
      }
      if (dataModule == null) {
        this.dataModule = new ClientComponent();
      }
      // Throws IllegalStateException if either was never set, so both setter methods must be
      // called before build.
      Preconditions.checkBuilderRequirement(listModule, UndesirableBehaviorModule.class);
      Preconditions.checkBuilderRequirement(sessionComponent, AppComponent3.class);
      // Builder and constructor names differ, and only the types line up: appComponent feeds
      // logModule, undesirableBehaviorModule feeds dataModule, userModule feeds databaseModule,
      // dataModule feeds userModule, listModule feeds undesirableBehaviorModule and
      // sessionComponent feeds appComponent.
      return new UndesirableBehaviorComponent(appComponent, undesirableBehaviorModule, userModule, synchronizationModule, behaviorModule, consentModule, dataModule, listModule, sessionComponent);
    }

    public Builder undesirableBehaviorModule(UndesirableBehaviorModule module) {
      // Sets listModule, not the NetworkModule field that shares this method's name.
      this.listModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
