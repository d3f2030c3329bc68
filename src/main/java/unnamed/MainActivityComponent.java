/*
 * Builds the main screen's dependencies by calling factory methods directly, and makes new
 * instances on every call without caching any. App-wide objects such as repositories, the
 * database, the locale provider and the error handler come from appComponent. DAOs come from
 * DataModule over that shared database, and mappers come from SynchronizationModule.
 * injectMainActivity is the entry point that fills the activity's fields. Building the view model
 * factory pulls in the whole account, settings, process and request-synchronization chain. The
 * Builder supplies defaults for three modules and requires the other two.
 */
package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.data.source.local.ABADatabase;
import online.solvomex.domain.common.synchronization.model.Request;
import online.solvomex.ui.screen.main.MainActivity;

/** Builds the object graph that {@link MainActivity} is injected with. */
public final class MainActivityComponent implements StageEventListener {
  /**
   * Every object read from appComponent is checked for null, and a null throws
   * NullPointerException with the component-method message.
   */
  public final AppComponent appComponent;
  public final NetworkModule networkModule;
  public final DataModule dataModule;
  public final SynchronizationModule synchronizationModule;
  /**
   * Required by the Builder, because it supplies the view model factory.
   */
  public final ProtocolModule protocolModule;

  public MainActivityComponent(NetworkModule networkModule, DataModule dataModule,
      SynchronizationModule synchronizationModule, ProtocolModule protocolModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.networkModule = networkModule;
    this.dataModule = dataModule;
    this.synchronizationModule = synchronizationModule;
    this.protocolModule = protocolModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new RequestSynchronizer chain down to fresh data sources over new DAOs,
   * while the session repository is whatever appComponent returns.
   */
  public final SessionSyncInteractor sessionSyncInteractor() {
    SessionRepository sessionRepository = appComponent.sessionRepository();
    Preconditions.checkNotNull(sessionRepository, "Cannot return null from a non-@Nullable component method");
    RequestSynchronizer requestSynchronizer = requestSynchronizer();
    return new SessionSyncInteractor(sessionRepository, requestSynchronizer);
  }

  /**
   * Each DAO comes from DataModule over the shared ABADatabase, and the database is checked for
   * null before the factory is called.
   */
  public final ProcessDao processDao() {
    DataModule dataModule = this.dataModule;
    ABADatabase database = appComponent.abaDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return ProvideProcessDaoFactory.provideProcessDao(dataModule, database);
  }

  public final ProcessLocalDataSource processLocalDataSource() {
    return new ProcessLocalDataSource(processDao());
  }

  public final MainViewModelFactory mainViewModelFactory() {
    // The view model and its whole dependency tree are built before the factory receives it, so
    // each call produces a separate MainViewModel.
    return MainViewModelFactoryProvider.provideViewModelFactory(protocolModule, mainViewModel());
  }

  public final MainViewModel mainViewModel() {
    // The network service comes from NetworkModule through NetworkServiceProvider, and the four
    // interactors are all newly built.
    return new MainViewModel(NetworkServiceProvider.provideService(networkModule), accountInteractor(),
        settingsInteractor(), processInteractor(), sessionSyncInteractor());
  }

  /**
   * The item mapper is built first and handed to the request mapper, which converts a domain
   * Request into the data-layer Request.
   */
  public final Mapper<Request, online.solvomex.data.synchronization.model.Request> domainRequestMapper() {
    SynchronizationModule synchronizationModule = this.synchronizationModule;
    return DomainRequestMapperProvider.provideDomainRequestMapper(synchronizationModule,
        DomainRequestItemMapperProvider.provideDomainRequestItemMapper(synchronizationModule));
  }

  /**
   * Uses the same two-step construction as domainRequestMapper, but converts a UI Request into a
   * domain Request.
   */
  public final Mapper<online.solvomex.ui.screen.common.synchronization.model.Request, Request> uiRequestMapper() {
    SynchronizationModule synchronizationModule = this.synchronizationModule;
    return UiRequestMapperProvider.provideUiRequestMapper(synchronizationModule,
        UiRequestItemMapperProvider.provideUiRequestItemMapper(synchronizationModule));
  }

  public final AccountInteractor accountInteractor() {
    AccountRepository accountRepository = appComponent.accountRepository();
    Preconditions.checkNotNull(accountRepository, "Cannot return null from a non-@Nullable component method");
    // A new SchedulerProvider is created for each interactor or repository, so no single instance
    // is shared between them.
    SchedulerProvider schedulerProvider = new SchedulerProvider();
    return new AccountInteractor(accountRepository, schedulerProvider);
  }

  public final SettingsInteractor settingsInteractor() {
    SettingsRepository settingsRepository = appComponent.settingsRepository();
    Preconditions.checkNotNull(settingsRepository, "Cannot return null from a non-@Nullable component method");
    SchedulerProvider schedulerProvider = new SchedulerProvider();
    return new SettingsInteractor(settingsRepository, schedulerProvider);
  }

  public final ProcessInteractor processInteractor() {
    // ProcessInteractor gets the UI process mapper, while ProcessRepository below gets the
    // data-to-domain process mapper; both come from SynchronizationModule.
    return new ProcessInteractor(processRepository(),
        UiProcessMapperProvider.provideUiProcessMapper(synchronizationModule), new SchedulerProvider());
  }

  public final ProcessRepository processRepository() {
    return new ProcessRepository(synchronizationDataSource(),
        ProcessMapperProvider.provideProcessMapper(synchronizationModule), new SchedulerProvider());
  }

  public final RequestDao requestDao() {
    DataModule dataModule = this.dataModule;
    ABADatabase database = appComponent.abaDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return ProvideRequestDaoFactory.provideRequestDao(dataModule, database);
  }

  public final RequestLocalDataSource requestLocalDataSource() {
    return new RequestLocalDataSource(requestDao());
  }

  public final RequestParamDao requestParamDao() {
    DataModule dataModule = this.dataModule;
    ABADatabase database = appComponent.abaDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return ProvideRequestParamDaoFactory.provideRequestParamDao(dataModule, database);
  }

  public final RequestParamLocalDataSource requestParamLocalDataSource() {
    return new RequestParamLocalDataSource(requestParamDao());
  }

  public final RequestSynchronizer requestSynchronizer() {
    return new RequestSynchronizer(requestInteractor());
  }

  public final RequestInteractor requestInteractor() {
    return new RequestInteractor(requestRepository(), uiRequestMapper());
  }

  public final RequestRepository requestRepository() {
    // The request and process repositories each build their own SynchronizationDataSource and
    // local store, so they share the database but not these wrapper objects.
    return new RequestRepository(synchronizationDataSource(), domainRequestMapper());
  }

  public final RequestResultDao requestResultDao() {
    DataModule dataModule = this.dataModule;
    ABADatabase database = appComponent.abaDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return ProvideRequestResultDaoFactory.provideRequestResultDao(dataModule, database);
  }

  public final SynchronizationLocalStore synchronizationLocalStore() {
    // Groups four local data sources (process, request, request param and request result), each
    // wrapping its own newly obtained DAO.
    return new SynchronizationLocalStore(processLocalDataSource(), requestLocalDataSource(),
        requestParamLocalDataSource(), requestResultLocalDataSource());
  }

  public final SynchronizationDataSource synchronizationDataSource() {
    return new SynchronizationDataSource(synchronizationLocalStore());
  }

  public final RequestResultLocalDataSource requestResultLocalDataSource() {
    return new RequestResultLocalDataSource(requestResultDao());
  }

  @Override
  public void injectMainActivity(MainActivity activity) {
    // Injection is delegated to injectMembers, and the activity it returns is discarded.
    injectMembers(activity);
  }

  /**
   * Fields are injected in this order: account repository, a new scheduler provider, locale
   * provider, session repository, view model factory and error handler. If appComponent returns
   * null, the method throws before the later fields are set, which leaves the activity partly
   * injected.
   */
  public final MainActivity injectMembers(MainActivity activity) {
    AccountRepository accountRepository = appComponent.accountRepository();
    Preconditions.checkNotNull(accountRepository, "Cannot return null from a non-@Nullable component method");
    MainActivityInjector.injectAccountRepository(activity, accountRepository);
    MainActivityInjector.injectSchedulerProvider(activity, new SchedulerProvider());
    LocaleProvider localeProvider = appComponent.localeProvider();
    Preconditions.checkNotNull(localeProvider, "Cannot return null from a non-@Nullable component method");
    MainActivityInjector.injectLocaleProvider(activity, localeProvider);
    SessionRepository sessionRepository = appComponent.sessionRepository();
    Preconditions.checkNotNull(sessionRepository, "Cannot return null from a non-@Nullable component method");
    MainActivityInjector.injectSessionRepository(activity, sessionRepository);
    MainActivityInjector.injectViewModelFactory(activity, mainViewModelFactory());
    ErrorHandler errorHandler = appComponent.errorHandler();
    Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
    MainActivityInjector.injectErrorHandler(activity, errorHandler);
    return activity;
  }

  /**
   * The network, data and synchronization modules have no setters here, so build creates default
   * instances unless these public fields are assigned directly.
   */
  public static final class Builder {
    public NetworkModule networkModule;
    public DataModule dataModule;
    public SynchronizationModule synchronizationModule;
    public ProtocolModule protocolModule;
    public AppComponent appComponent;

    public Builder setCoreDependencies(AppComponent appComponent) {
      // Rejects null at once with NullPointerException rather than waiting for build.
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * build throws IllegalStateException if setProtocolModule or setCoreDependencies was never
     * called. Each call returns a new component that shares the builder's module instances.
     */
    public StageEventListener build() {
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      if (dataModule == null) {
        dataModule = new DataModule();
      }
      if (synchronizationModule == null) {
        synchronizationModule = new SynchronizationModule();
      }
      Preconditions.checkBuilderRequirement(protocolModule, ProtocolModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainActivityComponent(networkModule, dataModule, synchronizationModule, protocolModule, appComponent);
    }

    public Builder setProtocolModule(ProtocolModule protocolModule) {
      Preconditions.checkNotNull(protocolModule);
      this.protocolModule = protocolModule;
      return this;
    }

    public Builder() {}
  }
}
