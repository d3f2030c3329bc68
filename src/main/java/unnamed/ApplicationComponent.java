/*
 * Builds a ClientListViewModel and every object it depends on, then injects it into a
 * ClientListFragment together with a DispatcherProvider and the app strings. The database,
 * AuthManager, SyncScheduler and ConnectionManager come from the AppComponent3 given to the
 * builder, and each is null-checked where it is fetched. Nothing is cached, so each provide call
 * builds new DAOs, stores, use cases and mappers, and one inject builds the whole graph once. The
 * Builder must be given appComponent and clientListViewModelProvider before build(); the other
 * five modules default to new instances.
 */
package unnamed;

import dagger.internal.Preconditions;

import online.solvomex.data.source.local.ABADatabase;
import online.solvomex.domain.common.synchronization.model.Request;
import online.solvomex.domain.common.user.model.ClientDetailed;
import online.solvomex.ui.screen.user.client.list.ClientListFragment;

/**
 * Its only ClientListComponent entry point is inject; the provide methods below are the steps that
 * inject walks through.
 */
public final class ApplicationComponent implements ClientListComponent {
  /**
   * Supplies the app-wide objects: database, strings, AuthManager, SyncScheduler and
   * ConnectionManager. Every getter result is checked for null before use.
   */
  public final AppComponent3 appComponent;

  public final MapperModule mapperModule;

  public final DataModule dataModule;

  public final ClientComponent clientComponent;

  public final SyncModule syncModule;

  public final DatabaseModule3 databaseModule;

  public final ClientListViewModelProvider clientListViewModelProvider;

  /**
   * Builder.build() calls this after filling in the default modules. The constructor stores its
   * arguments without checking them.
   */
  public ApplicationComponent(MapperModule mapperModule, DatabaseModule3 databaseModule,
      SyncModule syncModule, DataModule dataModule, ClientComponent clientComponent,
      ClientListViewModelProvider clientListViewModelProvider, AppComponent3 appComponent) {
    this.appComponent = appComponent;
    this.mapperModule = mapperModule;
    this.dataModule = dataModule;
    this.clientComponent = clientComponent;
    this.syncModule = syncModule;
    this.databaseModule = databaseModule;
    this.clientListViewModelProvider = clientListViewModelProvider;
  }

  /**
   * Entry point; appComponent and clientListViewModelProvider must be set on the returned builder
   * before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ClientListFragment clientListFragment) {
    // Delegates to injectClientListFragment and discards the returned instance.
    injectClientListFragment(clientListFragment);
  }

  /**
   * Sets three members in order: a new DispatcherProvider, the strings, then the view model, whose
   * construction builds the rest of the graph. If AppComponent3 returns null strings, this throws
   * NullPointerException with the Preconditions message before the view model is built.
   */
  public final ClientListFragment injectClientListFragment(ClientListFragment instance) {
    ClientListFragmentInjector.injectDispatcherProvider(instance, new DispatcherProvider());
    LocaleProvider strings = appComponent.getStrings();
    Preconditions.checkNotNull(strings, "Cannot return null from a non-@Nullable component method");
    ClientListFragmentInjector.injectStrings(instance, strings);
    ClientListFragmentInjector.injectViewModel(instance, provideClientListPresenter());
    return instance;
  }

  /**
   * ClientDaoFactory builds the client DAO from dataModule and the shared database.
   * provideSynchronizationService uses it.
   */
  public final ClientDao provideClientDao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return ClientDaoFactory.provideClientDao(dataModule, database);
  }

  /**
   * Gathers five part mappers: client, clinical center and therapist from clientComponent, curator
   * from CuratorProviderFactory, counters from syncModule. ClientDetailedProvider then has
   * clientComponent combine them and rejects a null result.
   */
  public final Mapper<ClientWithDetails, ClientDetailed> provideClientDetailedAdapter() {
    return ClientDetailedProvider.provideClientDetailed(clientComponent, ClientMapperFactory.provideClientMapper(clientComponent), clientComponent.clinicalCenterDomainMapper(), CuratorProviderFactory.provideCurator(clientComponent), SynchronizationCountersFactory.provideSynchronizationCounters(syncModule), clientComponent.therapistMapper());
  }

  /**
   * UserLocalStoreFactory builds a TaskLocalSource from databaseModule and the database;
   * provideUserRepository wraps it.
   */
  public final TaskLocalSource provideUserDao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return UserLocalStoreFactory.provideUserLocalStore(databaseModule, database);
  }

  /**
   * Wraps a new TaskLocalSource in a LogStore, which becomes the first argument of
   * SynchronizationStore.
   */
  public final LogStore provideUserRepository() {
    return new LogStore(provideUserDao());
  }

  /**
   * Gives the UI-to-domain request mapper to SaveRequestUseCase. RequestInsertUseCase gets the
   * domain-to-data mapper from provideRequestAdapter.
   */
  public final Mapper<online.solvomex.ui.screen.common.synchronization.model.Request, Request> provideRequestMapper() {
    // Maps UI requests to domain requests, through syncModule.
    return syncModule.requestMapper();
  }

  /**
   * Combines the repository chain from provideSynchronizationLocal with the domain-to-data request
   * mapper.
   */
  public final RequestInsertUseCase provideProcessRemote() {
    return new RequestInsertUseCase(provideSynchronizationLocal(), provideRequestAdapter());
  }

  /**
   * Wraps the RequestDao in a UserLocalRepository, the third argument of SynchronizationStore.
   */
  public final UserLocalRepository provideRequestRepository() {
    return new UserLocalRepository(provideRequestDao());
  }

  /**
   * SaveRequestUseCase gets a new RequestInsertUseCase and the UI-to-domain mapper. Between them
   * they hold mappers for all three request types: UI, domain and data.
   */
  public final SaveRequestUseCase provideProcessMapperFacade() {
    return new SaveRequestUseCase(provideProcessRemote(), provideRequestMapper());
  }

  /**
   * Plain alias of provideProcessMapperFacade, used by provideBehaviorDetailedRepository.
   */
  public final SaveRequestUseCase provideProcessRepositoryAdapter() {
    return provideProcessMapperFacade();
  }

  /**
   * Takes the AuthManager from appComponent plus its own new DispatcherProvider.
   */
  public final ObserveAuthStateUseCase provideClinicalCenterAdapter() {
    AuthManager timeProvider = appComponent.getTimeProvider();
    Preconditions.checkNotNull(timeProvider, "Cannot return null from a non-@Nullable component method");
    return new ObserveAuthStateUseCase(timeProvider, new DispatcherProvider());
  }

  /**
   * Returns the ProcessDao built by DatabaseProviderFactory2, which ProcessStore then
   * takes.
   */
  public final ProcessDao provideProcessDao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return DatabaseProviderFactory2.proxyProvideProcessDao(databaseModule, database);
  }

  /**
   * Wraps the ProcessDao in a ProcessStore, the second argument of SynchronizationStore.
   */
  public final ProcessStore provideProcessRepository() {
    return new ProcessStore(provideProcessDao());
  }

  /**
   * RequestDaoFactory builds the DAO from databaseModule and the database;
   * provideRequestRepository wraps it.
   */
  public final RequestDao provideRequestDao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return RequestDaoFactory.provideRequestDao(databaseModule, database);
  }

  /**
   * Only provideSynchronizationLocal calls this in this component.
   */
  public final SynchronizationStore provideSynchronizationRepository() {
    // Argument order is log, process, request and count stores. Each one is built fresh and
    // fetches the database again.
    return new SynchronizationStore(provideUserRepository(), provideProcessRepository(), provideRequestRepository(), provideLogRepository());
  }

  /**
   * SynchronizationRepository forwards each call to this store. provideProcessRemote is its only
   * user here.
   */
  public final SynchronizationRepository provideSynchronizationLocal() {
    return new SynchronizationRepository(provideSynchronizationRepository());
  }

  /**
   * ModuleProvideFactory builds a ProtocolLocalSource from databaseModule; provideLogRepository
   * wraps it in a CountRepository, the fourth SynchronizationStore argument.
   */
  public final ProtocolLocalSource provideLogDao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return ModuleProvideFactory.provide(databaseModule, database);
  }

  public final CountRepository provideLogRepository() {
    return new CountRepository(provideLogDao());
  }

  /**
   * Builds a ClientDetailedPagingUseCase from the client DAO, the client-detail mapper and a new
   * DispatcherProvider.
   */
  public final ClientDetailedPagingUseCase provideSynchronizationService() {
    return new ClientDetailedPagingUseCase(provideClientDao(), provideClientDetailedAdapter(), new DispatcherProvider());
  }

  /**
   * Pairs the app SyncScheduler with the request-saving chain. A null scheduler throws before that
   * chain is built.
   */
  public final ExecuteSync provideBehaviorDetailedRepository() {
    SyncScheduler dispatchers = appComponent.getScheduler();
    Preconditions.checkNotNull(dispatchers, "Cannot return null from a non-@Nullable component method");
    return new ExecuteSync(dispatchers, provideProcessRepositoryAdapter());
  }

  public final Mapper<Request, online.solvomex.data.synchronization.model.Request> provideRequestAdapter() {
    // Maps domain requests to data requests, through syncModule.
    return syncModule.requestModelMapper();
  }

  /**
   * Collects the factory's six inputs: AuthManager, the auth-state mapper from mapperModule, the
   * auth and connection observers, the paging use case and ExecuteSync. getTimeProvider runs here
   * and again inside provideClinicalCenterAdapter, so each build fetches it twice.
   */
  public final ClientsViewModelFactory provideClientListViewModel() {
    AuthManager timeProvider = appComponent.getTimeProvider();
    Preconditions.checkNotNull(timeProvider, "Cannot return null from a non-@Nullable component method");
    return new ClientsViewModelFactory(timeProvider, AuthStateMapperModule.provideAuthStateMapper(mapperModule), provideClinicalCenterAdapter(), provideTherapistAdapter(), provideSynchronizationService(), provideBehaviorDetailedRepository());
  }

  /**
   * Wraps the app ConnectionManager with a new DispatcherProvider of its own.
   */
  public final ObserveConnectionState provideTherapistAdapter() {
    ConnectionManager scheduler = appComponent.getConnectionManager();
    Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable component method");
    return new ObserveConnectionState(scheduler, new DispatcherProvider());
  }

  /**
   * Top of the graph: ProvidesFactory.provideValue turns the factory into the ClientListViewModel
   * using clientListViewModelProvider. injectClientListFragment sets this on the fragment.
   */
  public final ClientListViewModel provideClientListPresenter() {
    return ProvidesFactory.provideValue(clientListViewModelProvider, provideClientListViewModel());
  }

  /**
   * Only appComponent and clientListViewModelProvider have setters. The other five modules are
   * defaulted in build() unless a caller assigns the public fields directly.
   */
  public static final class Builder {
    public ClientListViewModelProvider clientListViewModelProvider;

    public AppComponent3 appComponent;

    public MapperModule mapperModule;

    public DatabaseModule3 databaseModule;

    public SyncModule syncModule;

    public DataModule dataModule;

    public ClientComponent clientComponent;

    public Builder() {
    }

    /**
     * Optional modules default to new instances. clientListViewModelProvider and appComponent have
     * no default and go through Preconditions.checkBuilderRequirement before construction.
     */
    public ClientListComponent build() {
      // Defaults are filled in first, so the checks below only concern the two inputs that have no
      // default.
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule3();
      }
      if (syncModule == null) {
        this.syncModule = new SyncModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (clientComponent == null) {
        this.clientComponent = new ClientComponent();
      }
      // Throws IllegalStateException if either required input was never set.
      Preconditions.checkBuilderRequirement(clientListViewModelProvider, ClientListViewModelProvider.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent3.class);
      return new ApplicationComponent(mapperModule, databaseModule, syncModule, dataModule, clientComponent, clientListViewModelProvider, appComponent);
    }

    /**
     * Rejects null at once, so build() can fail on this input only when the setter was never
     * called.
     */
    public Builder appComponent(AppComponent3 appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder clientListViewModelProvider(ClientListViewModelProvider clientListViewModelProvider) {
      Preconditions.checkNotNull(clientListViewModelProvider);
      this.clientListViewModelProvider = clientListViewModelProvider;
      return this;
    }
  }
}
