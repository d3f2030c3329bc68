package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.appeal.model.AppealDetailed;
import online.solvomex.domain.common.synchronization.model.Request;
import online.solvomex.ui.screen.appeal.create.AppealCreateFragment;

/**
 * Builds the appeal-create screen's object graph. Every create and provide method builds new
 * instances on each call. The only fields filled after construction are the two providers set in
 * initialize.
 */
public final class AppealCreateComponent implements AppealCreateFragmentComponent {
  public Provider<LocaleProvider> localeProvider;

  public Provider<AuthTokenInfo> sessionProvider;

  public final ClientComponent authModule;

  public final AppealMappersModule contextModule;

  public final DataModule localDataModule;

  public final DatabaseModule3 roomModule;

  public final DataSourceModule cacheModule;

  public final SyncModule protocolModule;

  public final ApiServiceModule appealModule;

  public final NetworkModule userModule;

  public final AppComponent3 appComponent;

  public AppealCreateComponent(AppealMappersModule contextModuleParam,
      ApiServiceModule appealModuleParam, DataSourceModule cacheModuleParam,
      NetworkModule userModuleParam, DatabaseModule3 roomModuleParam, SyncModule protocolModuleParam,
      DataModule localDataModuleParam, ClientComponent authModuleParam,
      AppComponent3 appComponentParam) {
    appealModule = appealModuleParam;

    userModule = userModuleParam;

    appComponent = appComponentParam;

    cacheModule = cacheModuleParam;

    contextModule = contextModuleParam;

    authModule = authModuleParam;

    localDataModule = localDataModuleParam;

    roomModule = roomModuleParam;

    protocolModule = protocolModuleParam;

    // Runs last, but nothing before it reads localeProvider or sessionProvider. Those two fields
    // stay null until it returns, so no create method may be called earlier.
    initialize(contextModuleParam, appealModuleParam, cacheModuleParam, userModuleParam, roomModuleParam, protocolModuleParam, localDataModuleParam, authModuleParam, appComponentParam);
  }

  public static AppealCreateComponent.Builder builder() {
    return new AppealCreateComponent.Builder();
  }

  public final SyncRequestUiRepository createAppealAssignmentFlow() {
    return new SyncRequestUiRepository(createAppealAssignmentRepository(), createSyncRequestDtoMapper());
  }

  public final SyncRequestRepository createAppealAssignmentRepository() {
    return new SyncRequestRepository(createAppealSyncSource(), createSyncRequestMapper());
  }

  public final ApiClientFactory createAppealCreateUseCase() {
    // Each call builds its own DispatcherProvider and network config. The locale is passed as a
    // Provider, so strings are read on each get rather than here.
    return new ApiClientFactory(new DispatcherProvider(), NetworkConfigFactory.provideNetworkConfig(userModule), localeProvider, Preconditions.checkNotNull(appComponent.getLocalizer(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AppealApi createAppealApi() {
    // The four API classes (appeal, auth, client, user) each get a separate ApiClientFactory and
    // NetworkManager. Nothing is shared between them.
    return new AppealApi(createAppealCreateUseCase(), createContextHolder(), NetworkConfigFactory.provideNetworkConfig(userModule), sessionProvider);
  }

  public final ClientUserRemoteSource createAppealDetailUseCase() {
    return new ClientUserRemoteSource(createAuthApi(), createClientApi(), createUserApi());
  }

  public final AuthApi createAuthApi() {
    return new AuthApi(createAppealCreateUseCase(), createContextHolder(), NetworkConfigFactory.provideNetworkConfig(userModule), sessionProvider);
  }

  public final ClientApi createClientApi() {
    return new ClientApi(createAppealCreateUseCase(), createContextHolder(), NetworkConfigFactory.provideNetworkConfig(userModule), sessionProvider);
  }

  public final ClientUserRepository createAppealSubmitUseCase() {
    return new ClientUserRepository(createAppealDetailUseCase(), createAppealTypeRepository());
  }

  public final AppealLocalDataSource createAppealLocalDataSource() {
    // If the app component returns null for the database, this throws with the given message
    // instead of passing null on.
    return AppealLocalDataSourceFactory.provideLocalDataSource(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AppealRemoteDataSource createAppealRemoteDataSource() {
    return new AppealRemoteDataSource(createAppealApi());
  }

  public final StoreGroup createAppealTypeRepository() {
    // Argument order must follow the StoreGroup constructor. The seven stores have distinct types,
    // so a swap fails to compile.
    return new StoreGroup(createClientCuratorStore(), createSessionDaoWrapper(), createStimulusSessionDaoWrapper(), createAssignedSessionDaoWrapper(), createProtocolDaoWrapper(), createTherapistStore(), createAppealTypeDaoWrapper());
  }

  public final Mapper<Request, online.solvomex.data.synchronization.model.Request> createSyncRequestMapper() {
    return SyncRequestDataMapperFactory.provideMapper(protocolModule, SyncRequestDataItemMapperFactory.provideMapper(protocolModule));
  }

  public final Mapper<AppealDetailed, AppealWithType2> createAppealDetailMapper() {
    return AppealDetailedFactory.provideAppealDetailed(contextModule, AppealDetailsMapperFactory.provideMapper(contextModule), AppealItemMapperFactory.provideMapper(contextModule));
  }

  public final Mapper<online.solvomex.ui.screen.common.synchronization.model.Request, Request> createSyncRequestDtoMapper()
 {
    return SyncRequestUiMapperFactory.provideMapper(protocolModule, SyncRequestUiItemMapperFactory.provideMapper(protocolModule));
  }

  public final NetworkManager createContextHolder() {
    return new NetworkManager(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  public final TaskLocalSource provideAppealLocalDao() {
    return  TaskLocalSourceFactory.provideTaskLocalSource(roomModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final LogStore createAppealLocalDaoWrapper() {
    return new LogStore(provideAppealLocalDao());
  }

  public final AuthDao provideAppealDao() {
    return  DatabaseProviderFactory2.provideInstance(roomModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProcessStore createAppealDaoWrapper() {
    return new ProcessStore(provideAppealDao());
  }

  public final RequestDao provideStimulusDao() {
    return  ModuleProvideFactory.proxyProvide(roomModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final UserLocalRepository createStimulusDaoWrapper() {
    return new UserLocalRepository(provideStimulusDao());
  }

  public final ProtocolLocalSource provideAppealListDao() {
    return  AuthDaoProvider.proxyProvide(roomModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final TherapistDao provideUserDao() {
    return  TherapistDaoFactory.provideTherapistDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final UserDao provideAppealTypeDao() {
    return  UserDaoFactory.provideUserDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final CuratorDao provideProtocolDao() {
    return  DaoProviderFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final CountRepository createSyncRecordDaoWrapper() {
    return new CountRepository(provideAppealListDao());
  }

  public final DataUpdateManager createAppealSyncRepository() {
    // Argument order must follow the DataUpdateManager constructor: task log store, process store,
    // user local repository, count repository.
    return new DataUpdateManager(
        createAppealLocalDaoWrapper(), 
        createAppealDaoWrapper(), 
        createStimulusDaoWrapper(), 
        createSyncRecordDaoWrapper());
  }

  public final SynchronizationRepository createAppealSyncSource() {
    return new SynchronizationRepository(createAppealSyncRepository());
  }

  public final GetAppealUseCase createAppealSyncCoordinator() {
    // This builds its own AppealRepository, and createStimulusStateRepository builds another. The
    // two never share remote or local sources.
    return new GetAppealUseCase(createAppealCacheRepository(), createSyncStatusObserver(), AppealItemMapperFactory.provideMapper(contextModule), createAppealDetailMapper());
  }

  public final UserApi createUserApi() {
    return new UserApi(createAppealCreateUseCase(), createContextHolder(), NetworkConfigFactory.provideNetworkConfig(userModule), sessionProvider);
  }

  public final UserStore createAppealTypeDaoWrapper() {
    return new UserStore(provideAppealTypeDao());
  }

  public final TherapistStore createTherapistStore() {
    return new TherapistStore(provideUserDao());
  }

  public final CuratorRepository createProtocolDaoWrapper() {
    return new CuratorRepository(provideProtocolDao());
  }

  public final ExecuteSync createAppealStatusTracker() {
    return new ExecuteSync(Preconditions.checkNotNull(appComponent.getDispatchers(), "Cannot return null from a non-@Nullable component method"), createAppealWorkflow());
  }

  public final ClientTherapistSource provideStimulusSessionDao() {
    return  ClientTherapistSourceFactory.provideClientTherapistSource(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ClientTherapistSaver createStimulusSessionDaoWrapper() {
    return new ClientTherapistSaver(provideStimulusSessionDao());
  }

  public final ClinicalCenterDao provideAssignedSessionDao() {
    return  ClinicalCenterDaoFactory.provideClinicalCenterDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ClinicalCenterStore createAssignedSessionDaoWrapper() {
    return new ClinicalCenterStore(provideAssignedSessionDao());
  }

  public final ClientCuratorQuery provideSyncDao() {
    return  ClientCuratorQueryFactory.provideClientCuratorQuery(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ClientCuratorStore createClientCuratorStore() {
    return new ClientCuratorStore(provideSyncDao());
  }

  public final ClientDao provideSessionDao() {
    return  ClientDaoFactory.provideClientDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ClientStore createSessionDaoWrapper() {
    return new ClientStore(provideSessionDao());
  }

  public final UserTypeRepository createStimulusStateRepository() {
    return new UserTypeRepository(createAppealCacheRepository(), AppealTypeMapperFactory.provideMapper(contextModule));
  }

  public final GetClientUseCase createSyncStatusObserver() {
    return new GetClientUseCase(ClientMapperFactory.provideClientMapper(authModule), createAppealSubmitUseCase());
  }

  public final SaveRequestUseCase createAppealWorkflow() {
    return new SaveRequestUseCase(createAppealAssignmentFlow());
  }

  public final void initialize(final AppealMappersModule contextModuleParam,
      final ApiServiceModule appealModuleParam, final DataSourceModule cacheModuleParam,
      final NetworkModule userModuleParam, final DatabaseModule3 roomModuleParam,
      final SyncModule protocolModuleParam, final DataModule localDataModuleParam,
      final ClientComponent authModuleParam, final AppComponent3 appComponentParam) {
    // Both providers keep the app component and query it on every get(). A value that changes
    // later is picked up.
    localeProvider = new AppealCreateComponent.StringsProvider(appComponentParam);

    sessionProvider = new AppealCreateComponent.SessionProvider(appComponentParam);
  }

  @Override
  public void inject(AppealCreateFragment fragment) {
    injectAppealCreateFragment(fragment);
  }

  public final AppealCreateFragment injectAppealCreateFragment(AppealCreateFragment instance) {
    // The view model and the locale are both assigned before the fragment is returned. Callers
    // must inject before the fragment reads either.
    AppealCreateFragmentInjector.injectViewModel(instance, createAppealCreatePresenter());

    AppealCreateFragmentInjector.injectLocale(instance, Preconditions.checkNotNull(appComponent.getStrings(), "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  public final AppealCreateViewModel createAppealCreatePresenter() {
    return ProvideNonNullServiceModule.provideNonNull(appealModule, createPresenterFactory());
  }

  public final AppealTypesViewModelFactory createPresenterFactory() {
    // The params come from appealModule. That is why the builder has no default for it and
    // requires it.
    return new AppealTypesViewModelFactory(AppealCreateParamsFactory.provideParams(appealModule), createStimulusStateRepository(), createAppealSyncCoordinator(), Preconditions.checkNotNull(appComponent.getStrings(), "Cannot return null from a non-@Nullable component method"), new DispatcherProvider(), AppealTypeUiMapperFactory.provideMapper(contextModule), AppealTypeDomainMapperFactory.provideMapper(contextModule), createAppealStatusTracker());
  }

  public final AppealRepository createAppealCacheRepository() {
    return BindingFactory.provideInstance(cacheModule, createAppealRemoteDataSource(), createAppealLocalDataSource());
  }

  public static class StringsProvider implements Provider<LocaleProvider> {
    public final AppComponent3 appComponent;

    public StringsProvider(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleProvider get() {
      // Throws if the app component has no strings, so callers never receive null.
      return Preconditions.checkNotNull(appComponent.getStrings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SessionProvider implements Provider<AuthTokenInfo> {
    public final AppComponent3 appComponent;

    public SessionProvider(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthTokenInfo get() {
      // Unlike StringsProvider, this has no null check. Whatever getNetwork returns, including
      // null, is passed on.
      return appComponent.getNetwork();
    }
  }

  /**
   * Only appealModule and appComponent can be set here, and both are required. Every other module
   * gets a fresh default instance in build.
   */
  public static final class Builder {
    public AppealMappersModule contextModule;

    public ClientComponent authModule;

    public DataModule localDataModule;

    public DatabaseModule3 roomModule;

    public DataSourceModule cacheModule;

    public SyncModule protocolModule;

    public ApiServiceModule appealModule;

    public AppComponent3 appComponent;

    public NetworkModule userModule;

    public Builder() {
    }

    public Builder appealModule(ApiServiceModule appealModuleParam) {
      // A null argument fails here, at the call, not later in build.
      this.appealModule = Preconditions.checkNotNull(appealModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent3 appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public AppealCreateFragmentComponent build() {
      if (contextModule == null) {
        this.contextModule = new AppealMappersModule();
      }
      if (authModule == null) {
        this.authModule = new ClientComponent();
      }
      if (localDataModule == null) {
        this.localDataModule = new DataModule();
      }
      if (roomModule == null) {
        this.roomModule = new DatabaseModule3();
      }
      if (cacheModule == null) {
        this.cacheModule = new DataSourceModule();
      }
      if (protocolModule == null) {
        this.protocolModule = new SyncModule();
      }
      // Fails if appealModule was never set. Any defaults created above are then discarded.
      Preconditions.checkBuilderRequirement(appealModule, ApiServiceModule.class);
      if (userModule == null) {
        this.userModule = new NetworkModule();
      }
      // Fails if appComponent was never set. This check runs after all defaults are filled in.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent3.class);
      return new AppealCreateComponent(contextModule, appealModule, cacheModule, userModule, roomModule, protocolModule, localDataModule, authModule, appComponent);
    }
  }
}
