/*
 * Builds, on request, the object graph behind StagesFragment. The fragment is handed a view-model
 * factory, and the StagesViewModel inside it receives twenty-one collaborators. Most of them are
 * actions over use cases, and those use cases sit over a DataRepository that joins one remote
 * source with fifty-one database-backed sources. The Builder fills in default module objects and
 * requires the fragment parameters and the app-level dependency object. Every create method builds
 * fresh objects on each call and caches nothing, and it reads database, clock and similar values
 * from the app-level object at that moment.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.content.Context;

import online.solvomex.data.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.data.source.local.ABADatabase;
import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionDetailed;
import online.solvomex.domain.common.protocol.model.IntervalDetailed;
import online.solvomex.domain.common.protocol.model.IntervalStimulusDetailed;
import online.solvomex.domain.common.protocol.model.PhaseDetailed;
import online.solvomex.domain.common.protocol.model.ProtocolDetailed;
import online.solvomex.domain.common.protocol.model.StageDetailed;
import online.solvomex.domain.common.protocol.model.StimulusDetailed;
import online.solvomex.domain.common.synchronization.model.Request;
import online.solvomex.domain.common.user.model.ClientDetailed;
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.StagesFragment;

/**
 * Implements SearchSubcomponent through a single injection entry point. Every other public method
 * is a factory that the entry point reaches, directly or through other factories. Each factory's
 * argument list must track the constructor of the type it builds, in positional order.
 */
public final class ScreenComponent implements SearchSubcomponent {
    /**
     * Module fields are final and set once by the constructor. When the component comes from
     * Builder.build, none of them is null, because build replaces any missing module with a
     * default instance first.
     */
    public final PhaseModule phaseModule;

    /**
     * Holds a DatabaseModule3 and is passed only to the factories for the auth DAO, the task local
     * source, the protocol local source and the request store, which all feed the sync path. The
     * per-table DAO factories take databaseModule instead.
     */
    public final DatabaseModule3 cloudModule;

    /**
     * Holds a MapperModule. Its only use here is the VmAuthMapperFactory call inside
     * createCurrentTimeAction.
     */
    public final MapperModule networkModule;

    /**
     * Passed with the database to nearly every DAO factory below. The exceptions are the four
     * cloudModule factories and the client DAO provider, which uses syncModule.
     */
    public final AppDatabaseModule databaseModule;

    /**
     * Supplies every runtime object this component does not build itself: database, context, time
     * provider, task scheduler, sync scheduler, scope, logger, locale manager and auth state. It
     * is queried afresh on every create call. Every getter result except the auth state is
     * null-checked before use, so a null return becomes a NullPointerException in the calling
     * method.
     */
    public final AppComponent3 appDependencies;

    /**
     * Read by two calls: the view-model factory in createMainScreenInjector and the
     * screen-parameter value that becomes the ninth StagesViewModel argument.
     */
    public final StageScreenParams fragmentDependencies;

    /**
     * Passed to the client status, type, mode and kind mapper factories used when building
     * ClientRepository and ObserveClientAction.
     */
    public final ClientComponent userModule;

    /**
     * Passed to most of the mapper factories in this class, both the entity-to-domain ones and the
     * domain-to-UI ones.
     */
    public final ProtocolComponent mapperModule;
    /**
     * Used only by the two sentence-structure stage mapper factories inside the assigned-stage
     * mappers.
     */
    public final SentenceStructureComponent stageModule;

    /**
     * Not final, because it is assigned in initializeProviders rather than in the constructor
     * body, and Java allows final fields to be assigned only in constructors or initializers. It
     * is passed unresolved to RemoteCallExecutor, so the locale manager is read from
     * appDependencies on each get call, not when the executor is built.
     */
    public Provider<LocaleManager> primaryProvider;

    /**
     * Set with primaryProvider in initializeProviders and passed unresolved to RemoteApi. Its get
     * method returns the auth state without a null check, so whatever appDependencies returns,
     * including null, reaches the caller.
     */
    public Provider<AuthAccount> secondaryProvider;

    /**
     * Holds a NetworkModule. NetworkClientFactory.provide is called with it separately in
     * createRemoteApi and in createRemoteCallExecutor, so whether both get the same client depends
     * on that factory.
     */
    public final NetworkModule cacheModule;

    /**
     * Holds a DataModule and is used only by createClientDaoProvider.
     */
    public final DataModule syncModule;

    /**
     * Its only use is DefaultValueFactory.provide, whose result is the first StagesViewModel
     * argument.
     */
    public final DefaultProviderHolder assignedModule;

    /**
     * Holds a SyncModule and feeds both request mappers. It also feeds the client sync-status
     * mappers in createClientMapper and createClientDetailedMapper, which otherwise use
     * userModule.
     */
    public final SyncModule requestModule;

    /**
     * Performs no null checks of its own; Builder.build is what guarantees that the two dependency
     * objects are present. The parameter order here differs from the field declaration order, so
     * callers must match this list and not the fields.
     */
    public ScreenComponent(MapperModule networkModule, AppDatabaseModule databaseModule,
        ProtocolComponent mapperModule, SentenceStructureComponent stageModule,
        PhaseModule phaseModule, DefaultProviderHolder assignedModule, NetworkModule cacheModule,
        DatabaseModule3 cloudModule, SyncModule requestModule, DataModule syncModule,
        ClientComponent userModule, StageScreenParams fragmentDep,
        AppComponent3 appDep) {
        this.networkModule = networkModule;
        this.phaseModule = phaseModule;
        this.assignedModule = assignedModule;
        this.databaseModule = databaseModule;
        this.cloudModule = cloudModule;
        this.cacheModule = cacheModule;
        this.requestModule = requestModule;
        this.mapperModule = mapperModule;
        this.stageModule = stageModule;
        this.syncModule = syncModule;
        this.fragmentDependencies = fragmentDep;
        this.appDependencies = appDep;
        this.userModule = userModule;
        // The provider fields are assigned last, so they stay null until this call returns. A
        // create method that reaches RemoteApi or RemoteCallExecutor must therefore not be run
        // from inside the constructor.
        initializeProviders(networkModule, databaseModule, mapperModule, stageModule, phaseModule,
            assignedModule, cacheModule, cloudModule, requestModule, syncModule, userModule,
            fragmentDep, appDep);
    }

    /**
     * Returns a Builder with every field null; only the two dependency objects must be set before
     * build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The single SearchSubcomponent method. It builds the whole view-model graph through
     * injectStagesFragment, so each call assembles a new graph.
     */
    @Override
    public void inject(StagesFragment stagesFragment) {
        injectStagesFragment(stagesFragment);
    }

    /**
     * Collects modules and dependencies for one component. Only the two dependency objects have
     * fluent setters. The module fields are public and can be assigned directly, and any left null
     * get a default-constructed instance in build.
     */
    public static final class Builder {
        public MapperModule networkModule;

        public AppDatabaseModule databaseModule;

        public ProtocolComponent mapperModule;

        public SentenceStructureComponent stageModule;

        public PhaseModule phaseModule;

        public DefaultProviderHolder assignedModule;

        public NetworkModule cacheModule;

        public DatabaseModule3 cloudModule;

        public SyncModule requestModule;

        public DataModule syncModule;

        public ClientComponent userModule;

        public StageScreenParams fragmentDependencies;

        public AppComponent3 appDependencies;

        public Builder() {
        }

        /**
         * Rejects null at set time with a NullPointerException, so a missing value is caught at
         * the call that passed it instead of later in build.
         */
        public Builder fragmentDependencies(StageScreenParams fragmentDependencies) {
            Preconditions.checkNotNull(fragmentDependencies);
            this.fragmentDependencies = fragmentDependencies;
            return this;
        }

        /**
         * Same early null rejection as the fragment setter, applied to the app-level dependency
         * object that every database-backed factory reads.
         */
        public Builder appDependencies(AppComponent3 appDependencies) {
            Preconditions.checkNotNull(appDependencies);
            this.appDependencies = appDependencies;
            return this;
        }

        /**
         * Replaces null modules on the builder itself, so a second build call reuses those same
         * default instances in a second component. The two dependency objects have no default.
         */
        public SearchSubcomponent build() {
            if (networkModule == null) {
                this.networkModule = new MapperModule();
            }
            if (databaseModule == null) {
                this.databaseModule = new AppDatabaseModule();
            }
            if (mapperModule == null) {
                this.mapperModule = new ProtocolComponent();
            }
            if (stageModule == null) {
                this.stageModule = new SentenceStructureComponent();
            }
            if (phaseModule == null) {
                this.phaseModule = new PhaseModule();
            }
            if (assignedModule == null) {
                this.assignedModule = new DefaultProviderHolder();
            }
            if (cacheModule == null) {
                this.cacheModule = new NetworkModule();
            }
            if (cloudModule == null) {
                this.cloudModule = new DatabaseModule3();
            }
            if (requestModule == null) {
                this.requestModule = new SyncModule();
            }
            if (syncModule == null) {
                this.syncModule = new DataModule();
            }
            if (userModule == null) {
                this.userModule = new ClientComponent();
            }
            // checkBuilderRequirement throws IllegalStateException naming the missing class. For
            // example, calling build after setting only appDependencies fails here before any
            // component is constructed.
            Preconditions.checkBuilderRequirement(fragmentDependencies, StageScreenParams.class);
            Preconditions.checkBuilderRequirement(appDependencies, AppComponent3.class);
            // Arguments follow the constructor's parameter order, which starts with networkModule
            // and databaseModule and differs from both the field order and the builder field
            // order.
            return new ScreenComponent(networkModule, databaseModule, mapperModule, stageModule,
                phaseModule, assignedModule, cacheModule, cloudModule, requestModule, syncModule,
                userModule, fragmentDependencies, appDependencies);
        }
    }

    /**
     * The pattern shared by the DAO factories below. Each fetches the database from
     * appDependencies on every call and fails with a NullPointerException carrying the given
     * message if it is null. It then lets the static factory obtain the DAO from that database
     * together with databaseModule. Nothing is stored, so each Source wrapper gets its own lookup.
     */
    public final AssignedStimulusStateDao2 createAssignedStimulusStateDao2() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedStimulusStateDao2Factory.provideDao(databaseModule, database);
    }

    /**
     * Wraps the observe use case, which holds its own GetAssignedProtocolUseCase and
     * DataRepository.
     */
    public final ObserveAssignedProtocolAction createObserveAssignedProtocolAction() {
        return new ObserveAssignedProtocolAction(createObserveAssignedProtocolUseCase());
    }

    /**
     * By its type parameters, this maps domain StimulusDetailed to the UI StimulusDetailed. It
     * composes StimulusDetailedMapperProvider with the mapper from StimulusMapperProvider, and
     * both the phase and stage UI mappers build one through this method.
     */
    public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> createStimulusMapper(
        ) {
        return StimulusDetailedMapperProvider.create(mapperModule,
            StimulusMapperProvider.create(mapperModule));
    }

    /**
     * Pairs the protocol-status use case with a save mapper built from mapperModule; a separate
     * mapper inside the use case also comes from mapperModule.
     */
    public final SaveAssignedSessionAction createSaveAssignedSessionAction() {
        return new SaveAssignedSessionAction(createUpdateAssignedProtocolStatusUseCase(),
            SaveAssignedSessionMapperFactory.create(mapperModule));
    }

    /**
     * The Source wrappers below each take one freshly created DAO and are consumed only as
     * DataRepository constructor arguments.
     */
    public final AssignedStimulusStateDao2Source createAssignedStimulusStateDao2Source() {
        return new AssignedStimulusStateDao2Source(createAssignedStimulusStateDao2());
    }

    /**
     * Receives two separate DataRepository graphs: one inside GetAssignedProtocolUseCase and one
     * passed directly. Each rebuilds the remote source and all fifty-one local sources.
     */
    public final ObserveAssignedProtocolUseCase createObserveAssignedProtocolUseCase() {
        return new ObserveAssignedProtocolUseCase(createGetAssignedProtocolUseCase(), createDataRepository());
    }

    public final StageDataAction createStageDataAction() {
        return new StageDataAction(createStageDataUseCase());
    }

    /**
     * The status mapper comes from AssignedProtocolStatusMapperFactory; the repository is a new
     * instance, not shared with other use cases.
     */
    public final UpdateAssignedProtocolStatusUseCase createUpdateAssignedProtocolStatusUseCase() {
        return new UpdateAssignedProtocolStatusUseCase(createDataRepository(),
            AssignedProtocolStatusMapperFactory.create(mapperModule));
    }

    public final ProtocolDao createProtocolDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ProtocolDaoFactory.provideDao(databaseModule, database);
    }

    /**
     * Used by StageHandlerRegistry. The same GetProtocolMapperFactory also feeds
     * createProtocolMapper, each call producing its own mapper through the factory.
     */
    public final GetProtocolUseCase createGetProtocolUseCase() {
        return new GetProtocolUseCase(createDataRepository(), GetProtocolMapperFactory.create(mapperModule));
    }

    public final StageDataUseCase createStageDataUseCase() {
        return new StageDataUseCase(createDataRepository());
    }

    /**
     * Every one of the eight stage handlers takes this use case, and each handler call builds its
     * own instance with its own repository.
     */
    public final SaveDayMensurationUseCase createSaveDayMensurationUseCase() {
        return new SaveDayMensurationUseCase(createDataRepository(),
            DayMensurationMapperFactory.create(mapperModule));
    }

    public final ProtocolDaoSource createProtocolDaoSource() {
        return new ProtocolDaoSource(createProtocolDao());
    }

    /**
     * Used by AssignedStageHandler together with the by-stage and by-id assigned-stage use cases;
     * its mapper comes from StageByIdMapperFactory.
     */
    public final GetStageByIdUseCase createGetStageByIdUseCase() {
        return new GetStageByIdUseCase(createDataRepository(), StageByIdMapperFactory.create(mapperModule));
    }

    /**
     * Reads the application context on each call and rejects null. The only consumer here is
     * createRemoteApi.
     */
    public final ContextProvider createContextProvider() {
        Context context = appDependencies.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return new ContextProvider(context);
    }

    /**
     * Pairs the sync repository with the mapper from UI requests to domain requests. A request
     * therefore crosses two mappers on its way to storage: UI to domain here, then domain to the
     * data model inside SyncRepository.
     */
    public final SyncRequestSender createSyncRequestSender() {
        return new SyncRequestSender(createSyncRepository(), createRequestDomainMapper());
    }

    public final AssignedShapingSessionStateDao createAssignedShapingSessionStateDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedShapingSessionStateDaoFactory.provideDao(databaseModule, database);
    }

    /**
     * Shared by AnswerStageHandler and PhasedStageHandler; its mapper factory is also reused
     * inside createPhaseMapper.
     */
    public final GetStagePhasesUseCase createGetStagePhasesUseCase() {
        return new GetStagePhasesUseCase(createDataRepository(), StagePhasesMapperFactory.create(mapperModule));
    }

    /**
     * Combines the time repository with a mapper from networkModule and a new DispatcherProvider.
     * Its clock comes from appDependencies through TimeRepository.
     */
    public final CurrentTimeAction createCurrentTimeAction() {
        return new CurrentTimeAction(
            createTimeRepository(),
                VmAuthMapperFactory.create(networkModule),
      new DispatcherProvider()
        );
    }

    /**
     * Second step of the request path: the data source plus the mapper from domain Request to the
     * data-layer Request.
     */
    public final SyncRepository createSyncRepository() {
        return new SyncRepository(createSyncDataSource(), createRequestMapper());
    }

    public final AssignedShapingSessionStateDaoSource createAssignedShapingSessionStateDaoSource() {
        return new AssignedShapingSessionStateDaoSource(createAssignedShapingSessionStateDao());
    }

    /**
     * Its StageStimuliMapperFactory mapper is the same factory used by GetStimuliByStageUseCase,
     * the interval stimulus mapper and the domain stimulus mapper.
     */
    public final GetStageStimuliUseCase createGetStageStimuliUseCase() {
        return new GetStageStimuliUseCase(createDataRepository(), StageStimuliMapperFactory.create(mapperModule));
    }

    /**
     * Fetches the time provider on each call, rejects null, and gives the repository its own
     * DispatcherProvider.
     */
    public final TimeRepository createTimeRepository() {
        TimeProvider timeProvider = appDependencies.getTimeProvider();
        Preconditions.checkNotNull(timeProvider, "Cannot return null from a non-@Nullable component method");
        return new TimeRepository(timeProvider,
            new DispatcherProvider());
    }

    public final SentenceStructureMasteringConditionDao createSentenceStructureMasteringConditionDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return SentenceStructureMasteringConditionDaoFactory.provideDao(databaseModule, database);
    }

    /**
     * Backs the SimpleStageDaoSource argument of DataRepository; like the other DAO factories, it
     * obtains the DAO from the database and databaseModule.
     */
    public final SimpleStageDao createSimpleStageDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return SimpleStageDaoFactory.provideDao(databaseModule, database);
    }

    /**
     * Built like GetStageStimuliUseCase, with the same mapper factory, but as a distinct type.
     * AssignedStageHandler, AssignedAnswerStageHandler and DailyStageHandler take this one.
     */
    public final GetStimuliByStageUseCase createGetStimuliByStageUseCase() {
        return new GetStimuliByStageUseCase(createDataRepository(),
            StageStimuliMapperFactory.create(mapperModule));
    }

    /**
     * The checklist observation goes through ChecklistAnswersUseCase, which gets its own
     * DispatcherProvider, separate from the one passed here.
     */
    public final ObserveChecklistAction createObserveChecklistAction() {
        return new ObserveChecklistAction(createChecklistAnswersUseCase(),
            ObserveChecklistMapperFactory.create(mapperModule), new DispatcherProvider());
    }

    public final SentenceStructureMasteringConditionDaoSource createSentenceStructureMasteringConditionDaoSource() {
        return new SentenceStructureMasteringConditionDaoSource(createSentenceStructureMasteringConditionDao());
    }

    public final SimpleStageDaoSource createSimpleStageDaoSource() {
        return new SimpleStageDaoSource(createSimpleStageDao());
    }

    public final GlobalStimulusDao createGlobalStimulusDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return GlobalStimulusDaoFactory.provideDao(databaseModule, database);
    }

    /**
     * Uses ChecklistAnswerMapperFactory, the same factory as GetChecklistAnswersByUserUseCase, but
     * this one also takes a DispatcherProvider.
     */
    public final ChecklistAnswersUseCase createChecklistAnswersUseCase() {
        return new ChecklistAnswersUseCase(createDataRepository(),
            ChecklistAnswerMapperFactory.create(mapperModule),
                new DispatcherProvider());
    }

    public final ShapingMasteringConditionDao createShapingMasteringConditionDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ShapingMasteringConditionDaoFactory.provideDao(databaseModule, database);
    }

    public final AssignedStimulusStateDao createAssignedStimulusStateDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedStimulusStateDaoFactory.provideDao(databaseModule, database);
    }

    public final GlobalStimulusDaoSource createGlobalStimulusDaoSource() {
        return new GlobalStimulusDaoSource(createGlobalStimulusDao());
    }

    /**
     * Entities become domain clients inside ClientRepository through createClientMapper. This
     * action then turns domain clients into UI clients through createClientDetailedMapper.
     */
    public final ObserveClientAction createObserveClientAction() {
        return new ObserveClientAction(createClientRepository(),
            createClientDetailedMapper(),
      new DispatcherProvider()
        );
    }

    public final ShapingMasteringConditionDaoSource createShapingMasteringConditionDaoSource() {
        return new ShapingMasteringConditionDaoSource(createShapingMasteringConditionDao());
    }

    public final AssignedStimulusStateDaoSource createAssignedStimulusStateDaoSource() {
        return new AssignedStimulusStateDaoSource(createAssignedStimulusStateDao());
    }

    public final IntervalMetaDao createIntervalMetaDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return IntervalMetaDaoFactory.provideDao(databaseModule, database);
    }

    /**
     * The DAO comes from ClientDaoProvider, built with syncModule rather than databaseModule, so
     * client data here bypasses DataRepository.
     */
    public final ClientRepository createClientRepository() {
        return new ClientRepository(createClientDaoProvider(),
            createClientMapper(),
      new DispatcherProvider()
        );
    }

    public final ShapingTargetStimulusDao createShapingTargetStimulusDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ShapingTargetStimulusDaoFactory.provideDao(databaseModule, database);
    }

    public final AssignedSimpleVirtualStageDao createAssignedSimpleVirtualStageDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedSimpleVirtualStageDaoFactory.provideDao(databaseModule, database);
    }

    public final IntervalMetaDaoSource createIntervalMetaDaoSource() {
        return new IntervalMetaDaoSource(createIntervalMetaDao());
    }

    /**
     * Reads the task scheduler from appDependencies on each call and rejects null before wrapping
     * it with a new DispatcherProvider.
     */
    public final TaskSchedulerAction createTaskSchedulerAction() {
        TaskScheduler scheduler = appDependencies.getScheduler();
        Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable component method");
        return new TaskSchedulerAction(scheduler,
            new DispatcherProvider());
    }

    public final ShapingTargetStimulusDaoSource createShapingTargetStimulusDaoSource() {
        return new ShapingTargetStimulusDaoSource(createShapingTargetStimulusDao());
    }

    public final AssignedSimpleVirtualStageDaoSource createAssignedSimpleVirtualStageDaoSource() {
        return new AssignedSimpleVirtualStageDaoSource(createAssignedSimpleVirtualStageDao());
    }

    public final GroupStimulusDao createGroupStimulusDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return GroupStimulusDaoFactory.provideDao(databaseModule, database);
    }

    /**
     * StageStateAction and StageStateUseCase each receive their own DispatcherProvider instance.
     */
    public final StageStateAction createStageStateAction() {
        return new StageStateAction(createStageStateUseCase(), new DispatcherProvider());
    }

    public final SentenceStructureMasteringConditionDao2 createSentenceStructureMasteringConditionDao2() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return SentenceStructureMasteringConditionDao2Factory.provideDao(databaseModule, database);
    }

    public final AssignedSimpleVirtualStageStimulusDao createAssignedSimpleVirtualStageStimulusDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedSimpleVirtualStageStimulusDaoFactory.provideDao(databaseModule, database);
    }

    public final GroupStimulusDaoSource createGroupStimulusDaoSource() {
        return new GroupStimulusDaoSource(createGroupStimulusDao());
    }

    public final StageStateUseCase createStageStateUseCase() {
        return new StageStateUseCase(createDataRepository(), new DispatcherProvider());
    }

    public final SentenceStructureMasteringConditionDao2Source createSentenceStructureMasteringConditionDao2Source() {
        return new SentenceStructureMasteringConditionDao2Source(createSentenceStructureMasteringConditionDao2());
    }

    public final AssignedSimpleVirtualStageStimulusDaoSource createAssignedSimpleVirtualStageStimulusDaoSource() {
        return new AssignedSimpleVirtualStageStimulusDaoSource(createAssignedSimpleVirtualStageStimulusDao());
    }

    /**
     * Backs the DttMetaDaoSource argument of DataRepository.
     */
    public final DttMetaDao createDttMetaDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DttMetaDaoFactory.provideDao(databaseModule, database);
    }

    public final ClientDao createClientDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ClientDaoFactory.provideDao(databaseModule, database);
    }

    public final PromptDao createPromptDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return PromptDaoFactory.provideDao(databaseModule, database);
    }

    public final IntervalDao createIntervalDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return IntervalDaoFactory.provideDao(databaseModule, database);
    }

    public final DttMetaDaoSource createDttMetaDaoSource() {
        return new DttMetaDaoSource(createDttMetaDao());
    }

    public final ClientDaoSource createClientDaoSource() {
        return new ClientDaoSource(createClientDao());
    }

    public final PromptDaoSource createPromptDaoSource() {
        return new PromptDaoSource(createPromptDao());
    }

    public final IntervalDaoSource createIntervalDaoSource() {
        return new IntervalDaoSource(createIntervalDao());
    }

    /**
     * Obtains its DAO through AltDaoProviderFactory.provideDao with databaseModule, like the
     * per-table DAOs.
     */
    public final AltDaoProvider createAltDaoProvider() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AltDaoProviderFactory.provideDao(databaseModule, database);
    }

    public final PhaseTypeDao createPhaseTypeDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return PhaseTypeDaoFactory.provideDao(databaseModule, database);
    }

    public final ClientDao2 createClientDao2() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ClientDao2Factory.provideDao(databaseModule, database);
    }

    public final AssignedVcdSessionBlockDao createAssignedVcdSessionBlockDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedVcdSessionBlockDaoFactory.provideDao(databaseModule, database);
    }

    public final AltDaoProviderSource createAltDaoProviderSource() {
        return new AltDaoProviderSource(createAltDaoProvider());
    }

    public final PhaseTypeDaoSource createPhaseTypeDaoSource() {
        return new PhaseTypeDaoSource(createPhaseTypeDao());
    }

    public final ClientDao2Source createClientDao2Source() {
        return new ClientDao2Source(createClientDao2());
    }

    public final AssignedVcdSessionBlockDaoSource createAssignedVcdSessionBlockDaoSource() {
        return new AssignedVcdSessionBlockDaoSource(createAssignedVcdSessionBlockDao());
    }

    /**
     * Uses provideDataSource instead of provideDao, but follows the same fetch-check-provide steps
     * on the database.
     */
    public final DataSourceProvider createDataSourceProvider() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DataSourceProviderFactory.provideDataSource(databaseModule, database);
    }

    /**
     * One of four database-backed factories that take cloudModule. It calls provideInstance, and
     * its result reaches the sync path through AuthDaoRepository.
     */
    public final AuthDao createAuthDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AuthDaoFactory.provideInstance(cloudModule, database);
    }

    /**
     * Builds the complete StagesViewModel before wrapping it, so the whole graph is constructed
     * when the fragment is injected, not when the view model is first requested.
     */
    public final ViewModelFactory createMainScreenInjector() {
        return StagesViewModelFactory.provideViewModelFactory(fragmentDependencies, createStagesViewModel());
    }

    public final PhaseDao createPhaseDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return PhaseDaoFactory.provideDao(databaseModule, database);
    }

    public final DataSourceProviderSource createDataSourceProviderSource() {
        return new DataSourceProviderSource(createDataSourceProvider());
    }

    /**
     * Reads the time provider and fails if it is null. It then passes six use cases in constructor
     * order: stimuli, checklists, stage stimuli, save day mensuration, update assigned stimuli,
     * checklist answers by user.
     */
    public final BasicStageHandler createBasicStageHandler() {
        TimeProvider timeProvider = appDependencies.getTimeProvider();
        Preconditions.checkNotNull(timeProvider, "Cannot return null from a non-@Nullable component method");
        return new BasicStageHandler(timeProvider,
            createGetStimuliUseCase(), createGetChecklistsUseCase(), createGetStageStimuliUseCase(),
            createSaveDayMensurationUseCase(), createUpdateAssignedStimuliUseCase(),
            createGetChecklistAnswersByUserUseCase());
    }

    /**
     * Positional constructor with twenty-one arguments. Two are plain values from modules: the
     * default value first and the screen parameters ninth. The rest are actions and handlers built
     * fresh here, so reordering the constructor requires reordering this list.
     */
    public final StagesViewModel createStagesViewModel() {
        return new StagesViewModel(DefaultValueFactory.provide(assignedModule),
            createAssignedProtocolDetailsAction(), createCurrentTimeAction(),
      createObserveChecklistAction(), createObserveClientAction(),
      createStageStateAction(), createSaveStageAction(),
      createSaveAssignedSessionAction(), StageScreenParamsFactory.provide(fragmentDependencies),
      createStageSummaryAction(), createTaskSchedulerAction(),
      createObserveAssignedProtocolAction(), createSaveAssignedAnswersAction(),
      createUpdateStageAction(), createUpdatePhaseAction(),
      createSaveStimulusAction(), createStageHandlerAction(),
      createSyncRequestHandler(), createStageDataAction(),
      createSaveIntervalAction(),
      createSaveSessionAction()
        );
    }

    public final PhaseDaoSource createPhaseDaoSource() {
        return new PhaseDaoSource(createPhaseDao());
    }

    /**
     * Backs the LevelDaoSource argument of DataRepository.
     */
    public final LevelDao createLevelDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return LevelDaoFactory.provideDao(databaseModule, database);
    }

    /**
     * Takes nine use cases, including the stage-phases use case and both assigned-answer use
     * cases. Each use case builds its own DataRepository, so one call constructs nine repository
     * graphs.
     */
    public final AnswerStageHandler createAnswerStageHandler() {
        TimeProvider timeProvider = appDependencies.getTimeProvider();
        Preconditions.checkNotNull(timeProvider, "Cannot return null from a non-@Nullable component method");
        return new AnswerStageHandler(timeProvider,
            createGetAssignedAnswersUseCase(), createGetStimuliUseCase(), createGetChecklistsUseCase(), createGetStagePhasesUseCase(), createGetStageStimuliUseCase(), createSaveAssignedAnswersUseCase(), createSaveDayMensurationUseCase(), createUpdateAssignedStimuliUseCase(), createGetChecklistAnswersByUserUseCase());
    }

    /**
     * Uses the factory method named provideDatabase but passes the same databaseModule and
     * database as the DAO factories.
     */
    public final LocalDaoProvider2 createLocalDaoProvider2() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return LocalDaoProvider2Factory.provideDatabase(databaseModule, database);
    }

    public final DaoProvider2 createDaoProvider2() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DaoProviderFactory2.provideDao(databaseModule, database);
    }

    public final LevelDaoSource createLevelDaoSource() {
        return new LevelDaoSource(createLevelDao());
    }

    /**
     * Same six use cases in the same order as BasicStageHandler; only the handler type differs.
     */
    public final SimpleStageHandler createSimpleStageHandler() {
        TimeProvider timeProvider = appDependencies.getTimeProvider();
        Preconditions.checkNotNull(timeProvider, "Cannot return null from a non-@Nullable component method");
        return new SimpleStageHandler(timeProvider,
            createGetStimuliUseCase(), createGetChecklistsUseCase(), createGetStageStimuliUseCase(),
            createSaveDayMensurationUseCase(), createUpdateAssignedStimuliUseCase(),
            createGetChecklistAnswersByUserUseCase());
    }

    public final LocalDaoProvider2Source createLocalDaoProvider2Source() {
        return new LocalDaoProvider2Source(createLocalDaoProvider2());
    }

    public final DaoProvider2Source createDaoProvider2Source() {
        return new DaoProvider2Source(createDaoProvider2());
    }

    /**
     * Uses cloudModule and the factory method provideCurator. The result is wrapped by
     * TaskLocalSourceRepository for SyncLocalDataSource.
     */
    public final TaskLocalSource createTaskLocalSource() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return TaskLocalSourceFactory.provideCurator(cloudModule, database);
    }

    /**
     * Takes nine use cases, mixing assigned-stage lookups by stage and by id with the plain
     * stage-by-id lookup and the day-mensuration by stage and date.
     */
    public final AssignedStageHandler createAssignedStageHandler() {
        TimeProvider timeProvider = appDependencies.getTimeProvider();
        Preconditions.checkNotNull(timeProvider, "Cannot return null from a non-@Nullable component method");
        return new AssignedStageHandler(timeProvider,
            createGetAssignedAnswersUseCase(), createGetAssignedStageByStageUseCase(), createGetAssignedStageByIdUseCase(), createGetChecklistAnswersByUserUseCase(), createGetDayMensurationByStageAndDateUseCase(), createGetStageByIdUseCase(), createGetStimuliByStageUseCase(), createSaveAssignedAnswersUseCase(), createSaveDayMensurationUseCase());
    }

    /**
     * Built with cloudModule and provideDataSource, then wrapped by ProtocolLocalSourceRepository
     * as the fourth SyncLocalDataSource input.
     */
    public final ProtocolLocalSource createProtocolLocalSource() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ProtocolLocalSourceFactory.provideDataSource(cloudModule, database);
    }

    public final AssignedWithoutDiscriminationDaySessionStimulusStateDao createAssignedWithoutDiscriminationDaySessionStimulusStateDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedWithoutDiscriminationDaySessionStimulusStateDaoFactory.provideDao(databaseModule, database);
    }

    public final TaskLocalSourceRepository createTaskLocalSourceRepository() {
        return new TaskLocalSourceRepository(createTaskLocalSource());
    }

    /**
     * Same six use cases in the same order as BasicStageHandler and SimpleStageHandler.
     */
    public final VirtualStageHandler createVirtualStageHandler() {
        TimeProvider timeProvider = appDependencies.getTimeProvider();
        Preconditions.checkNotNull(timeProvider, "Cannot return null from a non-@Nullable component method");
        return new VirtualStageHandler(timeProvider,
            createGetStimuliUseCase(), createGetChecklistsUseCase(), createGetStageStimuliUseCase(), createSaveDayMensurationUseCase(), createUpdateAssignedStimuliUseCase(), createGetChecklistAnswersByUserUseCase());
    }

    /**
     * Joins four cloudModule-backed repositories in this order: tasks, auth, request store,
     * protocol. Each reads the database from appDependencies on its own.
     */
    public final SyncLocalDataSource createSyncLocalDataSource() {
        return new SyncLocalDataSource(createTaskLocalSourceRepository(), createAuthDaoRepository(),
            createRequestStoreRepository(), createProtocolLocalSourceRepository());
    }

    public final AssignedWithoutDiscriminationDaySessionStimulusStateDaoSource createAssignedWithoutDiscriminationDaySessionStimulusStateDaoSource() {
        return new AssignedWithoutDiscriminationDaySessionStimulusStateDaoSource(createAssignedWithoutDiscriminationDaySessionStimulusStateDao());
    }

    /**
     * Maps day-session entities to the domain model. Nested mappers for sessions, simple virtual
     * stages and VCD sessions are each built here from scratch, along with status, type, result,
     * mode, kind and level mappers.
     */
    public final Mapper<AssignedDaySessionEntity, AssignedDaySessionDetailed> createAssignedDaySessionEntityMapper() {
        return ProtocolComponentAssignedDaySessionMapper.provide(mapperModule,
            DaySessionStatusMapperFactory.create(mapperModule), createAssignedSessionMapper(),
            DaySessionTypeMapperFactory.create(mapperModule), DaySessionResultMapperFactory.create(mapperModule),
            DaySessionModeMapperFactory.create(mapperModule), createAssignedStageVirtualMapper(),
            createAssignedVcdSessionMapper(), DaySessionKindMapperFactory.create(mapperModule),
            DaySessionLevelMapperFactory.create(mapperModule));
    }

    /**
     * Takes the basic handler's six use cases with the stage-phases use case added third.
     */
    public final PhasedStageHandler createPhasedStageHandler() {
        TimeProvider timeProvider = appDependencies.getTimeProvider();
        Preconditions.checkNotNull(timeProvider, "Cannot return null from a non-@Nullable component method");
        return new PhasedStageHandler(timeProvider,
            createGetStimuliUseCase(), createGetChecklistsUseCase(), createGetStagePhasesUseCase(), createGetStageStimuliUseCase(), createSaveDayMensurationUseCase(), createUpdateAssignedStimuliUseCase(), createGetChecklistAnswersByUserUseCase());
    }

    /**
     * Wraps only SyncLocalDataSource; no remote source enters the sync path here.
     */
    public final SyncDataSource createSyncDataSource() {
        return new SyncDataSource(createSyncLocalDataSource());
    }

    public final AssignedWithoutDiscriminationSessionStimulusStateDao createAssignedWithoutDiscriminationSessionStimulusStateDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedWithoutDiscriminationSessionStimulusStateDaoFactory.provideDao(databaseModule, database);
    }

    /**
     * Domain-to-UI counterpart of the day-session entity mapper. Judging by its type parameters,
     * the session mapper passed here comes from createAssignedVirtualStageMapper, which maps
     * AssignedSessionDetailed.
     */
    public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> createAssignedDaySessionMapper() {
        return AssignedDaySessionMapperProvider.provide(mapperModule,
            DaySessionStatusUiMapperFactory.create(mapperModule), createAssignedVirtualStageMapper(),
            DaySessionTypeUiMapperFactory.create(mapperModule), DaySessionResultUiMapperFactory.create(mapperModule),
            DaySessionModeUiMapperFactory.create(mapperModule), createAssignedSimpleVirtualStageMapper(),
            createAssignedVcdSessionUiMapper(), DaySessionKindUiMapperFactory.create(mapperModule),
            DaySessionLevelUiMapperFactory.create(mapperModule));
    }

    /**
     * Takes seven use cases in the same order as DailyStageHandler: assigned answers, assigned
     * stage by id, checklist answers by user, day mensuration by stage and date, stimuli by stage,
     * save assigned answers, save day mensuration.
     */
    public final AssignedAnswerStageHandler createAssignedAnswerStageHandler() {
        TimeProvider timeProvider = appDependencies.getTimeProvider();
        Preconditions.checkNotNull(timeProvider, "Cannot return null from a non-@Nullable component method");
        return new AssignedAnswerStageHandler(timeProvider,
            createGetAssignedAnswersUseCase(), createGetAssignedStageByIdUseCase(), createGetChecklistAnswersByUserUseCase(), createGetDayMensurationByStageAndDateUseCase(), createGetStimuliByStageUseCase(), createSaveAssignedAnswersUseCase(), createSaveDayMensurationUseCase());
    }

    public final ProtocolLocalSourceRepository createProtocolLocalSourceRepository() {
        return new ProtocolLocalSourceRepository(createProtocolLocalSource());
    }

    public final AssignedWithoutDiscriminationSessionStimulusStateDaoSource createAssignedWithoutDiscriminationSessionStimulusStateDaoSource() {
        return new AssignedWithoutDiscriminationSessionStimulusStateDaoSource(createAssignedWithoutDiscriminationSessionStimulusStateDao());
    }

    /**
     * The stage mapper tree is built twice per call. It is built once inside
     * createAssignedStageMapper and again inside createProtocolMapper, each time including phase,
     * interval and stimulus mappers.
     */
    public final Mapper<AssignedProtocolEntity, AssignedProtocolDetailed> createAssignedProtocolEntityMapper() {
        return AssignedProtocolDetailMapperProvider.provide(mapperModule,
            AssignedProtocolTypeMapperFactory.create(mapperModule), createAssignedStageMapper(),
            createProtocolMapper());
    }

    /**
     * Same seven use cases in the same order as AssignedAnswerStageHandler.
     */
    public final DailyStageHandler createDailyStageHandler() {
        TimeProvider timeProvider = appDependencies.getTimeProvider();
        Preconditions.checkNotNull(timeProvider, "Cannot return null from a non-@Nullable component method");
        return new DailyStageHandler(timeProvider,
            createGetAssignedAnswersUseCase(), createGetAssignedStageByIdUseCase(), createGetChecklistAnswersByUserUseCase(), createGetDayMensurationByStageAndDateUseCase(), createGetStimuliByStageUseCase(), createSaveAssignedAnswersUseCase(), createSaveDayMensurationUseCase());
    }

    public final UpdateAssignedStimuliUseCase createUpdateAssignedStimuliUseCase() {
        return new UpdateAssignedStimuliUseCase(createDataRepository(),
            UpdateAssignedStimuliMapperFactory.create(mapperModule));
    }

    public final SessionRowDao createSessionRowDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return SessionRowDaoFactory.provideDao(databaseModule, database);
    }

    /**
     * Domain-to-UI mirror of the entity mapper. The UI stage mapper tree is likewise built twice:
     * through createAssignedStageDetailedMapper and through createProtocolDomainMapper.
     */
    public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> createAssignedProtocolMapper() {
        return AssignedProtocolMapperProvider.provide(mapperModule,
            AssignedProtocolTypeUiMapperFactory.create(mapperModule), createAssignedStageDetailedMapper(),
            createProtocolDomainMapper());
    }

    /**
     * Wraps the auth DAO as the second SyncLocalDataSource input.
     */
    public final AuthDaoRepository createAuthDaoRepository() {
        return new AuthDaoRepository(createAuthDao());
    }

    /**
     * The action holds the registry, which holds all eight stage handlers, so building this action
     * builds every handler and their use cases.
     */
    public final StageHandlerAction createStageHandlerAction() {
        return new StageHandlerAction(createStageHandlerRegistry());
    }

    public final SessionRowDaoSource createSessionRowDaoSource() {
        return new SessionRowDaoSource(createSessionRowDao());
    }

    /**
     * Its interval mapper comes from IntervalMapperFactory2.provideAssigned, the same factory call
     * that GetAssignedAnswersUseCase uses.
     */
    public final Mapper<AssignedSessionEntity, AssignedSessionDetailed> createAssignedSessionMapper() {
        return AssignedSessionMapperFactory.provideAssignedSessionMapper(mapperModule,
            SessionStatusMapperFactory.create(mapperModule), IntervalMapperFactory2.provideAssigned(mapperModule),
            SessionTypeMapperFactory.create(mapperModule), SessionResultMapperFactory.create(mapperModule),
            SessionModeMapperFactory.create(mapperModule));
    }

    public final ChecklistDao createChecklistDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ChecklistDaoFactory.provideDao(databaseModule, database);
    }

    /**
     * Fourteen positional arguments: a dispatcher, four lookup use cases, four handlers, the
     * scope, then four more handlers. The scope sits between AssignedStageHandler and
     * VirtualStageHandler, so inserting a handler parameter means finding the right slot around
     * it.
     */
    public final StageHandlerRegistry createStageHandlerRegistry() {
        return new StageHandlerRegistry(new DispatcherProvider(),
            createGetAssignedDaySessionUseCase(), createGetAssignedStageUseCase(),
      createGetDayMensurationByStageAndDateUseCase(), createGetProtocolUseCase(),
      createBasicStageHandler(), createAnswerStageHandler(),
      createSimpleStageHandler(), createAssignedStageHandler(),
      Preconditions.checkNotNull(appDependencies.getScope(),
          "Cannot return null from a non-@Nullable component method"),
      createVirtualStageHandler(),
      createPhasedStageHandler(), createAssignedAnswerStageHandler(),
      createDailyStageHandler()
        );
    }

    public final AssignedAnswerDao createAssignedAnswerDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedAnswerDaoFactory.provideDao(databaseModule, database);
    }

    public final DayMetaDao createDayMetaDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DayMetaDaoFactory.provideDao(databaseModule, database);
    }

    /**
     * By its type parameters, this maps AssignedSessionDetailed to its UI form, using session
     * status, interval, type, result and mode mappers.
     */
    public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> createAssignedVirtualStageMapper() {
        return AssignedVirtualStageMapperProvider.provide(mapperModule,
            SessionStatusUiMapperFactory.create(mapperModule), SessionIntervalUiMapperFactory.create(mapperModule),
            SessionTypeUiMapperFactory.create(mapperModule), SessionResultUiMapperFactory.create(mapperModule),
            SessionModeUiMapperFactory.create(mapperModule));
    }

    public final ChecklistDaoSource createChecklistDaoSource() {
        return new ChecklistDaoSource(createChecklistDao());
    }

    public final StageSummaryAction createStageSummaryAction() {
        return new StageSummaryAction(createStageSummaryUseCase());
    }

    public final AssignedAnswerDaoSource createAssignedAnswerDaoSource() {
        return new AssignedAnswerDaoSource(createAssignedAnswerDao());
    }

    public final DayMetaDaoSource createDayMetaDaoSource() {
        return new DayMetaDaoSource(createDayMetaDao());
    }

    /**
     * By its type parameters, this maps simple virtual stage entities to the domain model, with
     * status, type and checklist mappers.
     */
    public final Mapper<AssignedSimpleVirtualStageEntity, AssignedSimpleVirtualStageDetailed> createAssignedStageVirtualMapper() {
        return AssignedStageVirtualMapperProvider.provide(mapperModule,
            VirtualStageStatusMapperFactory.create(mapperModule), VirtualStageTypeMapperFactory.create(mapperModule),
            ChecklistMapperFactory.create(mapperModule));
    }

    /**
     * Gets a network client from cacheModule, the context wrapper, a call executor and the auth
     * provider. The executor asks NetworkClientFactory for a client separately.
     */
    public final RemoteApi createRemoteApi() {
        return new RemoteApi(NetworkClientFactory.provide(cacheModule), createContextProvider(),
            createRemoteCallExecutor(), secondaryProvider);
    }

    /**
     * Wrapped by StageSummaryAction for the view model.
     */
    public final StageSummaryUseCase createStageSummaryUseCase() {
        return new StageSummaryUseCase(createDataRepository());
    }

    public final AssignedDttDaySessionStimulusStateDao createAssignedDttDaySessionStimulusStateDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedDttDaySessionStimulusStateDaoFactory.provideDao(databaseModule, database);
    }

    public final ChecklistDao2 createChecklistDao2() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ChecklistDao2Factory.provideDao(databaseModule, database);
    }

    /**
     * UI counterpart of createAssignedStageVirtualMapper, built from the UI status, type and
     * checklist mapper factories.
     */
    public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> createAssignedSimpleVirtualStageMapper() {
        return AssignedSimpleVirtualStageMapperFactory.create(mapperModule,
            VirtualStageStatusUiMapperFactory.create(mapperModule), VirtualStageTypeUiMapperFactory.create(mapperModule),
            ChecklistUiMapperFactory.create(mapperModule));
    }

    public final AssignedDttStimulusStateDao createAssignedDttStimulusStateDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedDttStimulusStateDaoFactory.provideDao(databaseModule, database);
    }

    public final AssignedDaySessionStimulusStateDao createAssignedDaySessionStimulusStateDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedDaySessionStimulusStateDaoFactory.provideDao(databaseModule, database);
    }

    public final AssignedDttDaySessionStimulusStateDaoSource createAssignedDttDaySessionStimulusStateDaoSource() {
        return new AssignedDttDaySessionStimulusStateDaoSource(createAssignedDttDaySessionStimulusStateDao());
    }

    public final ChecklistDao2Source createChecklistDao2Source() {
        return new ChecklistDao2Source(createChecklistDao2());
    }

    /**
     * Combines the day-session entity mapper and the stage mapper with mapper factories from
     * stageModule and phaseModule. These are the only factories here that use those two modules.
     */
    public final Mapper<AssignedStageEntity, AssignedStageDetailed> createAssignedStageMapper() {
        return AssignedStageMapperFactory.provideAssignedStageMapper(mapperModule,
            createAssignedDaySessionEntityMapper(), AssignedStageStatusMapperFactory.create(mapperModule),
            createStageMapper(), AssignedStageTypeMapperFactory.create(mapperModule),
            SentenceStructureStageMapperFactory.create(stageModule), PhaseStageMapperFactory.create(phaseModule));
    }

    public final AssignedDttStimulusStateDaoSource createAssignedDttStimulusStateDaoSource() {
        return new AssignedDttStimulusStateDaoSource(createAssignedDttStimulusStateDao());
    }

    public final AssignedDaySessionStimulusStateDaoSource createAssignedDaySessionStimulusStateDaoSource() {
        return new AssignedDaySessionStimulusStateDaoSource(createAssignedDaySessionStimulusStateDao());
    }

    public final PhaseDaoProvider createPhaseDaoProvider() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return PhaseDaoProviderFactory.provideDao(databaseModule, database);
    }

    /**
     * Uses syncModule and provideClientDao, so its module differs from every per-table DAO; the
     * result feeds ClientRepository only.
     */
    public final ClientDaoProvider createClientDaoProvider() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ClientDaoProviderFactory.provideClientDao(syncModule, database);
    }

    /**
     * UI mirror of createAssignedStageMapper, again drawing on stageModule and phaseModule for
     * sentence-structure and phase stage mappers.
     */
    public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> createAssignedStageDetailedMapper() {
        return AssignedStageDetailedMapperProvider.provide(mapperModule,
            createAssignedDaySessionMapper(), AssignedStageStatusUiMapperFactory.create(mapperModule),
            createStageDomainMapper(), AssignedStageTypeUiMapperFactory.create(mapperModule),
            SentenceStructureStageUiMapperFactory.create(stageModule), PhaseStageUiMapperFactory.create(phaseModule));
    }

    /**
     * Wraps the remote API and becomes the first DataRepository argument.
     */
    public final RemoteSource createRemoteSource() {
        return new RemoteSource(createRemoteApi());
    }

    public final WithoutDiscriminationMasteringConditionDao createWithoutDiscriminationMasteringConditionDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return WithoutDiscriminationMasteringConditionDaoFactory.provideDao(databaseModule, database);
    }

    public final PhaseDaoProviderSource createPhaseDaoProviderSource() {
        return new PhaseDaoProviderSource(createPhaseDaoProvider());
    }

    public final BaseConditionDao createBaseConditionDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return BaseConditionDaoFactory.provideDao(databaseModule, database);
    }

    /**
     * Maps VCD session entities to the domain model with a status mapper and a type mapper.
     */
    public final Mapper<AssignedVCDSessionEntity, AssignedVCDSessionDetailed> createAssignedVcdSessionMapper() {
        return AssignedVcdSessionMapperProvider.provide(mapperModule,
            VcdSessionStatusMapperFactory.create(mapperModule), VcdSessionTypeMapperFactory.create(mapperModule));
    }

    /**
     * One remote source followed by fifty-one local sources, all positional. Each local source
     * triggers its own database lookup, so a single repository build asks appDependencies for the
     * database fifty-one times.
     */
    public final DataRepository createDataRepository() {
        return new DataRepository(createRemoteSource(), createAssignedAnswerDaoSource(), createAbaDatabaseDaoSource(), createStimulusMetaDaoSource(), createAssignedDttDaySessionStimulusStateDaoSource(), createPhaseDaoProviderSource(), createAssignedGroupStateDaoSource(), createAssignedProtocolDaoSource(), createAssignedVcdSessionBlockDao2Source(), createStimulusStateDaoSource(), createPhaseDao2Source(), createDayMensurationDao2Source(), createAssignedSentenceStageStateDaoSource(), createAssignedStimulusStateDao2Source(), createProtocolDaoSource(), createAssignedShapingSessionStateDaoSource(), createSimpleStageDaoSource(), createAssignedStimulusStateDaoSource(), createAssignedSimpleVirtualStageDaoSource(), createAssignedSimpleVirtualStageStimulusDaoSource(), createIntervalDaoSource(), createAssignedVcdSessionBlockDaoSource(), createPhaseDaoSource(), createDaoProvider2Source(), createDayMetaDaoSource(), createChecklistDao2Source(), createDayMensurationDaoSource(), createBaseConditionDaoSource(), createSettingsSourceDaoSource(), createGlobalStimulusDaoSource(), createIntervalMetaDaoSource(), createGroupStimulusDaoSource(), createDttMetaDaoSource(), createAltDaoProviderSource(), createDataSourceProviderSource(), createAssignedDttStimulusStateDaoSource(), createLevelDaoSource(), createClientDaoSource(), createChecklistDaoSource(), createAssignedDaySessionStimulusStateDaoSource(), createPhaseTypeDaoSource(), createSentenceStructureMasteringConditionDaoSource(), createShapingMasteringConditionDaoSource(), createShapingTargetStimulusDaoSource(), createSentenceStructureMasteringConditionDao2Source(), createPromptDaoSource(), createClientDao2Source(), createLocalDaoProvider2Source(), createAssignedWithoutDiscriminationDaySessionStimulusStateDaoSource(), createAssignedWithoutDiscriminationSessionStimulusStateDaoSource(), createSessionRowDaoSource(), createWithoutDiscriminationMasteringConditionDaoSource());
    }

    public final WithoutDiscriminationMasteringConditionDaoSource createWithoutDiscriminationMasteringConditionDaoSource() {
        return new WithoutDiscriminationMasteringConditionDaoSource(createWithoutDiscriminationMasteringConditionDao());
    }

    /**
     * Backs the AbaDatabaseDaoSource argument, the third DataRepository argument.
     */
    public final AbaDatabaseDao createAbaDatabaseDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AbaDatabaseDaoFactory.provideDao(databaseModule, database);
    }

    public final BaseConditionDaoSource createBaseConditionDaoSource() {
        return new BaseConditionDaoSource(createBaseConditionDao());
    }

    /**
     * UI counterpart of the VCD session mapper.
     */
    public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> createAssignedVcdSessionUiMapper() {
        return AssignedVcdSessionUiMapperFactory.create(mapperModule,
            VcdSessionStatusUiMapperFactory.create(mapperModule), VcdSessionTypeUiMapperFactory.create(mapperModule));
    }

    /**
     * Receives a dispatcher, a network client, the unresolved locale provider and the logger. The
     * logger is checked and passed inline, because checkNotNull returns its argument.
     */
    public final RemoteCallExecutor createRemoteCallExecutor() {
        return new RemoteCallExecutor(new DispatcherProvider(),
            NetworkClientFactory.provide(cacheModule), primaryProvider,
      Preconditions.checkNotNull(appDependencies.getLogger(),
          "Cannot return null from a non-@Nullable component method")
        );
    }

    /**
     * Reads only appDep. The remaining parameters mirror the constructor's but are not referenced.
     */
    public final void initializeProviders(MapperModule networkModule, AppDatabaseModule databaseModule,
        ProtocolComponent mapperModule, SentenceStructureComponent stageModule,
        PhaseModule phaseModule, DefaultProviderHolder assignedModule, NetworkModule cacheModule,
        DatabaseModule3 cloudModule, SyncModule requestModule, DataModule syncModule,
        ClientComponent userModule, StageScreenParams fragmentDep,
        AppComponent3 appDep) {
        // Both providers capture the appDep argument. After construction this is the same object
        // as the appDependencies field, and each get reads it again.
        this.primaryProvider = new PrimaryProvider(appDep);
        this.secondaryProvider = new SecondaryProvider(appDep);
    }

    public final AbaDatabaseDaoSource createAbaDatabaseDaoSource() {
        return new AbaDatabaseDaoSource(createAbaDatabaseDao());
    }

    public final SettingsSourceDao createSettingsSourceDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return SettingsSourceDaoFactory.provideDao(databaseModule, database);
    }

    /**
     * Maps client entities to domain clients. Status, type, mode and kind mappers come from
     * userModule, but the sync mapper comes from requestModule.
     */
    public final Mapper<ClientEntity, ClientDetailed> createClientMapper() {
        return ClientEntityMapperFactory.create(userModule,
            ClientStatusMapperFactory.create(userModule), ClientTypeMapperFactory.create(userModule),
            ClientModeMapperFactory.create(userModule), ClientSyncMapperFactory.create(requestModule),
            ClientKindMapperFactory.create(userModule));
    }

    /**
     * Another cloudModule factory, reached only through RequestStoreRepository in
     * SyncLocalDataSource.
     */
    public final RequestStore createRequestStore() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return RequestStoreFactory.provideRequestStore(cloudModule, database);
    }

    public final StimulusMetaDao createStimulusMetaDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return StimulusMetaDaoFactory.provideDao(databaseModule, database);
    }

    public final SettingsSourceDaoSource createSettingsSourceDaoSource() {
        return new SettingsSourceDaoSource(createSettingsSourceDao());
    }

    /**
     * UI counterpart of createClientMapper, with the same split: sync mapping from requestModule,
     * the rest from userModule.
     */
    public final Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed> createClientDetailedMapper() {
        return ClientDetailedMapperFactory.provideClientDetailedMapper(userModule,
            ClientStatusUiMapperFactory.create(userModule), ClientTypeUiMapperFactory.create(userModule),
            ClientModeUiMapperFactory.create(userModule), ClientSyncUiMapperFactory.create(requestModule),
            ClientKindUiMapperFactory.create(userModule));
    }

    public final RequestStoreRepository createRequestStoreRepository() {
        return new RequestStoreRepository(createRequestStore());
    }

    /**
     * Sets the fragment's view-model factory through StagesFragmentBinder and returns the same
     * instance. Repeated injection replaces the factory with one wrapping a newly built view
     * model.
     */
    public final StagesFragment injectStagesFragment(StagesFragment instance) {
        StagesFragmentBinder.setViewModel(instance, createMainScreenInjector());
        return instance;
    }

    public final StimulusMetaDaoSource createStimulusMetaDaoSource() {
        return new StimulusMetaDaoSource(createStimulusMetaDao());
    }

    public final DayMensurationDao createDayMensurationDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DayMensurationDaoFactory.provideDao(databaseModule, database);
    }

    /**
     * By its type parameters, this maps the data-layer DTT phase mastering condition to the domain
     * one, with a mastering-type mapper; it is used inside createPhaseMapper.
     */
    public final Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition> createDttPhaseMasteringMapper() {
        return DttPhaseMasteringMapperProvider.provide(mapperModule,
            DttMasteringTypeMapperFactory.create(mapperModule));
    }

    /**
     * Wraps the sender; SyncRequestHandler is its only consumer here.
     */
    public final SyncRequestDelegate createSyncRequestDelegate() {
        return new SyncRequestDelegate(createSyncRequestSender());
    }

    public final AssignedGroupStateDao createAssignedGroupStateDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedGroupStateDaoFactory.provideDao(databaseModule, database);
    }

    public final DayMensurationDaoSource createDayMensurationDaoSource() {
        return new DayMensurationDaoSource(createDayMensurationDao());
    }

    /**
     * Domain-to-UI counterpart for DTT phase mastering conditions, used inside
     * createPhaseDomainMapper.
     */
    public final Mapper<online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> createDttPhaseMasteringDomainMapper() {
        return DttPhaseMasteringDomainMapperProvider.provide(mapperModule,
            DttMasteringTypeUiMapperFactory.create(mapperModule));
    }

    /**
     * Pairs the save use case with a mapper from SaveAssignedAnswersMapperFactory. The use case
     * itself takes its mapper from SaveAssignedAnswersModule.
     */
    public final SaveAssignedAnswersAction createSaveAssignedAnswersAction() {
        return new SaveAssignedAnswersAction(createSaveAssignedAnswersUseCase(),
            SaveAssignedAnswersMapperFactory.create(mapperModule));
    }

    public final AssignedGroupStateDaoSource createAssignedGroupStateDaoSource() {
        return new AssignedGroupStateDaoSource(createAssignedGroupStateDao());
    }

    /**
     * Reads the sync scheduler on each call and rejects null. Requests then travel through the
     * delegate, the sender, the repository, the data source and the four local repositories.
     */
    public final SyncRequestHandler createSyncRequestHandler() {
        SyncScheduler syncScheduler = appDependencies.getSyncScheduler();
        Preconditions.checkNotNull(syncScheduler, "Cannot return null from a non-@Nullable component method");
        return new SyncRequestHandler(syncScheduler,
            createSyncRequestDelegate());
    }

    /**
     * Maps interval entities with status and type mappers and a nested interval-stimulus mapper;
     * createPhaseMapper builds one per call.
     */
    public final Mapper<IntervalEntity, IntervalDetailed> createIntervalMapper() {
        return IntervalMapperFactory.provideIntervalMapper(mapperModule,
            IntervalStatusMapperFactory.create(mapperModule), IntervalTypeMapperFactory.create(mapperModule),
            createIntervalStimulusMapper());
    }

    /**
     * Used by SaveAssignedAnswersAction and by the handlers that save answers, each with its own
     * instance.
     */
    public final SaveAssignedAnswersUseCase createSaveAssignedAnswersUseCase() {
        return new SaveAssignedAnswersUseCase(createDataRepository(),
            SaveAssignedAnswersModule.provide(mapperModule));
    }

    public final AssignedProtocolDao createAssignedProtocolDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedProtocolDaoFactory.provideDao(databaseModule, database);
    }

    public final GetAssignedAnswersUseCase createGetAssignedAnswersUseCase() {
        return new GetAssignedAnswersUseCase(createDataRepository(), IntervalMapperFactory2.provideAssigned(mapperModule));
    }

    /**
     * UI counterpart of createIntervalMapper, nesting the interval-stimulus UI mapper.
     */
    public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> createIntervalDomainMapper() {
        return IntervalDomainMapperProvider.provide(mapperModule,
            IntervalStatusUiMapperFactory.create(mapperModule), IntervalTypeUiMapperFactory.create(mapperModule),
            createIntervalStimulusDomainMapper());
    }

    /**
     * Pairs SaveStageUseCase with a mapper from StageSaveMapperFactory; the use case's own mapper
     * comes from SaveStageMapperFactory.
     */
    public final SaveStageAction createSaveStageAction() {
        return new SaveStageAction(createSaveStageUseCase(), StageSaveMapperFactory.provide(mapperModule));
    }

    public final AssignedProtocolDaoSource createAssignedProtocolDaoSource() {
        return new AssignedProtocolDaoSource(createAssignedProtocolDao());
    }

    /**
     * Its mapper comes from DaySessionStatusMapperFactory, the same factory used in the
     * day-session entity mapper.
     */
    public final GetAssignedDaySessionUseCase createGetAssignedDaySessionUseCase() {
        return new GetAssignedDaySessionUseCase(createDataRepository(), DaySessionStatusMapperFactory.create(mapperModule));
    }

    /**
     * Maps interval stimulus entities, reusing StageStimuliMapperFactory for the stimulus part.
     */
    public final Mapper<IntervalStimulusEntity, IntervalStimulusDetailed> createIntervalStimulusMapper() {
        return IntervalStimulusMapperProvider.provide(mapperModule,
            IntervalStimulusStatusMapperFactory.create(mapperModule), StageStimuliMapperFactory.create(mapperModule));
    }

    public final SaveStageUseCase createSaveStageUseCase() {
        return new SaveStageUseCase(createDataRepository(), SaveStageMapperFactory.create(mapperModule));
    }

    public final AssignedVcdSessionBlockDao2 createAssignedVcdSessionBlockDao2() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedVcdSessionBlockDao2Factory.provideDao(databaseModule, database);
    }

    /**
     * Takes AssignedProtocolTypeMapperFactory's mapper, the same factory used in
     * createAssignedProtocolEntityMapper.
     */
    public final GetAssignedProtocolUseCase createGetAssignedProtocolUseCase() {
        return new GetAssignedProtocolUseCase(createDataRepository(), AssignedProtocolTypeMapperFactory.create(mapperModule));
    }

    /**
     * UI counterpart of the interval-stimulus mapper, reusing StimulusMapperProvider for the
     * stimulus part.
     */
    public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> createIntervalStimulusDomainMapper() {
        return IntervalStimulusDomainMapperProvider.provide(mapperModule,
            IntervalStimulusStatusUiMapperFactory.create(mapperModule), StimulusMapperProvider.create(mapperModule));
    }

    public final SaveStimulusAction createSaveStimulusAction() {
        return new SaveStimulusAction(createSaveStimulusUseCase(), SaveStimulusUiMapperFactory.create(mapperModule));
    }

    public final AssignedVcdSessionBlockDao2Source createAssignedVcdSessionBlockDao2Source() {
        return new AssignedVcdSessionBlockDao2Source(createAssignedVcdSessionBlockDao2());
    }

    /**
     * The use case maps entities to the domain model, and this action maps domain to UI. A
     * protocol thus passes through two mapper trees before reaching the view model.
     */
    public final AssignedProtocolDetailsAction createAssignedProtocolDetailsAction() {
        return new AssignedProtocolDetailsAction(createGetAssignedProtocolDetailsUseCase(), createAssignedProtocolMapper());
    }

    /**
     * Builds interval, stimulus and DTT mastering mappers on every call. Since createStageMapper
     * calls this, each stage mapper carries a full phase mapper tree.
     */
    public final Mapper<PhaseEntity, PhaseDetailed> createPhaseMapper() {
        return PhaseMapperProvider.provide(mapperModule,
            ChecklistMapperFactory.create(mapperModule), StagePhasesMapperFactory.create(mapperModule),
            PhaseStatusMapperFactory.create(mapperModule), PhaseTypeMapperFactory.create(mapperModule),
            createStimulusMapperDomain(), createIntervalMapper(), PhaseModeMapperFactory.create(mapperModule),
            createDttPhaseMasteringMapper(), PhaseKindMapperFactory.create(mapperModule));
    }

    public final SaveStimulusUseCase createSaveStimulusUseCase() {
        return new SaveStimulusUseCase(createDataRepository(), SaveStimulusMapperFactory.create(mapperModule));
    }

    public final StimulusStateDao createStimulusStateDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return StimulusStateDaoFactory.provideDao(databaseModule, database);
    }

    /**
     * Gets the assigned-protocol entity mapper, its own DataRepository and a new
     * DispatcherProvider.
     */
    public final GetAssignedProtocolDetailsUseCase createGetAssignedProtocolDetailsUseCase() {
        return new GetAssignedProtocolDetailsUseCase(createDataRepository(), createAssignedProtocolEntityMapper(),
                new DispatcherProvider());
    }

    /**
     * UI mirror of createPhaseMapper, nesting the interval UI mapper, the stimulus UI mapper and
     * the DTT mastering UI mapper.
     */
    public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> createPhaseDomainMapper() {
        return PhaseDomainMapperProvider.provide(mapperModule,
            PhaseLevelUiMapperFactory.create(mapperModule), PhaseStatusUiMapperFactory.create(mapperModule),
            PhaseTypeUiMapperFactory.create(mapperModule), ChecklistUiMapperFactory.create(mapperModule),
            createStimulusMapper(), createIntervalDomainMapper(), PhaseModeUiMapperFactory.create(mapperModule),
            createDttPhaseMasteringDomainMapper(), PhaseKindUiMapperFactory.create(mapperModule));
    }

    public final SaveIntervalAction createSaveIntervalAction() {
        return new SaveIntervalAction(createSaveIntervalUseCase(), SaveIntervalUiMapperFactory.create(mapperModule));
    }

    public final StimulusStateDaoSource createStimulusStateDaoSource() {
        return new StimulusStateDaoSource(createStimulusStateDao());
    }

    public final GetAssignedStageByStageUseCase createGetAssignedStageByStageUseCase() {
        return new GetAssignedStageByStageUseCase(createDataRepository(), VirtualStageTypeMapperFactory.create(mapperModule));
    }

    /**
     * Wraps a fresh stage mapper. GetProtocolMapperFactory supplies one of its nested mappers, as
     * it does for GetProtocolUseCase.
     */
    public final Mapper<ProtocolEntity, ProtocolDetailed> createProtocolMapper() {
        return ProtocolMapperProvider.provideProtocolMapper(mapperModule,
            GetProtocolMapperFactory.create(mapperModule), ProtocolTypeMapperFactory.create(mapperModule),
            createStageMapper(), ProtocolStatusMapperFactory.create(mapperModule));
    }

    public final SaveIntervalUseCase createSaveIntervalUseCase() {
        return new SaveIntervalUseCase(createDataRepository(), SaveIntervalMapperFactory.create(mapperModule));
    }

    public final PhaseDao2 createPhaseDao2() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return PhaseDao2Factory.provideDao(databaseModule, database);
    }

    public final GetAssignedStageUseCase createGetAssignedStageUseCase() {
        return new GetAssignedStageUseCase(createDataRepository(), AssignedStageStatusMapperFactory.create(mapperModule));
    }

    /**
     * UI mirror of createProtocolMapper; it builds its own stage UI mapper tree.
     */
    public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> createProtocolDomainMapper() {
        return ProtocolDomainMapperProvider.provide(mapperModule,
            ProtocolInfoUiMapperFactory.create(mapperModule), ProtocolTypeUiMapperFactory.create(mapperModule),
            createStageDomainMapper(), ProtocolStatusUiMapperFactory.create(mapperModule));
    }

    /**
     * Pairs UpdatePhaseUseCase with a UI mapper; the use case's own mapper comes from
     * UpdatePhaseMapperFactory.
     */
    public final UpdatePhaseAction createUpdatePhaseAction() {
        return new UpdatePhaseAction(createUpdatePhaseUseCase(), UpdatePhaseUiMapperFactory.create(mapperModule));
    }

    public final PhaseDao2Source createPhaseDao2Source() {
        return new PhaseDao2Source(createPhaseDao2());
    }

    public final GetAssignedStageByIdUseCase createGetAssignedStageByIdUseCase() {
        return new GetAssignedStageByIdUseCase(createDataRepository(), AssignedStageStatusMapperFactory.create(mapperModule));
    }

    /**
     * Maps the domain Request to the data-layer Request, with a request-type mapper from
     * requestModule; SyncRepository holds it.
     */
    public final Mapper<Request, online.solvomex.data.synchronization.model.Request> createRequestMapper() {
        return RequestMapperProvider.provide(requestModule, RequestTypeMapperFactory.create(requestModule));
    }

    public final UpdatePhaseUseCase createUpdatePhaseUseCase() {
        return new UpdatePhaseUseCase(createDataRepository(), UpdatePhaseMapperFactory.create(mapperModule));
    }

    public final DayMensurationDao2 createDayMensurationDao2() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DayMensurationDao2Factory.provideDao(databaseModule, database);
    }

    /**
     * Its mapper comes from SessionTypeMapperFactory, the same factory used in
     * createAssignedSessionMapper.
     */
    public final GetStimuliUseCase createGetStimuliUseCase() {
        return new GetStimuliUseCase(createDataRepository(), SessionTypeMapperFactory.create(mapperModule));
    }

    /**
     * Maps the UI Request to the domain Request; SyncRequestSender holds it, making it the first
     * mapping step a request meets.
     */
    public final Mapper<online.solvomex.ui.screen.common.synchronization.model.Request, Request> createRequestDomainMapper() {
        return RequestDomainMapperProvider.provide(requestModule, RequestTypeUiMapperFactory.create(requestModule));
    }

    /**
     * Pairs SaveSessionUseCase with a UI mapper; the use case's own mapper comes from
     * SaveSessionMapperFactory.
     */
    public final SaveSessionAction createSaveSessionAction() {
        return new SaveSessionAction(createSaveSessionUseCase(), SaveSessionUiMapperFactory.create(mapperModule));
    }

    public final DayMensurationDao2Source createDayMensurationDao2Source() {
        return new DayMensurationDao2Source(createDayMensurationDao2());
    }

    public final GetChecklistAnswersByUserUseCase createGetChecklistAnswersByUserUseCase() {
        return new GetChecklistAnswersByUserUseCase(createDataRepository(), ChecklistAnswerMapperFactory.create(mapperModule));
    }

    /**
     * Entity-to-domain stage mapper. It nests a phase mapper and a domain stimulus mapper next to
     * checklist, status, by-id, type and mode mappers.
     */
    public final Mapper<StageEntity, StageDetailed> createStageMapper() {
        return StageMapperProvider.provide(mapperModule,
            ChecklistMapperFactory.create(mapperModule), createPhaseMapper(),
            PhaseTypeMapperFactory.create(mapperModule), StageStatusMapperFactory.create(mapperModule),
            createStimulusMapperDomain(), StageByIdMapperFactory.create(mapperModule),
            StageTypeMapperFactory.create(mapperModule), StageModeMapperFactory.create(mapperModule));
    }

    public final SaveSessionUseCase createSaveSessionUseCase() {
        return new SaveSessionUseCase(createDataRepository(), SaveSessionMapperFactory.create(mapperModule));
    }

    public final AssignedSentenceStageStateDao createAssignedSentenceStageStateDao() {
        ABADatabase database = appDependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedSentenceStageStateDaoFactory.provideDao(databaseModule, database);
    }

    public final GetChecklistsUseCase createGetChecklistsUseCase() {
        return new GetChecklistsUseCase(createDataRepository(), ChecklistMapperFactory.create(mapperModule));
    }

    /**
     * Domain-to-UI stage mapper. It nests the phase UI mapper and the stimulus UI mapper,
     * mirroring createStageMapper.
     */
    public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> createStageDomainMapper() {
        return StageDomainMapperProvider.provide(mapperModule,
            ChecklistUiMapperFactory.create(mapperModule), createPhaseDomainMapper(),
            PhaseTypeUiMapperFactory.create(mapperModule), StageStatusUiMapperFactory.create(mapperModule),
            createStimulusMapper(), StageByIdUiMapperFactory.create(mapperModule),
            StageTypeUiMapperFactory.create(mapperModule), StageModeUiMapperFactory.create(mapperModule));
    }

    /**
     * Pairs UpdateStageUseCase with a UI mapper; the use case's own mapper comes from
     * UpdateStageMapperFactory.
     */
    public final UpdateStageAction createUpdateStageAction() {
        return new UpdateStageAction(createUpdateStageUseCase(), UpdateStageUiMapperFactory.create(mapperModule));
    }

    public final AssignedSentenceStageStateDaoSource createAssignedSentenceStageStateDaoSource() {
        return new AssignedSentenceStageStateDaoSource(createAssignedSentenceStageStateDao());
    }

    public final GetDayMensurationByStageAndDateUseCase createGetDayMensurationByStageAndDateUseCase() {
        return new GetDayMensurationByStageAndDateUseCase(createDataRepository(), DayMensurationDateMapperFactory.create(mapperModule));
    }

    /**
     * By its type parameters, this maps stimulus entities to domain stimuli, with the
     * StageStimuliMapperFactory mapper nested inside.
     */
    public final Mapper<StimulusEntity, StimulusDetailed> createStimulusMapperDomain() {
        return StimulusMapperDomainProvider.provide(mapperModule, StageStimuliMapperFactory.create(mapperModule));
    }

    public final UpdateStageUseCase createUpdateStageUseCase() {
        return new UpdateStageUseCase(createDataRepository(), UpdateStageMapperFactory.create(mapperModule));
    }

    /**
     * Reads the locale manager lazily from the captured dependency object each time get is called;
     * nothing is cached between calls.
     */
    public static class PrimaryProvider implements Provider<LocaleManager> {
        public final AppComponent3 delegate;

        public PrimaryProvider(AppComponent3 delegate) {
            this.delegate = delegate;
        }

        /**
         * Fails with a NullPointerException if the dependency object returns no locale manager at
         * that moment.
         */
        @Override
        public LocaleManager get() {
            LocaleManager localeManager = delegate.getLocalizer();
            Preconditions.checkNotNull(localeManager, "Cannot return null from a non-@Nullable component method");
            return localeManager;
        }
    }

    /**
     * Lazily exposes the auth state from the captured dependency object; RemoteApi receives it
     * unresolved.
     */
    public static class SecondaryProvider implements Provider<AuthAccount> {
        public final AppComponent3 delegate;

        public SecondaryProvider(AppComponent3 delegate) {
            this.delegate = delegate;
        }

        /**
         * Unlike PrimaryProvider, this performs no null check, so a null auth state is returned to
         * the caller as is.
         */
        @Override
        public AuthAccount get() {
            return delegate.getAuthState();
        }
    }
}
