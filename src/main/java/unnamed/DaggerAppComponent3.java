/*
 * Creates every app-wide object once, in one constructor pass, and keeps each in a field that is
 * assigned a single time in dependency order, so the whole graph exists before factory() returns
 * the component. Cycles between objects are broken with method references such as
 * this::passwordToken and this::getLocaleProvider. These read authManager and localeManager only
 * when they are invoked, after the constructor has set them. The synchronisation graph is built
 * last. Sync modules for appeals, bids, undesirable behaviors and protocols go into one Cache,
 * which is shared by three sync strategies inside SyncManager, and a WorkManager configuration
 * with a factory for SyncClients is written onto the application. The accessors return the stored
 * instances, except getExecuteSync and getBidRepository, which build new objects on each call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import online.solvomex.SolvomexApplication;
import online.solvomex.data.source.local.ABADatabase;
import online.solvomex.domain.common.auth.model.AuthState;

/**
 * The application's component, as Dagger would generate it for AppComponent3: one instance of each
 * app-wide object (database, network, locale, auth, synchronisation), built in dependency order.
 * The screens' components reach them through the AppComponent3 accessors.
 */
public final class DaggerAppComponent3 implements AppComponent3 {
    private final SolvomexApplication application;
    /**
     * A single DispatcherProvider is shared by every object built here that takes dispatchers; the
     * screen components create their own.
     */
    private final DispatcherProvider dispatchers = new DispatcherProvider();
    /**
     * Supplies the sync mappers used by syncManager(), observeLatestProcess(), bidSyncModule() and
     * getExecuteSync(); it lives as long as the component.
     */
    private final SyncModule syncModule = new SyncModule();
    /**
     * Passed to AuthManager and handed out by getApplicationScope. With a SupervisorJob, one
     * failing child coroutine does not cancel its siblings or the scope. Work launched without
     * another dispatcher runs on Dispatchers.Default.
     */
    private final CoroutineScope applicationScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    /**
     * One logger for the API layer, auth, use cases and sync strategies, all writing through the
     * same Android sink.
     */
    private final Logger log = new LoggerAdapter(new AndroidLogSink());
    /**
     * A single Gson shared by ApiRequest and every API class built in this component.
     */
    private final Gson gson = new Gson();
    private final ABADatabase database;
    private final NetworkManager network;
    private final LocaleManager localeManager;
    private final ApiRequest apiRequest;
    private final AuthApi authApi;
    private final PoliciesApi policiesApi;
    private final ProtocolApi protocolApi;
    private final ClientUserRepository userRepository;
    private final ProtocolRepository2 protocolRepository;
    private final ConnectionManager connectionManager;
    private final AuthManager authManager;
    private final SynchronizationRepository synchronizationRepository;
    private final SyncScheduler syncScheduler;
    /**
     * Not final, and assigned as the constructor's last step. The SyncClients worker factory reads
     * it through a lambda, so it gets whatever the field holds when that lambda runs, which is
     * null if that happens before the constructor finishes.
     */
    private SyncManager syncManager;

    /**
     * Each statement uses only fields already assigned above it. The exceptions are the deferred
     * references this::passwordToken and this::getLocaleProvider and the lambdas in the worker
     * map. Invoking passwordToken before authManager is set throws a NullPointerException, and
     * getLocaleProvider returns null until localeManager is set.
     */
    private DaggerAppComponent3(SolvomexApplication application) {
        this.application = application;
        Context context = application;
        // The database comes first because storeGroup(), protocolRepository() and the
        // synchronisation stores all take DAOs from it.
        database = new DatabaseModule().provideDatabase(context);
        network = new NetworkManager(context);
        // The locale provider is passed as a reference because localeManager is built much later,
        // from authManager, which itself depends on the authApi built over this ApiRequest.
        apiRequest = new ApiRequest(dispatchers, gson, this::getLocaleProvider, log);
        // The token comes through a reference because authManager does not exist yet and depends
        // on this authApi through TokenRemoteDataSource. The token is looked up only when the API
        // invokes the reference.
        authApi = new AuthApi(apiRequest, network, gson, this::passwordToken);
        policiesApi = new PoliciesApi(apiRequest, network, gson);
        protocolApi = new ProtocolApi(gson, network, apiRequest, this::passwordToken);
        // userRepository combines the auth, client and user APIs with the local store group.
        // getUserUseCase() and the sync graph read this field, so it must be assigned before them.
        userRepository = new ClientUserRepository(
                new UserRemoteDataSource(authApi, new ClientApi(apiRequest, network, gson, this::passwordToken),
                        new UserApi(apiRequest, network, gson, this::passwordToken)),
                storeGroup());
        // Needs protocolApi and database, both assigned above; getUserUseCase() reads this field
        // on the next steps.
        protocolRepository = protocolRepository();
        connectionManager = new ConnectionManager(context);
        // AuthRepository stays local and is reached afterwards only through authManager and the
        // use cases passed to it. Tokens are kept in the private TOKEN_PREF preferences file.
        AuthRepository authRepository = new AuthRepository(new TokenRemoteDataSource(authApi),
                new TokenPreferences(context.getSharedPreferences("TOKEN_PREF", Context.MODE_PRIVATE)));
        AuthPreferences authPreferences = new AuthPreferences(context.getSharedPreferences("AUTH_PREF", Context.MODE_PRIVATE));
        // Built once and passed twice, so AuthManager and GetPasswordTokenUseCase share the same
        // instance.
        GetUserUseCase getUserUseCase = getUserUseCase();
        // Once this assignment runs, passwordToken no longer meets a null authManager.
        authManager = new AuthManager(connectionManager, dispatchers, new GetAuthStateUseCase(authPreferences),
                new GetClientTokenLocalUseCase(authRepository), new GetClientTokenFromRemoteDataSourceUseCase(authRepository),
                new GetPasswordTokenUseCase(authRepository, getUserUseCase),
                new GetPasswordTokenFromRemoteDataSourceUseCase(authRepository), getUserUseCase,
                new SaveAuthStateUseCase(authPreferences), applicationScope, new CurrentUserProvider(authRepository),
                authRepository, log);
        LocaleModule localeModule = new LocaleModule();
        // Built after authManager because createLocaleManager takes it as an argument;
        // getLocaleProvider returns null until this assignment.
        localeManager = localeModule.createLocaleManager(authManager, new LocaleRepository(new LocaleRemoteDataSource(new LocaleApi(apiRequest, network)),
                new LocalePreferences(context.getSharedPreferences("LOCALE_PREF", Context.MODE_PRIVATE))),
                dispatchers, localeModule.createLanguageEntityToModelMapper(), localeModule.createLanguageModelToEntityMapper());
        // Four local stores, each over a DAO of the same database, sit behind one repository.
        // observeLatestProcess(), syncManager() and getExecuteSync() read this field later.
        synchronizationRepository = new SynchronizationRepository(new SynchronizationStore(
                new LogStore(database.getTaskLocalSource()), new ProcessStore(database.getProcessDao()),
                new UserLocalRepository(database.getRequestDao()), new CountRepository(database.getProtocolLocalSource())));
        // The map has a single key, SyncClients, and its provider builds a new SyncClients.Factory
        // on each get(). The factory receives suppliers rather than values, so authManager,
        // syncManager and connectionManager are read when it calls them. Each call of
        // observeLatestProcess builds a fresh use case.
        Map<Class<? extends androidx.work.ListenableWorker>, Provider<WorkerFactory>> creators = Collections.singletonMap(
                online.solvomex.task.SyncClients.class,
                () -> new online.solvomex.task.SyncClients.Factory(() -> authManager, () -> syncManager,
                        () -> connectionManager, this::observeLatestProcess, dispatchers));
        WorkManagerModule workManagerModule = new WorkManagerModule();
        // Writes the WorkManager configuration onto the application during construction, so it is
        // in place as soon as the component exists.
        application.workConfiguration = workManagerModule.createWorkManagerConfiguration(new CreatorWorkerFactory(creators));
        // The scheduler wraps the WorkManager from the module; getExecuteSync hands it on, wrapped
        // in ExecuteSync, to the screens.
        syncScheduler = new SyncScheduler(workManagerModule.provideWorkManager(context));
        // This must be the last step. syncManager() reads authManager, connectionManager,
        // localeManager, userRepository, protocolRepository and synchronizationRepository, all of
        // which are assigned above.
        syncManager = syncManager();
    }

    /**
     * Each call of the returned lambda builds a new component. checkNotNull throws a
     * NullPointerException for a null application before any construction starts.
     */
    public static Factory factory() {
        return application -> new DaggerAppComponent3(Preconditions.checkNotNull(application));
    }

    /**
     * The DispatchingAndroidInjector is built from two empty maps, so the injector set on the
     * application has no factory for any class.
     */
    @Override
    public void inject(SolvomexApplication instance) {
        Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> none = Collections.emptyMap();
        Map<String, Provider<dagger.android.AndroidInjector.Factory<?>>> noKeys = Collections.emptyMap();
        DaggerApplication_MembersInjector.injectAndroidInjector(instance,
                DispatchingAndroidInjector_Factory.newInstance(none, noKeys));
    }

    /**
     * This is the target of every this::passwordToken reference. It reads authManager at call
     * time, so it throws a NullPointerException if called before the constructor assigns that
     * field.
     */
    private AuthTokenInfo passwordToken() {
        return authManager.getValidPasswordToken();
    }

    /**
     * Called once, to build userRepository. Each call creates new stores over the database's DAOs,
     * so database must already be set.
     */
    private StoreGroup storeGroup() {
        return new StoreGroup(new ClientCuratorStore(database.getClientCuratorQuery()), new ClientStore(database.getClientDao()),
                new ClientTherapistSaver(database.getClientTherapistSource()), new ClinicalCenterStore(database.getClinicalCenterDao()),
                new CuratorRepository(database.getCuratorLoader()), new TherapistStore(database.getTherapistDao()),
                new UserStore(database.getUserDao()));
    }

    /**
     * Called once in the constructor, and the result is kept in protocolRepository; protocolApi
     * and database must already be assigned. Every local source wraps one DAO of the shared
     * database. The arguments must stay in the order of ProtocolRepository2's constructor
     * parameters.
     */
    private ProtocolRepository2 protocolRepository() {
        return new ProtocolRepository2(
                new ProtocolRemoteDataSource(protocolApi),
                new AssignedAnswerLocalDataSource(database.getAssignedAnswerDao()),
                new AssignedDaySessionLocalDataSource(database.getAssignedDaySessionDao()),
                new AssignedDaySessionStimulusStateLocalDataSource(database.getAssignedDaySessionStimulusStateDao()),
                new AssignedDTTDaySessionStimulusStateLocalDataSource(database.getAssignedDttDaySessionStimulusStateDao()),
                new AssignedDttStimulusStateLocalDataSource(database.getBaseDao()),
                new AssignedGroupStateLocalDataSource(database.getAssignedGroupStateDao()),
                new AssignedProtocolLocalDataSource(database.getAssignedProtocolDao()),
                new AssignedProtocolStatusLocalDataSource(database.getIntervalStimulusMeta()),
                new AssignedSentenceStructureDaySessionStimulusStateRepository(database.getStimulusStateRepository()),
                new AssignedSentenceStructureSessionStageStateLocalDataSource(database.getAssignedSentenceStageDao()),
                new AssignedSentenceStructureSessionStimulusStateLocalDataSource(database.getAssignedSentenceStructureStimulusStateDao2()),
                new AssignedSentenceStructureStageStateLocalDataSource(database.getAssignedSentenceStructureStageDao()),
                new AssignedSentenceStructureStimulusStateLocalDataSource(database.getDayDao()),
                new AssignedSessionLocalDataSource(database.getProtocolDao()),
                new AssignedShapingSessionStateLocalDataSource(database.getAssignedShapingSessionStateDao()),
                new AssignedShapingTargetStimulusStateLocalDataSource(database.getAssignedShapingTargetStimulusStateDao()),
                new AssignedSimpleSessionStimulusStateLocalDataSource(database.getAssignedStimulusStateDao()),
                new AssignedSimpleVirtualStageLocalDataSource(database.getVcdSessionDao()),
                new AssignedSimpleVirtualStageStimulusLocalDataSource(database.getAssignedSimpleVirtualStageStimulusDao()),
                new AssignedStageLocalDataSource(database.getIntervalDao()),
                new AssignedVCDSessionBlockLocalDataSource(database.getAssignedVCDSessionBlockDao()),
                new AssignedVCDSessionLocalDataSource(database.getAssignedVCDSessionDao()),
                new AssignedVCDSessionStateLocalDataSource(database.getProtocolRowDao()),
                new ChecklistAnswerLocalDataSource(database.getChecklistAnswerDao()),
                new ChecklistLocalDataSource(database.getChecklistDao()),
                new DayMensurationLocalDataSource(database.getStimulusMetaDao()),
                new DttPhaseMasteringConditionLocalDataSource(database.getBaseConditionDao()),
                new DTTPhaseSettingsLocalDataSource(database.getSettingsSource()),
                new GlobalStimulusLocalDataSource(database.getGlobalStimulusDao()),
                new GroupLocalDataSource(database.getIntervalMetaDao()),
                new GroupStimulusLocalDataSource(database.getIntervalStimulusMetaDao()),
                new IntervalLocalDataSource(database.getDttMetaDao()),
                new IntervalStimulusLocalDataSource(database.getProtocolStageMetaDao()),
                new IntervalTypeLocalDataSource(database.getIntervalTypeDao()),
                new ProtocolLocalDataSource(database.getProtocolDao2()),
                new LevelLocalDataSource(database.getLevelDao()),
                new PhaseLocalDataSource(database.getPhaseDao()),
                new PromptLocalDataSource(database.getPromptDao()),
                new VcdPhaseMasteringConditionLocalDataSource(database.getVcdPhaseMasteringConditionDao()),
                new PhaseTypeLocalDataSource(database.getPhaseTypeDao()),
                new SentenceStructureMasteringConditionLocalDataSource(database.getSentenceStructureMasteringConditionRepository()),
                new ShapingMasteringConditionLocalDataSource(database.getShapingMasteringConditionDao()),
                new ShapingTargetStimulusLocalDataSource(database.getShapingTargetStimulusDao()),
                new SkillFieldLocalDataSource(database.getSkillFieldDao()),
                new StageAnswerLocalDataSource(database.getStageAnswerDao()),
                new StageLocalDataSource(database.getClientDao2()),
                new StimulusLocalDataSource(database.getStimulusDao()),
                new AssignedWithoutDiscriminationDaySessionStimulusStateLocalDataSource(database.getAssignedWithoutDiscriminationDaySessionStimulusStateDao()),
                new AssignedWithoutDiscriminationSessionStimulusStateLocalDataSource(database.getAssignedWithoutDiscriminationSessionStimulusStateDao()),
                new AssignedWithoutDiscriminationStimulusStateLocalDataSource(database.getSessionRowDao()),
                new WithoutDiscriminationMasteringConditionLocalDataSource(database.getWithoutDiscriminationMasteringConditionDao()));
    }

    /**
     * One local use case is passed both to GetUserUseCase and to the remote use case, so both work
     * over the same instance. The method reads userRepository and protocolRepository, which must
     * be assigned first.
     */
    private GetUserUseCase getUserUseCase() {
        GetUserFromLocalDataSourceUseCase local = new GetUserFromLocalDataSourceUseCase(userRepository, new UserMapper2());
        return new GetUserUseCase(local, new GetUserFromRemoteDataSourceUseCase(
                new GetChecklistBySid(protocolRepository, new ChecklistEntityToModelMapper()),
                local, new SaveUserUseCase(userRepository, new UserDomainToDataMapper()), new UserInfoToUserMapper(),
                userRepository, protocolRepository, new ChecklistModelToEntityMapper(),
                new ChecklistAnswerMapper(), log));
    }

    /**
     * Returns a new use case on each call; the SyncClients worker factory takes this method as a
     * reference, so each factory gets its own instance over the shared repository.
     */
    private ObserveLatestProcess observeLatestProcess() {
        return new ObserveLatestProcess(synchronizationRepository, syncModule.processMapper(), dispatchers);
    }

    /**
     * Builds the sync use cases once and shares them among the three strategies. The same Cache
     * goes to each strategy. The same getProcessByUuid and saveProcess go into all four feature
     * modules, all three strategies and SyncManager itself.
     */
    private SyncManager syncManager() {
        SynchronizationRepository repository = synchronizationRepository;
        GetProcessByUuid getProcessByUuid = new GetProcessByUuid(repository, syncModule.processMapper());
        SaveProcess saveProcess = new SaveProcess(repository, syncModule.createProcessMapper());
        SaveRequests saveRequests = new SaveRequests(repository, syncModule.requestModelMapper());
        LogSyncRepository saveLog = new LogSyncRepository(repository, syncModule.provideLogMapper());
        GetClientUseCase2 lastSyncOfClient = new GetClientUseCase2(repository);
        GetSynchronizationFromRemote getSynchronization = new GetSynchronizationFromRemote(userRepository, new UserSynchronizeMapper(syncModule.assignedProtocolMapper()));
        GetSynchronizationCountersFromRemote getCounters = new GetSynchronizationCountersFromRemote(userRepository,
                syncModule.provideRemoteSynchronizeCountersMapper());
        GetUncompletedRequests getUncompletedRequests = new GetUncompletedRequests(repository, syncModule.requestEntityMapper());
        GetUnSynchronizationCountByClient countByClient = new GetUnSynchronizationCountByClient(repository);
        ProtocolAssignmentRemover remover = new ProtocolAssignmentRemover(userRepository);
        ClientSync clientSync = SyncModuleClientsKt.clientSync(syncModule, userRepository);
        // The modules are passed in the order of Cache's constructor. protocolSyncModule also
        // takes authManager and localeManager, so this method must run after both are set.
        Cache modules = new Cache(appealSyncModule(getProcessByUuid, saveProcess), bidSyncModule(getProcessByUuid, saveProcess),
                undesirableBehaviorSyncModule(getProcessByUuid, saveProcess), SyncModuleProtocolsKt.protocolSyncModule(syncModule, protocolRepository, authManager, getProcessByUuid, saveProcess, log, userRepository, localeManager));
        // Only ClientsSyncStrategy takes a SuspendRepositoryCaller and GetUnSynchronizationCount;
        // the other two strategies take countByClient instead. ClearSynchronization groups four
        // delete use cases over the same repository.
        return new SyncManager(authManager, connectionManager,
                new SelfClientSyncStrategy(authManager, clientSync, modules, lastSyncOfClient, getSynchronization, getCounters,
                        countByClient, getUncompletedRequests, remover, getProcessByUuid, saveRequests, saveProcess, saveLog, log),
                new ClientsSyncStrategy(authManager, clientSync, modules, new SuspendRepositoryCaller(repository), lastSyncOfClient,
                        getSynchronization, getCounters, new GetUnSynchronizationCount(repository), getUncompletedRequests, remover,
                        saveRequests, getProcessByUuid, saveProcess, saveLog, userRepository, log),
                new SingleClientSyncStrategy(authManager, clientSync, modules, lastSyncOfClient, getSynchronization, getCounters,
                        countByClient, getUncompletedRequests, getProcessByUuid, saveRequests, saveProcess, saveLog, userRepository, log),
                new GetLatestProcess(repository, syncModule.processMapper()), getProcessByUuid, saveProcess,
                new ClearSynchronization(new DeleteAllLogs(repository), new DeleteAllLogsAfterInstant(repository),
                        new DeleteAllProcesses(repository), new DeleteAllRequests(repository)),
                log);
    }

    /**
     * The same local instance goes into the appeal repository and into both count use cases, so
     * they all work over one local source. The AppealApi gets its token through
     * this::passwordToken.
     */
    private AppealSyncModule appealSyncModule(GetProcessByUuid getProcessByUuid, SaveProcess saveProcess) {
        AppealRepository2 local = new AppealRepository2(database.getAppealSyncer2());
        AppealRepository repository = new AppealRepository(new AppealRemoteDataSource(
                new AppealApi(apiRequest, network, gson, this::passwordToken)), local);
        AppealMappersModule mappers = new AppealMappersModule();
        GetNotSynchronizedAppeals getNotSynchronized = new GetNotSynchronizedAppeals(repository,
                mappers.appealDetailedFromEntityMapper(mappers.appealDataToDomainMapper(), mappers.appealTypeDataToDomainMapper()));
        return new AppealSyncModule(
                new AppealSyncer(new AppealGetSync(repository), new AppealPostSync(repository, getNotSynchronized, new RemoveIdsUseCase(repository))),
                new AppealTypeSyncer(new AppealTypeGetSync(repository), new AppealTypePostSync(repository,
                        new GetAppealTypesByClient(repository, mappers.appealTypeDataToDomainMapper()), new ItemIdsUseCase(repository))),
                getProcessByUuid, new GetNotSynchronizedAppealCountByClient(local), new GetNotSynchronizedAppealTypeCountByClient(local),
                saveProcess);
    }

    /**
     * Builds a BidDataRepository the same way getBidRepository does, but as a separate instance
     * used only by this module's syncer and its count use case. BidIdMapper reads the bid DAO
     * directly.
     */
    private BidSyncModule bidSyncModule(GetProcessByUuid getProcessByUuid, SaveProcess saveProcess) {
        BidDataRepository repository = new BidDataRepository(
                new BidLocalSource(new BidStore(database.getBidDao()), new BidCommentStore(database.getAuthRemoteDataSource())),
                new BidRemoteDataSource(new BidApi(gson, network, apiRequest, this::passwordToken)));
        ClientComponent clients = new ClientComponent();
        BidModule bids = new BidModule();
        BidDetailedMapper detailed = new BidDetailedMapper(bids.createBidMapper(), bids.provideBidCommentMapper(),
                clients.provideClientDetailedMapper(clients.clientMapper(), clients.clinicalCenterDomainMapper(), clients.getCuratorMapper(),
                        syncModule.provideSynchronizationCountersMapper(), clients.therapistMapper()));
        return new BidSyncModule(new BidSyncer(new BidSyncCleaner(repository),
                new BidGetSync(new BidCommentMapper2(), new BidDomainMapper(), repository, new BidIdMapper(database.getBidDao())),
                new BidPostSync(new BidCommentMapper2(), detailed, new BidDomainMapper(), repository)),
                getProcessByUuid, new GetNotSynchronizedBidCountByClient(repository), saveProcess);
    }

    /**
     * One repository and one BehaviorModule serve both syncers. The module's mapper methods are
     * called separately for each consumer.
     */
    private UndesirableBehaviorSyncModule undesirableBehaviorSyncModule(GetProcessByUuid getProcessByUuid, SaveProcess saveProcess) {
        UndesirableBehaviorRepository repository = new UndesirableBehaviorRepository(new UndesirableBehaviorRemoteDataSource(
                new UndesirableBehaviorApi(apiRequest, network, gson, this::passwordToken)),
                new UndesirableBehaviorRepository2(database.getUndesirableBehaviorDaoBase()));
        BehaviorModule m = new BehaviorModule();
        return new UndesirableBehaviorSyncModule(
                new UndesirableBehaviorSyncer(
                        new UndesirableBehaviorGetSync(repository, m.antecedentEntityMapper(), m.antecedentTypeEntityMapper(),
                                m.behaviorEntityMapper(), m.behaviorTypeEntityMapper(), m.consequenceEntityMapper(), m.consequenceTypeEntityMapper(),
                                m.consequenceInBehaviorEntityMapper(), m.consequenceInBehaviorTypeEntityMapper(), m.undesirableBehaviorEntityMapper()),
                        new UndesirableBehaviorPostSync(
                                new GetNotSynchronizedUndesirableBehaviorsByClient(repository, m.undesirableBehaviorDetailedMapper()),
                                new MarkUndesirableBehaviorsAsSynchronizedByIds(repository), new PostUndesirableBehaviorSet(repository))),
                new UndesirableBehaviorUnitTypeSyncer(
                        new UndesirableBehaviorUnitTypeGetSync(repository, m.antecedentTypeEntityMapper(), m.behaviorTypeEntityMapper(),
                                m.consequenceTypeEntityMapper(), m.consequenceInBehaviorTypeEntityMapper()),
                        new UndesirableBehaviorUnitTypePostSync(new GetUnitTypesByClient(repository), new MarkAntecedentsSynchronized(repository),
                                new MarkBehaviorsSynchronized(repository), new MarkConsequencesSynchronized(repository),
                                new MarkConsequenceInBehaviorsSynchronized(repository), new PostTypeSet(repository))),
                getProcessByUuid, new GetNotSynchronizedUndesirableBehaviorCountByClient(repository),
                new GetNotSynchronizedUndesirableBehaviorUnitTypeCountByClient(repository), saveProcess);
    }

    @Override public Context getContext() { return application; }
    @Override public CoroutineScope getApplicationScope() { return applicationScope; }
    /**
     * Delegates to authManager on every call instead of keeping a value.
     */
    @Override public AuthState getAuthState() { return authManager.getAuthState(); }
    @Override public NetworkManager getNetwork() { return network; }
    @Override public Application getApplication() { return application; }
    /**
     * getLocaleProvider and getStrings both return localeManager; getTimeProvider and
     * getAuthManager both return authManager.
     */
    @Override public LocaleProvider getLocaleProvider() { return localeManager; }
    @Override public ABADatabase getDatabase() { return database; }
    @Override public Logger getLog() { return log; }
    @Override public SyncScheduler getScheduler() { return syncScheduler; }
    @Override public ClientUserRepository getUserRepository() { return userRepository; }
    @Override public AuthManager getTimeProvider() { return authManager; }
    @Override public AuthManager getAuthManager() { return authManager; }
    @Override public LocaleManager getStrings() { return localeManager; }
    @Override public ConnectionManager getConnectionManager() { return connectionManager; }
    /**
     * Non-null once the constructor has finished, because syncManager is assigned in its last
     * step.
     */
    @Override public SyncManager getSyncManager() { return syncManager; }
    @Override public SynchronizationRepository getSynchronizationRepository() { return synchronizationRepository; }

    /** Saves a sync request of a type and lets the scheduler run it, as every screen's refresh asks. */
    @Override public ExecuteSync getExecuteSync() {
        // A new ExecuteSync and new use cases on each call, all over the component's single
        // syncScheduler and synchronizationRepository.
        return new ExecuteSync(syncScheduler, new SaveRequestUseCase(
                new RequestInsertUseCase(synchronizationRepository, syncModule.requestModelMapper()), syncModule.requestMapper()));
    }
    @Override public AuthApi getAuthApi() { return authApi; }
    @Override public PoliciesApi getPoliciesApi() { return policiesApi; }
    @Override public ProtocolRepository2 getProtocolRepository() { return protocolRepository; }
    /**
     * Returns a new repository on each call, separate from the one inside bidSyncModule, though
     * both sit over the same bid DAO, network and ApiRequest.
     */
    @Override public BidDataRepository getBidRepository() {
        return new BidDataRepository(
                new BidLocalSource(new BidStore(database.getBidDao()), new BidCommentStore(database.getAuthRemoteDataSource())),
                new BidRemoteDataSource(new BidApi(gson, network, apiRequest, this::passwordToken)));
    }
}
