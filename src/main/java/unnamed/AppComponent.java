package unnamed;

import dagger.internal.Preconditions;

import android.content.Context;

import online.solvomex.data.source.local.ABADatabase;
import online.solvomex.domain.common.synchronization.model.Request;
import online.solvomex.domain.common.user.model.ClientDetailed;
import online.solvomex.ui.screen.user.client.detail.ClientDetailFragment;

/**
 * Object graph behind RemoteSource. It serves a single injection target, ClientDetailFragment.
 * Nothing is cached here: every provideX call builds its object again, and each one that needs the
 * database reads it from dependencies on that call.
 */
public final class AppComponent implements RemoteSource {

    /**
     * Handed to ApiRequestExecutor as a Provider, so the LocaleProvider is looked up from
     * dependencies on each get() call, not once at build time.
     */
    private Provider<LocaleProvider> sessionStoreProvider;
    /**
     * Also read on each get() call. Unlike the locale lookups, its result gets no non-null message
     * check, so whatever getAuthToken returns, including null, reaches ProtocolApi.
     */
    private Provider<AuthTokenInfo> stateHolderProvider;
    /**
     * The field names do not follow the types. roomModule holds DatabaseModule3, storageModule
     * holds DataModule, and networkModule holds ProtocolMapperFactory. Go by the type when wiring.
     */
    private final MapperModule authModule;
    private final DatabaseModule databaseModule;
    private final ProtocolMapperFactory networkModule;
    private final NetworkModule protocolModule;
    private final DatabaseModule3 roomModule;
    private final SyncModule syncModule;
    private final DataModule storageModule;
    private final ClientComponent clientModule;
    private final ClientDetailModule uiModule;
    private final AppComponent3 dependencies;

    /**
     * Reached only through Builder.build, which supplies every module, so none of these arguments
     * is null when the Builder is used.
     */
    private AppComponent(
            MapperModule authModule,
            DatabaseModule databaseModule,
            ProtocolMapperFactory networkModule,
            NetworkModule protocolModule,
            DatabaseModule3 roomModule,
            SyncModule syncModule,
            DataModule storageModule,
            ClientComponent clientModule,
            ClientDetailModule uiModule,
            AppComponent3 dependencies) {
        // All fields are set before initialize runs. The provider methods read the fields, not the
        // arguments passed to initialize.
        this.dependencies = dependencies;
        this.authModule = authModule;
        this.clientModule = clientModule;
        this.syncModule = syncModule;
        this.protocolModule = protocolModule;
        this.databaseModule = databaseModule;
        this.networkModule = networkModule;
        this.storageModule = storageModule;
        this.uiModule = uiModule;
        this.roomModule = roomModule;

        // Only the two lazy providers need setting up. Everything else is built on demand by the
        // provide methods.
        initialize(authModule, databaseModule, networkModule, protocolModule, roomModule, syncModule, storageModule, clientModule, uiModule, dependencies);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only dependencies is used. The other parameters are accepted but not read.
     */
    private void initialize(
            MapperModule authModule,
            DatabaseModule databaseModule,
            ProtocolMapperFactory networkModule,
            NetworkModule protocolModule,
            DatabaseModule3 roomModule,
            SyncModule syncModule,
            DataModule storageModule,
            ClientComponent clientModule,
            ClientDetailModule uiModule,
            AppComponent3 dependencies) {
        // The provider keeps only the dependencies reference. The locale is fetched later, inside
        // get().
        this.sessionStoreProvider = new SessionProvider(dependencies);
        this.stateHolderProvider = new StateProvider(dependencies);
    }

    /**
     * Each call builds a full new object graph for the fragment, including the whole protocol
     * repository chain.
     */
    @Override
    public void inject(ClientDetailFragment fragment) {
        injectClientDetailFragment(fragment);
    }

    /**
     * The locale provider is injected before the view model, and both come from the same
     * dependencies instance. Returns the same fragment it was given.
     */
    private ClientDetailFragment injectClientDetailFragment(ClientDetailFragment fragment) {
        LocaleProvider localeProvider = dependencies.getStrings();
        // The message states that getStrings must not return null.
        Preconditions.checkNotNull(localeProvider, "Cannot return null from a non-@Nullable component method");
        ClientDetailFragmentInjector.injectPresenter(fragment, localeProvider);
        // A new view model is built on every injection. Nothing is shared between two fragments
        // injected by this component.
        ClientDetailFragmentInjector.injectNavigator(fragment, provideClientDetailViewModel());
        return fragment;
    }

    /**
     * Most DAOs come from databaseModule. The count source, ProcessDao, RequestDao and
     * TaskLocalSource come from roomModule, and ClientDao comes from storageModule.
     */
    private AbstractDao provideAbstractDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideAbstractDaoFactory.provideAbstractDao(databaseModule, database);
    }

    private AssignedAnswerDao provideAssignedAnswerDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideAssignedAnswerDaoFactory.provideAssignedAnswerDao(databaseModule, database);
    }

    private AssignedAnswerLocalDataSource provideAssignedAnswerLocalDataSource() {
        // The local data sources are thin wrappers, and each call builds a new one around a new
        // DAO lookup.
        return new AssignedAnswerLocalDataSource(provideAssignedAnswerDao());
    }

    /**
     * Taken from roomModule (DatabaseModule3), not databaseModule.
     */
    private ProtocolLocalSource provideAssignedCmDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ModuleProvideFactory.provide(roomModule, database);
    }

    private AssignedDayDao provideAssignedDayDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideAssignedDayDaoFactory.provideAssignedDayDao(databaseModule, database);
    }

    private AssignedDayLocalDataSource provideAssignedDayLocalDataSource() {
        return new AssignedDayLocalDataSource(provideAssignedDayDao());
    }

    private AssignedDaySessionDao provideAssignedDaySessionDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideAssignedDaySessionDaoFactory.provideAssignedDaySessionDao(databaseModule, database);
    }

    private AssignedDaySessionLocalDataSource provideAssignedDaySessionLocalDataSource() {
        return new AssignedDaySessionLocalDataSource(provideAssignedDaySessionDao());
    }

    private AssignedDaySessionStateDao provideAssignedDaySessionStateDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideAssignedDaySessionStateDaoFactory.provideAssignedDaySessionStateDao(databaseModule, database);
    }

    private AssignedDaySessionStateLocalDataSource provideAssignedDaySessionStateLocalDataSource() {
        return new AssignedDaySessionStateLocalDataSource(provideAssignedDaySessionStateDao());
    }

    private AssignedDaySessionStimulusStateDao provideAssignedDaySessionStimulusStateDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideAssignedDaySessionStimulusStateDaoFactory.provideAssignedDaySessionStimulusStateDao(databaseModule, database);
    }

    private AssignedDaySessionStimulusStateLocalDataSource provideAssignedDaySessionStimulusStateLocalDataSource() {
        return new AssignedDaySessionStimulusStateLocalDataSource(provideAssignedDaySessionStimulusStateDao());
    }

    private AssignedGroupStateDao provideAssignedGroupStateDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideAssignedGroupStateDaoFactory.provideAssignedGroupStateDao(databaseModule, database);
    }

    private AssignedGroupStateLocalDataSource provideAssignedGroupStateLocalDataSource() {
        return new AssignedGroupStateLocalDataSource(provideAssignedGroupStateDao());
    }

    private AssignedProtocolLocalDataSource provideAssignedProtocolLocalDataSource() {
        // Backed by AbstractDao rather than a DAO named after assigned protocols.
        return new AssignedProtocolLocalDataSource(provideAbstractDao());
    }

    private AssignedProtocolStatusDao provideAssignedProtocolStatusDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideAssignedProtocolStatusDaoFactory.provideAssignedProtocolStatusDao(databaseModule, database);
    }

    private AssignedProtocolStatusLocalDataSource provideAssignedProtocolStatusLocalDataSource() {
        return new AssignedProtocolStatusLocalDataSource(provideAssignedProtocolStatusDao());
    }

    private AssignedSentenceStageDao provideAssignedSentenceStageDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideAssignedSentenceStageDaoFactory.provideAssignedSentenceStageDao(databaseModule, database);
    }

    private AssignedSentenceStageStateLocalDataSource provideAssignedSentenceStageStateLocalDataSource() {
        return new AssignedSentenceStageStateLocalDataSource(provideAssignedSentenceStructureStageDao());
    }

    private AssignedSentenceStructureDaySessionStimulusStateRepository provideAssignedSentenceStructureDaySessionStimulusStateRepository() {
        return new AssignedSentenceStructureDaySessionStimulusStateRepository(provideWithoutDiscriminationAnswerDao());
    }

    private AssignedSentenceStructureSessionDao provideAssignedSentenceStructureSessionDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideAssignedSentenceStructureSessionDaoFactory.provideAssignedSentenceStructureSessionDao(databaseModule, database);
    }

    private AssignedSentenceStructureSessionLocalDataSource provideAssignedSentenceStructureSessionLocalDataSource() {
        return new AssignedSentenceStructureSessionLocalDataSource(provideAssignedSentenceStructureSessionDao());
    }

    private AssignedSentenceStructureSessionStageStateLocalDataSource provideAssignedSentenceStructureSessionStageStateLocalDataSource() {
        return new AssignedSentenceStructureSessionStageStateLocalDataSource(provideAssignedSentenceStageDao());
    }

    private AssignedSentenceStructureStageDao provideAssignedSentenceStructureStageDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideAssignedSentenceStructureStageDaoFactory.provideAssignedSentenceStructureStageDao(databaseModule, database);
    }

    private AssignedSentenceStructureStimulusStateDao provideAssignedSentenceStructureStimulusStateDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideAssignedSentenceStructureStimulusStateDaoFactory.provideAssignedSentenceStructureStimulusStateDao(databaseModule, database);
    }

    private AssignedSentenceStructureStimulusStateDao2 provideAssignedSentenceStructureStimulusStateDao2() {
        return new AssignedSentenceStructureStimulusStateDao2(provideAssignedSentenceStructureStimulusStateDao());
    }

    private AssignedSessionDao provideAssignedSessionDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideAssignedSessionDaoFactory.provideAssignedSessionDao(databaseModule, database);
    }

    private AssignedSessionLocalDataSource provideAssignedSessionLocalDataSource() {
        return new AssignedSessionLocalDataSource(provideAssignedSessionDao());
    }

    private AssignedShapingSessionStateDao provideAssignedShapingSessionStateDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideAssignedShapingSessionStateDaoFactory.provideAssignedShapingSessionStateDao(databaseModule, database);
    }

    private AssignedShapingSessionStateLocalDataSource provideAssignedShapingSessionStateLocalDataSource() {
        return new AssignedShapingSessionStateLocalDataSource(provideAssignedShapingSessionStateDao());
    }

    private AssignedStimulusStateEntityDao provideAssignedStimulusStateEntityDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideAssignedStimulusStateEntityDaoFactory.provideAssignedStimulusStateEntityDao(databaseModule, database);
    }

    private AssignedStimulusStateDao provideAssignedStimulusStateDao() {
        // Wraps the entity DAO. ProtocolRepository2 receives this wrapper, not the raw entity DAO.
        return new AssignedStimulusStateDao(provideAssignedStimulusStateEntityDao());
    }

    private AssignedStimulusStateLocalDataSource provideAssignedStimulusStateLocalDataSource() {
        return new AssignedStimulusStateLocalDataSource(provideAssignedWithoutDiscriminationSessionStimulusStateDao());
    }

    private AssignedVCDSessionBlockDao provideAssignedVCDSessionBlockDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideAssignedVCDSessionBlockDaoFactory.provideAssignedVCDSessionBlockDao(databaseModule, database);
    }

    private AssignedVCDSessionBlockLocalDataSource provideAssignedVCDSessionBlockLocalDataSource() {
        return new AssignedVCDSessionBlockLocalDataSource(provideAssignedVCDSessionBlockDao());
    }

    private AssignedVCDSessionLocalDataSource provideAssignedVCDSessionLocalDataSource() {
        return new AssignedVCDSessionLocalDataSource(providePhaseDao());
    }

    private AssignedWithoutDiscriminationDaySessionStimulusStateDao provideWithoutDiscriminationDaySessionStimulusStateDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideAssignedWithoutDiscriminationDaySessionStimulusStateDaoFactory.provideAssignedWithoutDiscriminationDaySessionStimulusStateDao(databaseModule, database);
    }

    private AssignedWithoutDiscriminationMasteringConditionDao provideAssignedWithoutDiscriminationMasteringConditionDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideAssignedWithoutDiscriminationMasteringConditionDaoFactory.provideAssignedWithoutDiscriminationMasteringConditionDao(databaseModule, database);
    }

    private AssignedWithoutDiscriminationMasteringConditionLocalDataSource provideAssignedWithoutDiscriminationMasteringConditionLocalDataSource() {
        return new AssignedWithoutDiscriminationMasteringConditionLocalDataSource(provideAssignedWithoutDiscriminationMasteringConditionDao());
    }

    private AssignedWithoutDiscriminationSessionStimulusStateDao provideAssignedWithoutDiscriminationSessionStimulusStateDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideAssignedWithoutDiscriminationSessionStimulusStateDaoFactory.provideAssignedWithoutDiscriminationSessionStimulusStateDao(databaseModule, database);
    }

    private ProcessDao provideAuthDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseProviderFactory2.proxyProvideProcessDao(roomModule, database);
    }

    private ChecklistDao provideChecklistDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideChecklistDaoFactory.provideChecklistDao(databaseModule, database);
    }

    private ChecklistLocalDataSource provideChecklistLocalDataSource() {
        return new ChecklistLocalDataSource(provideChecklistDao());
    }

    private Mapper<Request, online.solvomex.data.synchronization.model.Request> provideRequestMapper() {
        // Maps the domain Request to the data-layer Request; syncModule builds it on every call.
        return syncModule.requestModelMapper();
    }

    private Mapper<online.solvomex.ui.screen.common.synchronization.model.Request, Request> provideSynchronizationRequestMapper() {
        // The opposite step to provideRequestMapper. It maps the UI Request to the domain Request.
        return syncModule.requestMapper();
    }

    private NetworkManager provideContextHolder() {
        // The context comes from dependencies. A new NetworkManager is built around it on every
        // call.
        Context context = dependencies.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return new NetworkManager(context);
    }

    private DayMensurationLocalDataSource provideDayMensurationLocalDataSource() {
        return new DayMensurationLocalDataSource(provideStimulusMetaDao());
    }

    private DayMetaDao provideDayMetaDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideDayMetaDaoFactory.provideDayMetaDao(databaseModule, database);
    }

    private ShapingTargetStimulusDao provideShapingTargetStimulusDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideShapingTargetStimulusDaoFactory.provideShapingTargetStimulusDao(databaseModule, database);
    }

    private ShapingTargetStimulusLocalDataSource provideShapingTargetStimulusLocalDataSource() {
        return new ShapingTargetStimulusLocalDataSource(provideShapingTargetStimulusDao());
    }

    private PhaseStateDao providePhaseStateDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvidePhaseStateDaoFactory.providePhaseStateDao(databaseModule, database);
    }

    private DayMetaRepository provideDayMetaRepository() {
        return new DayMetaRepository(provideDayMetaDao());
    }

    private DataSource provideDataSource() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        // Unlike the other DAOs, this one goes through DataSourceProviderFactory, still with
        // databaseModule.
        return DataSourceProviderFactory.provideDataSource(databaseModule, database);
    }

    private DataSourceRepository provideDataSourceRepository() {
        return new DataSourceRepository(provideDataSource());
    }

    private DttMetaDao provideDttMetaDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideDttMetaDaoFactory.provideDttMetaDao(databaseModule, database);
    }

    private DttPhaseDao provideDttPhaseDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideDttPhaseDaoFactory.provideDttPhaseDao(databaseModule, database);
    }

    private DttPhaseLocalDataSource provideDttPhaseLocalDataSource() {
        return new DttPhaseLocalDataSource(provideDttPhaseDao());
    }

    private DttPhaseMasteringConditionDao provideDttPhaseMasteringConditionDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideDttPhaseMasteringConditionDaoFactory.provideDttPhaseMasteringConditionDao(databaseModule, database);
    }

    private DttPhaseMasteringConditionLocalDataSource provideDttPhaseMasteringConditionLocalDataSource() {
        return new DttPhaseMasteringConditionLocalDataSource(provideDttPhaseMasteringConditionDao());
    }

    private DttPhaseSettingsLocalDataSource provideDttPhaseSettingsLocalDataSource() {
        return new DttPhaseSettingsLocalDataSource(provideDttPhaseSettingsDao());
    }

    private ProtocolStageMetaRepository provideProtocolStageMetaRepository() {
        return new ProtocolStageMetaRepository(provideProtocolStageMetaDao());
    }

    private ProtocolStageMetaDao provideProtocolStageMetaDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideProtocolStageMetaDaoFactory.provideProtocolStageMetaDao(databaseModule, database);
    }

    private ExecuteSync provideDeviceProtocol() {
        // The scheduler must come from dependencies; the message states it must not be null. The
        // sync chain below it is ExecuteSync → SaveRequestUseCase → RequestInsertUseCase →
        // SynchronizationRepository → SynchronizationStore.
        SyncScheduler scheduler = dependencies.getScheduler();
        Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable component method");
        return new ExecuteSync(
                scheduler,
                provideProtocolReader());
    }

    private Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed> provideClientDetailMapper() {
        // Maps domain ClientDetailed to the UI model through clientModule.
        return clientModule.clientDetailedUiMapper();
    }

    private Mapper<ClientWithDetails, ClientDetailed> provideClientDetailMapper2() {
        // The entity-side counterpart. It maps ClientWithDetails to domain ClientDetailed and
        // is used by ObserveClientUseCase.
        return ClientDetailedProvider.provideClientDetailed(
                clientModule,
                ClientMapperFactory.provideClientMapper(clientModule),
                clientModule.clinicalCenterDomainMapper(),
                CuratorProviderFactory.provideCurator(clientModule),
                SynchronizationCountersFactory.provideSynchronizationCounters(syncModule),
                clientModule.therapistMapper());
    }

    private ClientDao provideClientDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        // The only DAO taken from storageModule (DataModule).
        return ClientDaoFactory.provideClientDao(storageModule, database);
    }

    private LevelDao provideLevelDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideLevelDaoFactory.provideLevelDao(databaseModule, database);
    }

    private LevelLocalDataSource provideLevelLocalDataSource() {
        return new LevelLocalDataSource(provideLevelDao());
    }

    private GlobalStimulusDao provideGlobalStimulusDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideGlobalStimulusDaoFactory.provideGlobalStimulusDao(databaseModule, database);
    }

    private GlobalStimulusLocalDataSource provideGlobalStimulusLocalDataSource() {
        return new GlobalStimulusLocalDataSource(provideGlobalStimulusDao());
    }

    private GroupDao provideGroupDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideGroupDaoFactory.provideGroupDao(databaseModule, database);
    }

    private GroupLocalDataSource provideGroupLocalDataSource() {
        return new GroupLocalDataSource(provideGroupDao());
    }

    private GroupStimulusDao provideGroupStimulusDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideGroupStimulusDaoFactory.provideGroupStimulusDao(databaseModule, database);
    }

    private GroupStimulusLocalDataSource provideGroupStimulusLocalDataSource() {
        return new GroupStimulusLocalDataSource(provideGroupStimulusDao());
    }

    private IntervalLocalDataSource provideIntervalLocalDataSource() {
        return new IntervalLocalDataSource(provideDttMetaDao());
    }

    private IntervalMetaDao provideIntervalMetaDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideIntervalMetaDaoFactory.provideIntervalMetaDao(databaseModule, database);
    }

    private IntervalMetaLocalDataSource provideIntervalMetaLocalDataSource() {
        return new IntervalMetaLocalDataSource(provideIntervalMetaDao());
    }

    private LogStore provideLogStore() {
        return new LogStore(provideTaskLocalSource());
    }

    private ObserveAssignedProtocols provideRequestSender() {
        // Every call builds a new ProtocolRepository2 with all of its data sources.
        return new ObserveAssignedProtocols(
                provideSyncPipeline(),
                networkModule.assignedProtocolPartialResultModelToModelMapper(),
                new DispatcherProvider()
        );
    }

    private ObserveAssignedProtocols2 provideProtocolEngine() {
        // Wraps a new ObserveAssignedProtocols, so this also builds the whole repository chain on
        // each call.
        return new ObserveAssignedProtocols2(
                provideRequestSender(),
                AssignedProtocolPartialProvider.provideAssignedProtocolPartial(networkModule),
                new DispatcherProvider()
        );
    }

    private ObserveAuthStateUseCase provideSessionHolder() {
        // Shares the AuthManager from dependencies with ClientViewModelFactory. Both read the same
        // getter.
        AuthManager authManager = dependencies.getAuthManager();
        Preconditions.checkNotNull(authManager, "Cannot return null from a non-@Nullable component method");
        return new ObserveAuthStateUseCase(
                authManager,
                new DispatcherProvider()
        );
    }

    private ObserveClientUseCase provideSessionCoordinator() {
        return new ObserveClientUseCase(
                provideClientDao(),
                provideClientDetailMapper2(),
                new DispatcherProvider()
        );
    }

    private SaveRequestUseCase provideRequestInsertUseCase() {
        return new SaveRequestUseCase(
                provideStimulusPresenter(),
                provideSynchronizationRequestMapper()
        );
    }

    private ProtocolApi provideClientRequestHandler() {
        // Asks protocolModule for a NetworkClient here, and provideApiRequestExecutor asks for one
        // in a separate call.
        return new ProtocolApi(
                NetworkModule_ProvideNetworkClientFactory.provideNetworkClient(protocolModule),
                provideContextHolder(),
                provideApiRequestExecutor(),
                stateHolderProvider
        );
    }

    private ApiRequestExecutor provideApiRequestExecutor() {
        // Each call creates a new DispatcherProvider, and so do the other use cases here.
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        NetworkClient networkClient = NetworkModule_ProvideNetworkClientFactory.provideNetworkClient(protocolModule);
        // The lazy provider is passed on, so the executor gets the current locale whenever it
        // calls get().
        Provider<LocaleProvider> localeProvider = this.sessionStoreProvider;
        // The message states that getErrorHandler must not return null.
        ErrorHandler errorHandler = dependencies.getErrorHandler();
        Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
        return new ApiRequestExecutor(dispatcherProvider, networkClient, localeProvider, errorHandler);
    }

    private ObserveConnectionState provideStimulusCoordinator() {
        ConnectionManager connectionManager = dependencies.getConnectionManager();
        Preconditions.checkNotNull(connectionManager, "Cannot return null from a non-@Nullable component method");
        return new ObserveConnectionState(
                connectionManager,
                new DispatcherProvider()
        );
    }

    private PhaseRepository providePhaseRepository() {
        return new PhaseRepository(providePhaseStateDao());
    }

    private PhaseTypeDao providePhaseTypeDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvidePhaseTypeDaoFactory.providePhaseTypeDao(databaseModule, database);
    }

    private PhaseTypeLocalDataSource providePhaseTypeLocalDataSource() {
        return new PhaseTypeLocalDataSource(providePhaseTypeDao());
    }

    private PhaseMetaDao providePhaseMetaDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvidePhaseMetaDaoFactory.providePhaseMetaDao(databaseModule, database);
    }

    private PhaseMetaLocalDataSource providePhaseMetaLocalDataSource() {
        return new PhaseMetaLocalDataSource(providePhaseMetaDao());
    }

    private PhaseDao providePhaseDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvidePhaseDaoFactory.providePhaseDao(databaseModule, database);
    }

    private ProcessStore provideProcessStore() {
        return new ProcessStore(provideAuthDao());
    }

    private ClientDetailViewModel provideClientDetailViewModel() {
        // The view model is built through uiModule from a new ClientViewModelFactory.
        return uiModule.provideClientDetailViewModel(provideClientSessionState());
    }

    private ClientViewModelFactory provideClientSessionState() {
        // The ten constructor arguments must stay in ClientViewModelFactory's parameter order.
        // Several of them share types such as DispatcherProvider, and a swap of same-typed
        // arguments would still compile.
        AuthManager authManager = dependencies.getAuthManager();
        Preconditions.checkNotNull(authManager, "Cannot return null from a non-@Nullable component method");
        return new ClientViewModelFactory(
                authManager,
                MapperModule_ProvideAuthStateMapperFactory.provideAuthStateMapper(authModule),
                provideClientDetailMapper(),
                new DispatcherProvider(),
                provideRequestSender(),
                provideSessionHolder(),
                provideSessionCoordinator(),
                provideStimulusCoordinator(),
                CoreModuleProviderFactory.provideCoreComponent(uiModule),
                provideDeviceProtocol()
        );
    }

    private ProtocolRepository2 provideSyncPipeline() {
        // The arguments are positional and must follow ProtocolRepository2's constructor order
        // exactly. Some neighbouring entries share a type, so a swapped pair could still compile
        // and write to the wrong table.
        return new ProtocolRepository2(
                provideProtocolRemoteDataSource(),
                provideAssignedAnswerLocalDataSource(),
                provideAssignedDaySessionStateLocalDataSource(),
                provideAssignedDaySessionStimulusStateLocalDataSource(),
                provideAssignedSessionLocalDataSource(),
                provideAssignedDayLocalDataSource(),
                provideAssignedGroupStateLocalDataSource(),
                provideAssignedProtocolLocalDataSource(),
                provideStageAnswerLocalDataSource(),
                provideAssignedSentenceStructureDaySessionStimulusStateRepository(),
                provideAssignedSentenceStructureSessionStageStateLocalDataSource(),
                provideAssignedSentenceStructureSessionLocalDataSource(),
                provideAssignedSentenceStageStateLocalDataSource(),
                provideAssignedDaySessionLocalDataSource(),
                provideProtocolRepository(),
                provideAssignedShapingSessionStateLocalDataSource(),
                provideAssignedStimulusStateDao(),
                provideAssignedProtocolStatusLocalDataSource(),
                provideAssignedVCDSessionBlockLocalDataSource(),
                provideDttPhaseMasteringConditionLocalDataSource(),
                provideGlobalStimulusLocalDataSource(),
                provideGroupLocalDataSource(),
                provideAssignedVCDSessionLocalDataSource(),
                provideProtocolLocalDataSource2(),
                provideDayMetaRepository(),
                provideChecklistLocalDataSource(),
                provideDayMensurationLocalDataSource(),
                provideDttPhaseLocalDataSource(),
                provideDttPhaseSettingsLocalDataSource(),
                providePhaseMetaLocalDataSource(),
                provideIntervalMetaLocalDataSource(),
                provideGroupStimulusLocalDataSource(),
                provideIntervalLocalDataSource(),
                provideProtocolStageMetaRepository(),
                provideDataSourceRepository(),
                provideProtocolLocalDataSource(),
                provideLevelLocalDataSource(),
                providePhaseRepository(),
                providePromptLocalDataSource(),
                provideShapingTargetStimulusLocalDataSource(),
                providePhaseTypeLocalDataSource(),
                provideProtocolSettingsLocalDataSource(),
                provideReinforcerLocalDataSource(),
                provideSkillLocalDataSource(),
                provideSkillFieldLocalDataSource(),
                provideStageLocalDataSource(),
                provideStimulusLocalDataSource(),
                provideAssignedSentenceStructureStimulusStateDao2(),
                provideStageRowRepository(),
                provideAssignedStimulusStateLocalDataSource(),
                provideSessionRowLocalDataSource(),
                provideAssignedWithoutDiscriminationMasteringConditionLocalDataSource()
        );
    }

    private ProtocolRepository provideProtocolRepository() {
        return new ProtocolRepository(provideProtocolDao());
    }

    private ProtocolDao provideProtocolDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideProtocolDaoFactory.provideProtocolDao(databaseModule, database);
    }

    private ProtocolDao2 provideProtocolDao2() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideProtocolDao2Factory.provideProtocolDao2(databaseModule, database);
    }

    private ProtocolLocalDataSource provideProtocolLocalDataSource() {
        return new ProtocolLocalDataSource(provideProtocolDao2());
    }

    private ProtocolLocalDataSource2 provideProtocolLocalDataSource2() {
        return new ProtocolLocalDataSource2(provideProtocolRowDao());
    }

    private ProtocolRemoteDataSource provideProtocolRemoteDataSource() {
        return new ProtocolRemoteDataSource(provideClientRequestHandler());
    }

    private ProtocolRowDao provideProtocolRowDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideProtocolRowDaoFactory.provideProtocolRowDao(databaseModule, database);
    }

    private ProtocolSettingsDao provideProtocolSettingsDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideProtocolSettingsDaoFactory.provideProtocolSettingsDao(databaseModule, database);
    }

    private ProtocolSettingsLocalDataSource provideProtocolSettingsLocalDataSource() {
        return new ProtocolSettingsLocalDataSource(provideProtocolSettingsDao());
    }

    private PromptDao providePromptDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvidePromptDaoFactory.providePromptDao(databaseModule, database);
    }

    private PromptLocalDataSource providePromptLocalDataSource() {
        return new PromptLocalDataSource(providePromptDao());
    }

    private ReinforcerDao provideReinforcerDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideReinforcerDaoFactory.provideReinforcerDao(databaseModule, database);
    }

    private ReinforcerLocalDataSource provideReinforcerLocalDataSource() {
        return new ReinforcerLocalDataSource(provideReinforcerDao());
    }

    private SaveRequestUseCase provideProtocolReader() {
        // A new SaveRequestUseCase, which in turn builds a new SynchronizationStore.
        return provideRequestInsertUseCase();
    }

    private SkillDao provideSkillDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideSkillDaoFactory.provideSkillDao(databaseModule, database);
    }

    private SkillLocalDataSource provideSkillLocalDataSource() {
        return new SkillLocalDataSource(provideSkillDao());
    }

    private SkillFieldDao provideSkillFieldDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideSkillFieldDaoFactory.provideSkillFieldDao(databaseModule, database);
    }

    private SkillFieldLocalDataSource provideSkillFieldLocalDataSource() {
        return new SkillFieldLocalDataSource(provideSkillFieldDao());
    }

    private SessionRowDao provideSessionRowDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideSessionRowDaoFactory.provideSessionRowDao(databaseModule, database);
    }

    private SessionRowLocalDataSource provideSessionRowLocalDataSource() {
        return new SessionRowLocalDataSource(provideSessionRowDao());
    }

    private DttPhaseSettingsDao provideDttPhaseSettingsDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideDttPhaseSettingsDaoFactory.provideDttPhaseSettingsDao(databaseModule, database);
    }

    private RequestDao provideRequestDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return RequestDaoFactory.provideRequestDao(roomModule, database);
    }

    private UserLocalRepository provideRepository() {
        return new UserLocalRepository(provideRequestDao());
    }

    private StageAnswerDao provideStageAnswerDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideStageAnswerDaoFactory.provideStageAnswerDao(databaseModule, database);
    }

    private StageAnswerLocalDataSource provideStageAnswerLocalDataSource() {
        return new StageAnswerLocalDataSource(provideStageAnswerDao());
    }

    private StageDao provideStageDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideStageDaoFactory.provideStageDao(databaseModule, database);
    }

    private StageLocalDataSource provideStageLocalDataSource() {
        return new StageLocalDataSource(provideStageDao());
    }

    private StageRowRepository provideStageRowRepository() {
        return new StageRowRepository(provideWithoutDiscriminationDaySessionStimulusStateDao());
    }

    private StimulusDao provideStimulusDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideStimulusDaoFactory.provideStimulusDao(databaseModule, database);
    }

    private StimulusLocalDataSource provideStimulusLocalDataSource() {
        return new StimulusLocalDataSource(provideStimulusDao());
    }

    private StimulusMetaDao provideStimulusMetaDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideStimulusMetaDaoFactory.provideStimulusMetaDao(databaseModule, database);
    }

    private RequestInsertUseCase provideStimulusPresenter() {
        return new RequestInsertUseCase(
                provideStimulusPresenterRepository(),
                provideRequestMapper()
        );
    }

    private SynchronizationRepository provideStimulusPresenterRepository() {
        return new SynchronizationRepository(provideSynchronizationLocalDataSource());
    }

    private SynchronizationStore provideSynchronizationLocalDataSource() {
        // Combines four stores, each backed by a roomModule DAO: task log, auth, request and
        // count.
        return new SynchronizationStore(
                provideLogStore(),
                provideProcessStore(),
                provideRepository(),
                provideCountRepository()
        );
    }

    private StructureAnswerDao provideWithoutDiscriminationAnswerDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseModule_ProvideStructureAnswerDaoFactory.provideStructureAnswerDao(databaseModule, database);
    }

    private TaskLocalSource provideTaskLocalSource() {
        // Provided straight by roomModule without a wrapping data source. LogStore wraps it.
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return UserLocalStoreFactory.provideUserLocalStore(roomModule, database);
    }

    private CountRepository provideCountRepository() {
        return new CountRepository(provideAssignedCmDao());
    }

    /**
     * Only dependencies and uiModule can be set. The other modules have no setter, so build always
     * creates them.
     */
    public static final class Builder {
        private MapperModule appModule;
        private DatabaseModule authModule;
        private ProtocolMapperFactory networkModule;
        private NetworkModule protocolModule;
        private DatabaseModule3 roomModule;
        private SyncModule syncModule;
        private DataModule storageModule;
        private ClientComponent clientModule;
        private ClientDetailModule uiModule;
        private AppComponent3 dependencies;

        private Builder() {
        }

        /**
         * The message in build names AppComponent3, and build refuses to continue while this is
         * unset.
         */
        public Builder dependencies(AppComponent3 dependencies) {
            Preconditions.checkNotNull(dependencies);
            this.dependencies = dependencies;
            return this;
        }

        /**
         * Can be called more than once. Modules created on the first call stay in the fields, so
         * later components share them, while dependencies and uiModule keep whatever was last set.
         */
        public RemoteSource build() {
            if (appModule == null) {
                appModule = new MapperModule();
            }
            if (authModule == null) authModule = new DatabaseModule();
            if (networkModule == null) networkModule = new ProtocolMapperFactory();
            if (protocolModule == null) protocolModule = new NetworkModule();
            if (roomModule == null) roomModule = new DatabaseModule3();
            if (syncModule == null) syncModule = new SyncModule();
            if (storageModule == null) storageModule = new DataModule();
            if (clientModule == null) clientModule = new ClientComponent();
            // No default is possible for these two. The module carries the fragment's arguments,
            // and dependencies supplies the database, context and managers.
            Preconditions.checkBuilderRequirement(uiModule, ClientDetailModule.class);
            Preconditions.checkBuilderRequirement(dependencies, AppComponent3.class);
            // The order matches the constructor's parameters, not the field names. For example,
            // the field authModule (DatabaseModule) fills the databaseModule parameter.
            return new AppComponent(
                    appModule, authModule, networkModule, protocolModule, roomModule,
                    syncModule, storageModule, clientModule, uiModule, dependencies);
        }

        public Builder uiModule(ClientDetailModule uiModule) {
            Preconditions.checkNotNull(uiModule);
            this.uiModule = uiModule;
            return this;
        }

    }

    /**
     * A lazy lookup of the locale. Each get() call reads from dependencies again, so a changed
     * locale is seen on the next request.
     */
    private static final class SessionProvider implements Provider<LocaleProvider> {
        private final AppComponent3 appDependencies;

        SessionProvider(AppComponent3 dependencies) {
            this.appDependencies = dependencies;
        }

        @Override
        public LocaleProvider get() {
            LocaleProvider localeProvider = appDependencies.getStrings();
            // The message states that getStrings must not return null.
            Preconditions.checkNotNull(localeProvider, "Cannot return null from a non-@Nullable component method");
            return localeProvider;
        }
    }

    /**
     * Returns the auth token as read at get() time. It has no non-null message check, unlike
     * SessionProvider.
     */
    private static final class StateProvider implements Provider<AuthTokenInfo> {
        private final AppComponent3 appDependencies;

        StateProvider(AppComponent3 dependencies) {
            this.appDependencies = dependencies;
        }

        @Override
        public AuthTokenInfo get() {
            return appDependencies.getAuthToken();
        }
    }
}
