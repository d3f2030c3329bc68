/*
 * Builds the object graph behind the stage screen: StageFragment's view model and helper, the use
 * cases they call, the protocol and sync repositories, and the remote service, DAOs, local data
 * sources and mappers beneath them. No method stores its result in a field. Methods that use `new`
 * return a fresh object on every call and reach their dependencies by calling sibling methods, so
 * each top-level call rebuilds its whole subtree. The only shared state is the module fields fixed
 * in the constructor and the two provider fields that initialize sets. The builder fills in
 * default modules, requires stageSessionParams and an AppComponent3, then constructs the
 * component, which stores the fields before running initialize. Injection starts at
 * inject(StageFragment), which pulls the view model and helper and, through them, every layer down
 * to appComponent's database.
 */
package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.data.protocol.model.DTTPhaseMasteringCondition;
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
import online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.StageFragment;

/**
 * Keeps its modules and the parent AppComponent3 in final fields and derives everything else on
 * demand. Because no result is cached, two callers of the same method get separate instances, each
 * with its own repositories, DAO lookups and coroutine scope owners. It fulfils ServiceContract
 * through inject(StageFragment).
 */
public final class AppComponentImpl4 implements ServiceContract {
  /**
   * Parent component that supplies the database, context, token store, work scheduler, error
   * reporter, settings and user-session repositories, locale manager and account. Every result
   * taken from it here goes through a non-null check first, except authAccount(), which
   * SessionProvider passes on as returned.
   */
  public final AppComponent3 appComponent;

  /**
   * Read only for the JSON parser, which goes to ProtocolRemoteService and ApiRequestExecutor.
   */
  public final NetworkModule networkModule;

  /**
   * Source of the protocol-side DAOs. Each DAO method passes this module, together with
   * appComponent.database(), to that DAO's provide factory.
   */
  public final DatabaseModule databaseModule;

  /**
   * Supplies most of the plain entity and UI mappers through the per-mapper provide factories,
   * plus the session-state, day-progress and save mappers attached to use cases.
   */
  public final ProtocolComponent protocolComponent;

  /**
   * Read only for the sentence-structure stage mappers inside the two assigned-stage mappers.
   */
  public final SentenceStructureComponent sentenceStructureComponent;

  /**
   * Read only for the assigned-phase mappers inside the two assigned-stage mappers.
   */
  public final PhaseModule phaseModule;

  /**
   * Read only for the auth-state mapper, in observeAuthState() and stageHelperImpl().
   */
  public final MapperModule mapperModule;

  /**
   * Read only to obtain ClientDao.
   */
  public final DataModule dataModule;

  public final ClientComponent clientComponent;

  /**
   * Supplies the request and request-status mappers. It also provides the phone-number mappers
   * inside the client mappers, while clientComponent provides the rest of those.
   */
  public final SyncModule syncModule;

  /**
   * Required by the builder. It yields the stage arguments passed to StageViewModelImpl and the
   * provide factories that expose the view model and the helper to the fragment.
   */
  public final StageSessionParams stageSessionParams;

  /**
   * Source of the four DAOs behind the sync storage: requests, request files, request headers and
   * sync state.
   */
  public final DatabaseModule3 databaseModule3;

  /**
   * Assigned in initialize, so it is null until the constructor reaches that call. Each get() asks
   * appComponent for the locale manager again rather than returning a stored value.
   */
  public Provider<LocaleManager> localeProvider;

  /**
   * Assigned in initialize next to localeProvider. Each get() reads appComponent.authAccount()
   * again, so ProtocolRemoteService sees the account current at the time it asks.
   */
  public Provider<AuthAccount> authAccountProvider;

  /**
   * build() passes its modules here. The argument order differs from the order of the assignments
   * below, but each parameter has a distinct type, so a misplaced argument fails to compile.
   */
  public AppComponentImpl4(MapperModule mapperModule,
      DatabaseModule databaseModule, ProtocolComponent protocolComponent,
      SentenceStructureComponent sentenceStructureComponent, PhaseModule phaseModule,
      NetworkModule networkModule, DatabaseModule3 databaseModule3, SyncModule syncModule,
      DataModule dataModule, ClientComponent clientComponent, StageSessionParams stageSessionParams,
      AppComponent3 appComponent) {
    this.appComponent = appComponent;
    this.networkModule = networkModule;
    this.databaseModule = databaseModule;
    this.protocolComponent = protocolComponent;
    this.sentenceStructureComponent = sentenceStructureComponent;
    this.phaseModule = phaseModule;
    this.mapperModule = mapperModule;
    this.dataModule = dataModule;
    this.clientComponent = clientComponent;
    this.syncModule = syncModule;
    this.stageSessionParams = stageSessionParams;
    this.databaseModule3 = databaseModule3;

    // Has to come after the field assignments. It creates the two Provider fields that
    // protocolRemoteService() and apiRequestExecutor() pass to their constructors; before this
    // line both fields are still null.
    initialize(mapperModule, databaseModule, protocolComponent, sentenceStructureComponent, phaseModule, networkModule, databaseModule3, syncModule, dataModule, clientComponent, stageSessionParams, appComponent);

  }

  /**
   * Starting point for creating the component: call stageSessionParams(...) and
   * appComponent3(...), then build(). All other modules are given default instances inside
   * build().
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Gathers inputs before construction. Only appComponent3 and stageSessionParams have setter
   * methods, so the other module fields stay null until build() replaces each with a new
   * no-argument instance.
   */
  public static final class AppComponentBuilder {
    public MapperModule mapperModule;

    public DatabaseModule databaseModule;

    public ProtocolComponent protocolComponent;

    public SentenceStructureComponent sentenceStructureComponent;

    public PhaseModule phaseModule;

    public NetworkModule networkModule;

    public DatabaseModule3 databaseModule3;

    public SyncModule syncModule;

    public DataModule dataModule;

    public ClientComponent clientComponent;

    public StageSessionParams stageSessionParams;

    public AppComponent3 appComponent3;

    public AppComponentBuilder() {
    }

    /**
     * checkNotNull throws NullPointerException for a null argument, so a null parent fails at this
     * call rather than later in build(). Returns the builder so calls can be chained.
     */
    public AppComponentBuilder appComponent3(AppComponent3 appComponent3) {
      this.appComponent3 = Preconditions.checkNotNull(appComponent3);
      return this;
    }

    /**
     * Creates a fresh default for each module left null, then enforces the two required inputs.
     * Example: builder().appComponent3(c).build() without stageSessionParams throws
     * IllegalStateException at the first requirement check, after the defaults are made but before
     * the component is constructed.
     */
    public ServiceContract build() {
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (protocolComponent == null) {
        this.protocolComponent = new ProtocolComponent();
      }
      if (sentenceStructureComponent == null) {
        this.sentenceStructureComponent = new SentenceStructureComponent();
      }
      if (phaseModule == null) {
        this.phaseModule = new PhaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (databaseModule3 == null) {
        this.databaseModule3 = new DatabaseModule3();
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
      // Neither required input has a default, so these two checks are what force both setters to
      // be called. checkBuilderRequirement throws IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(stageSessionParams, StageSessionParams.class);
      Preconditions.checkBuilderRequirement(appComponent3, AppComponent3.class);
      // Returns the component typed as ServiceContract, so callers reach inject(StageFragment)
      // without a cast.
      return new AppComponentImpl4(mapperModule, databaseModule, protocolComponent, sentenceStructureComponent, phaseModule, networkModule, databaseModule3, syncModule, dataModule, clientComponent, stageSessionParams, appComponent3);
    }

    /**
     * Rejects null in the same way as appComponent3(). The stored value later supplies the stage
     * arguments and wraps the view model and the helper.
     */
    public AppComponentBuilder stageSessionParams(StageSessionParams stageSessionParams) {
      this.stageSessionParams = Preconditions.checkNotNull(stageSessionParams);
      return this;
    }
  }

  /**
   * Each DAO method fetches appComponent.database() again and wraps it in checkNotNull, which
   * throws NullPointerException with the given message if the parent returns null. It then hands
   * the database and databaseModule to the DAO's provide factory.
   */
  public final AssignedSentenceStructureStimulusStateDao assignedSentenceStructureStimulusStateDao() {
    return DatabaseModule_ProvideAssignedSentenceStructureStimulusStateDaoFactory.provideAssignedSentenceStructureStimulusStateDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a new GetIsProtocolNotChangedOnServer, so every call also constructs that check's two
   * repositories.
   */
  public final GetIsProtocolNotChangedOnServerUseCase2 getIsProtocolNotChangedOnServerUseCase2() {
    return new GetIsProtocolNotChangedOnServerUseCase2(getIsProtocolNotChangedOnServer());
  }

  /**
   * Domain-to-UI stage mapper. It combines the base stage mapper and the protocol-stage, interval,
   * variable, free-operant and trial-based mappers with the composite phase and stimulus mappers.
   * phaseDetailedMapper() builds its own stimulus mapper as well, so one call constructs two
   * separate stimulusDetailedMapper() trees.
   */
  public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> stageDetailedMapper() {
    return AssignedStageDetailedMapperModule_ProvideMapperFactory.provideMapper(protocolComponent, StageMapperModule_ProvideStageMapperFactory.provideStageMapper(protocolComponent), phaseDetailedMapper(), StageMapperModule_ProvideProtocolStageMapperFactory.provideProtocolStageMapper(protocolComponent), StageMapperModule_ProvideStageIntervalMapperFactory.provideStageIntervalMapper(protocolComponent), stimulusDetailedMapper(), StageMapperModule_ProvideVariableStageMapperFactory.provideVariableStageMapper(protocolComponent), StageMapperModule_ProvideFreeOperantStageMapperFactory.provideFreeOperantStageMapper(protocolComponent), StageMapperModule_ProvideTrialBasedStageMapperFactory.provideTrialBasedStageMapper(protocolComponent));
  }

  /**
   * Combines the lower-level save, which holds its own repository, with protocolComponent's
   * virtual-stage stimulus mapper. StageViewModelImpl receives one instance.
   */
  public final SaveAssignedSimpleVirtualStageStimuliUseCase saveAssignedSimpleVirtualStageStimuliUseCase() {
    return new SaveAssignedSimpleVirtualStageStimuliUseCase(saveSimpleVirtualStageStimulusUseCase(), ProtocolComponent_ProvideVirtualStageStimulusMapperFactory.provideVirtualStageStimulusMapper(protocolComponent));
  }

  /**
   * Like every local data source here, it wraps a freshly obtained DAO. This one is among the
   * arguments of protocolRepository().
   */
  public final AssignedSentenceStructureStimulusStateLocalDataSource assignedSentenceStructureStimulusStateLocalDataSource() {
    return new AssignedSentenceStructureStimulusStateLocalDataSource(assignedSentenceStructureStimulusStateDao());
  }

  /**
   * Receives two distinct repositories: one inside GetAssignedProtocol and one passed directly.
   * Each protocolRepository() call constructs a new object, so the two do not share state held in
   * the repository itself.
   */
  public final GetIsProtocolNotChangedOnServer getIsProtocolNotChangedOnServer() {
    return new GetIsProtocolNotChangedOnServer(getAssignedProtocol(), protocolRepository());
  }

  /**
   * Data-to-domain stimulus mapper: protocolComponent's composite mapper wrapping the plain
   * stimulus entity mapper. The phase and stage entity mappers each call this method and build
   * their own copy.
   */
  public final Mapper<StimulusDetailedEntity, StimulusDetailed> stimulusDetailedEntityMapper() {
    return StimulusDetailedMapperModule_ProvideStimulusDetailedEntityMapperFactory.provideStimulusDetailedEntityMapper(protocolComponent, StimulusDetailedMapperModule_ProvideStimulusEntityMapperFactory.provideStimulusEntityMapper(protocolComponent));
  }

  /**
   * Data-side save for virtual-stage stimuli. It writes through a new repository with the
   * virtual-stage stimulus entity mapper, the data-layer partner of the mapper in
   * saveAssignedSimpleVirtualStageStimuliUseCase().
   */
  public final SaveSimpleVirtualStageStimulusUseCase saveSimpleVirtualStageStimulusUseCase() {
    return new SaveSimpleVirtualStageStimulusUseCase(protocolRepository(), ProtocolComponent_ProvideVirtualStageStimulusEntityMapperFactory.provideVirtualStageStimulusEntityMapper(protocolComponent));
  }

  /**
   * Backs ProtocolLocalDataSource. It is obtained the same way as the other databaseModule DAOs.
   */
  public final ProtocolDao protocolDao() {
    return DatabaseModule_ProvideProtocolDaoFactory.provideProtocolDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by StageSessionController. It pairs a new repository with ProtocolMapperModule's protocol
   * mapper, the same mapper that protocolDetailedEntityMapper() uses.
   */
  public final GetProtocolById getProtocolById() {
    return new GetProtocolById(protocolRepository(), ProtocolMapperModule_ProvideProtocolMapperFactory.provideProtocolMapper(protocolComponent));
  }

  /**
   * Domain-to-UI counterpart of stimulusDetailedEntityMapper(), built around the plain stimulus
   * mapper.
   */
  public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> stimulusDetailedMapper() {
    return StimulusDetailedMapperModule_ProvideStimulusDetailedMapperFactory.provideStimulusDetailedMapper(protocolComponent, StimulusDetailedMapperModule_ProvideStimulusMapperFactory.provideStimulusMapper(protocolComponent));
  }

  /**
   * Shared by all eight stage handlers. Each handler call gets its own instance, and each instance
   * has its own repository.
   */
  public final SaveAssignedDaySessionStimulusStatesUseCase2 saveAssignedDaySessionStimulusStatesUseCase2() {
    return new SaveAssignedDaySessionStimulusStatesUseCase2(protocolRepository(), ProtocolComponent_ProvideDaySessionStimulusStateEntityMapperFactory.provideDaySessionStimulusStateEntityMapper(protocolComponent));
  }

  /**
   * One of the local data sources handed to protocolRepository(). It wraps the DAO from
   * protocolDao().
   */
  public final ProtocolLocalDataSource protocolLocalDataSource() {
    return new ProtocolLocalDataSource(protocolDao());
  }

  /**
   * Used only by ShapingStageHandler. Its variable-stage entity mapper is the same one that
   * stageDetailedEntityMapper() uses.
   */
  public final GetVariableStage getVariableStage() {
    return new GetVariableStage(protocolRepository(), StageMapperModule_ProvideVariableStageEntityMapperFactory.provideVariableStageEntityMapper(protocolComponent));
  }

  /**
   * Thin wrapper over getProtocolChanges(). StageViewModelImpl receives it next to the
   * server-change check.
   */
  public final GetProtocolChangesUseCase getProtocolChangesUseCase() {
    return new GetProtocolChangesUseCase(getProtocolChanges());
  }

  /**
   * Besides the save and its mapper, the use case gets its own new CoroutineScopeOwner and the
   * parent's error reporter after a null check. saveStimulusUseCase() and
   * saveSimpleSessionStimulusStateUseCase() are built the same way.
   */
  public final SaveGlobalStimulusUseCase saveGlobalStimulusUseCase() {
    return new SaveGlobalStimulusUseCase(saveGlobalStimulus(), ProtocolComponent_ProvideGlobalStimulusMapperFactory.provideGlobalStimulusMapper(protocolComponent), new CoroutineScopeOwner(), Preconditions.checkNotNull(appComponent.errorReporter(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DAO for shaping session state. It is wrapped by assignedShapingSessionStateLocalDataSource().
   */
  public final AssignedShapingSessionStateDao assignedShapingSessionStateDao() {
    return DatabaseModule_ProvideAssignedShapingSessionStateDaoFactory.provideAssignedShapingSessionStateDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by the interval and variable stage handlers. The phase entity mapper here is the same one
   * that phaseDetailedEntityMapper() uses.
   */
  public final GetPhase getPhase() {
    return new GetPhase(protocolRepository(), PhaseDetailedMapperModule_ProvidePhaseEntityMapperFactory.providePhaseEntityMapper(protocolComponent));
  }

  /**
   * Needs only a repository; no mapper is attached.
   */
  public final GetProtocolChanges getProtocolChanges() {
    return new GetProtocolChanges(protocolRepository());
  }

  /**
   * Data-side save for global stimuli: a new repository paired with protocolComponent's
   * global-stimulus entity mapper.
   */
  public final SaveGlobalStimulus saveGlobalStimulus() {
    return new SaveGlobalStimulus(protocolRepository(), ProtocolComponent_ProvideGlobalStimulusEntityMapperFactory.provideGlobalStimulusEntityMapper(protocolComponent));
  }

  /**
   * Local data source for shaping session state. It is handed to protocolRepository().
   */
  public final AssignedShapingSessionStateLocalDataSource assignedShapingSessionStateLocalDataSource() {
    return new AssignedShapingSessionStateLocalDataSource(assignedShapingSessionStateDao());
  }

  /**
   * Given to the DTT, interval, free-operant, task-analysis and variable handlers. The shaping,
   * sentence-structure and VCD handlers take getStageStimuli() instead.
   */
  public final GetStimuli getStimuli() {
    return new GetStimuli(protocolRepository(), StimulusDetailedMapperModule_ProvideStimulusEntityMapperFactory.provideStimulusEntityMapper(protocolComponent));
  }

  /**
   * Built from the application context after a null check. Each protocolRemoteService() call
   * creates a new one.
   */
  public final NetworkManager networkManager() {
    return new NetworkManager(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The mapper here converts the UI request model to the domain Request, and the wrapped
   * SaveRequest's mapper converts the domain Request to the data model. Along this chain a request
   * therefore goes from UI to domain to data.
   */
  public final SaveRequestUseCase saveRequestUseCase() {
    return new SaveRequestUseCase(saveRequest(), requestUiMapper());
  }

  /**
   * DAO for simple stages, wrapped by simpleStageLocalDataSource().
   */
  public final SimpleStageDao simpleStageDao() {
    return DatabaseModule_ProvideSimpleStageDaoFactory.provideSimpleStageDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the same stimulus entity mapper as getStimuli(); the two differ only in the class they
   * build.
   */
  public final GetStageStimuli getStageStimuli() {
    return new GetStageStimuli(protocolRepository(), StimulusDetailedMapperModule_ProvideStimulusEntityMapperFactory.provideStimulusEntityMapper(protocolComponent));
  }

  /**
   * Combines the auth-state use case with mapperModule's auth-state mapper and a scope owner of
   * its own. stageHelperImpl() is the only other place that reads mapperModule.
   */
  public final ObserveAuthState observeAuthState() {
    return new ObserveAuthState(observeAuthStateUseCase(), AuthStateMapperModule_ProvideAuthStateMapperFactory.provideAuthStateMapper(mapperModule), new CoroutineScopeOwner());
  }

  /**
   * Writes through syncRepository() rather than protocolRepository(), so saved requests reach the
   * databaseModule3 storage.
   */
  public final SaveRequest saveRequest() {
    return new SaveRequest(syncRepository(), requestMapper());
  }

  /**
   * Local data source for simple stages, handed to protocolRepository().
   */
  public final SimpleStageLocalDataSource simpleStageLocalDataSource() {
    return new SimpleStageLocalDataSource(simpleStageDao());
  }

  /**
   * DAO for interval stimuli, wrapped by intervalStimulusLocalDataSource().
   */
  public final IntervalStimulusDao intervalStimulusDao() {
    return DatabaseModule_ProvideIntervalStimulusDaoFactory.provideIntervalStimulusDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads the parent's user-session repository after a null check. observeAuthState() and
   * stageHelperImpl() each build a separate instance.
   */
  public final ObserveAuthStateUseCase observeAuthStateUseCase() {
    return new ObserveAuthStateUseCase(Preconditions.checkNotNull(appComponent.userSessionRepository(), "Cannot return null from a non-@Nullable component method"), new CoroutineScopeOwner());
  }

  /**
   * Built like saveGlobalStimulusUseCase(): the save, a mapper, a new scope owner and the checked
   * error reporter.
   */
  public final SaveStimulusUseCase saveStimulusUseCase() {
    return new SaveStimulusUseCase(saveStimulus(), ProtocolComponent_ProvideStimulusMapperFactory.provideStimulusMapper(protocolComponent), new CoroutineScopeOwner(), Preconditions.checkNotNull(appComponent.errorReporter(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DAO for assigned stimulus state, wrapped by assignedStimulusStateLocalDataSource().
   */
  public final AssignedStimulusStateDao assignedStimulusStateDao() {
    return DatabaseModule_ProvideAssignedStimulusStateDaoFactory.provideAssignedStimulusStateDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Local data source for interval stimuli, handed to protocolRepository().
   */
  public final IntervalStimulusLocalDataSource intervalStimulusLocalDataSource() {
    return new IntervalStimulusLocalDataSource(intervalStimulusDao());
  }

  /**
   * Maps session state from domain to UI on top of observeSessionState(). The outer and inner
   * objects each own a separate CoroutineScopeOwner.
   */
  public final ObserveSessionStateUseCase observeSessionStateUseCase() {
    return new ObserveSessionStateUseCase(observeSessionState(), ProtocolComponent_ProvideSessionStateMapperFactory.provideSessionStateMapper(protocolComponent), new CoroutineScopeOwner());
  }

  /**
   * Data-side save for stimuli: a new repository paired with protocolComponent's stimulus entity
   * mapper.
   */
  public final SaveStimulus saveStimulus() {
    return new SaveStimulus(protocolRepository(), ProtocolComponent_ProvideStimulusEntityMapperFactory.provideStimulusEntityMapper(protocolComponent));
  }

  /**
   * Local data source for assigned stimulus state, handed to protocolRepository().
   */
  public final AssignedStimulusStateLocalDataSource assignedStimulusStateLocalDataSource() {
    return new AssignedStimulusStateLocalDataSource(assignedStimulusStateDao());
  }

  /**
   * DAO for phases, wrapped by phaseLocalDataSource().
   */
  public final PhaseDao phaseDao() {
    return DatabaseModule_ProvidePhaseDaoFactory.providePhaseDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads session state from a new repository with the session-state entity mapper that
   * getSessionState() also uses, under a scope owner of its own.
   */
  public final ObserveSessionState observeSessionState() {
    return new ObserveSessionState(protocolRepository(), ProtocolComponent_ProvideSessionStateEntityMapperFactory.provideSessionStateEntityMapper(protocolComponent), new CoroutineScopeOwner());
  }

  /**
   * DAO for stage stimuli, wrapped by stageStimulusLocalDataSource().
   */
  public final StageStimulusDao stageStimulusDao() {
    return DatabaseModule_ProvideStageStimulusDaoFactory.provideStageStimulusDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DAO for assigned simple virtual stages, wrapped by the matching local data source.
   */
  public final AssignedSimpleVirtualStageDao assignedSimpleVirtualStageDao() {
    return DatabaseModule_ProvideAssignedSimpleVirtualStageDaoFactory.provideAssignedSimpleVirtualStageDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Local data source for phases, handed to protocolRepository().
   */
  public final PhaseLocalDataSource phaseLocalDataSource() {
    return new PhaseLocalDataSource(phaseDao());
  }

  /**
   * Maps the domain client to the UI client with clientDetailedMapper(). The wrapped ObserveClient
   * reads ClientDao directly, with no local data source or repository in between.
   */
  public final ObserveClientUseCase observeClientUseCase() {
    return new ObserveClientUseCase(observeClient(), clientDetailedMapper(), new CoroutineScopeOwner());
  }

  /**
   * Local data source for stage stimuli, handed to protocolRepository().
   */
  public final StageStimulusLocalDataSource stageStimulusLocalDataSource() {
    return new StageStimulusLocalDataSource(stageStimulusDao());
  }

  /**
   * Local data source for assigned simple virtual stages, handed to protocolRepository().
   */
  public final AssignedSimpleVirtualStageLocalDataSource assignedSimpleVirtualStageLocalDataSource() {
    return new AssignedSimpleVirtualStageLocalDataSource(assignedSimpleVirtualStageDao());
  }

  /**
   * DAO for phase stimuli, wrapped by phaseStimulusLocalDataSource().
   */
  public final PhaseStimulusDao phaseStimulusDao() {
    return DatabaseModule_ProvidePhaseStimulusDaoFactory.providePhaseStimulusDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads from clientDao(), which comes from dataModule, and maps entities to the domain client
   * with clientDetailedEntityMapper().
   */
  public final ObserveClient observeClient() {
    return new ObserveClient(clientDao(), clientDetailedEntityMapper(), new CoroutineScopeOwner());
  }

  /**
   * DAO for stimuli, wrapped by stimulusLocalDataSource().
   */
  public final StimulusDao stimulusDao() {
    return DatabaseModule_ProvideStimulusDaoFactory.provideStimulusDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DAO for the stimuli of assigned simple virtual stages, wrapped by the matching local data
   * source.
   */
  public final AssignedSimpleVirtualStageStimulusDao assignedSimpleVirtualStageStimulusDao() {
    return DatabaseModule_ProvideAssignedSimpleVirtualStageStimulusDaoFactory.provideAssignedSimpleVirtualStageStimulusDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PhaseStimulusLocalDataSource phaseStimulusLocalDataSource() {
    return new PhaseStimulusLocalDataSource(phaseStimulusDao());
  }

  /**
   * Reads settings directly from the parent's settings repository after a null check.
   * stageHelperImpl() and stageViewModelImpl() each build their own.
   */
  public final ObserveSettingsUseCase observeSettingsUseCase() {
    return new ObserveSettingsUseCase(Preconditions.checkNotNull(appComponent.settingsRepository(), "Cannot return null from a non-@Nullable component method"), new CoroutineScopeOwner());
  }

  /**
   * Local data source for stimuli, handed to protocolRepository().
   */
  public final StimulusLocalDataSource stimulusLocalDataSource() {
    return new StimulusLocalDataSource(stimulusDao());
  }

  /**
   * Local data source for the stimuli of assigned simple virtual stages, handed to
   * protocolRepository().
   */
  public final AssignedSimpleVirtualStageStimulusLocalDataSource assignedSimpleVirtualStageStimulusLocalDataSource() {
    return new AssignedSimpleVirtualStageStimulusLocalDataSource(assignedSimpleVirtualStageStimulusDao());
  }

  /**
   * DAO for prompts, wrapped by promptLocalDataSource().
   */
  public final PromptDao promptDao() {
    return DatabaseModule_ProvidePromptDaoFactory.providePromptDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Request-status stream for the UI: wraps observeRequests() with syncModule's request-status UI
   * mapper. StageHelperImpl consumes it.
   */
  public final ObserveRequestsUseCase observeRequestsUseCase() {
    return new ObserveRequestsUseCase(observeRequests(), RequestMapperModule_ProvideRequestStatusUiMapperFactory.provideRequestStatusUiMapper(syncModule), new CoroutineScopeOwner());
  }

  /**
   * DAO for stimulus groups, wrapped by stimulusGroupLocalDataSource().
   */
  public final StimulusGroupDao stimulusGroupDao() {
    return DatabaseModule_ProvideStimulusGroupDaoFactory.provideStimulusGroupDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DAO for intervals, wrapped by intervalLocalDataSource().
   */
  public final IntervalDao intervalDao() {
    return DatabaseModule_ProvideIntervalDaoFactory.provideIntervalDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Local data source for prompts, handed to protocolRepository().
   */
  public final PromptLocalDataSource promptLocalDataSource() {
    return new PromptLocalDataSource(promptDao());
  }

  /**
   * Reads requests through a new syncRepository() and maps their status with syncModule's
   * request-status mapper. Unlike the UI-level wrapper, it works on the domain model.
   */
  public final ObserveRequests observeRequests() {
    return new ObserveRequests(syncRepository(), RequestMapperModule_ProvideRequestStatusMapperFactory.provideRequestStatusMapper(syncModule), new CoroutineScopeOwner());
  }

  /**
   * Local data source for stimulus groups, handed to protocolRepository().
   */
  public final StimulusGroupLocalDataSource stimulusGroupLocalDataSource() {
    return new StimulusGroupLocalDataSource(stimulusGroupDao());
  }

  /**
   * Local data source for intervals, handed to protocolRepository().
   */
  public final IntervalLocalDataSource intervalLocalDataSource() {
    return new IntervalLocalDataSource(intervalDao());
  }

  /**
   * DAO for protocol stages, wrapped by protocolStageLocalDataSource().
   */
  public final ProtocolStageDao protocolStageDao() {
    return DatabaseModule_ProvideProtocolStageDaoFactory.provideProtocolStageDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps clearProtocolData() with a scope owner of its own. StageViewModelImpl receives it.
   */
  public final ClearProtocolDataUseCase clearProtocolDataUseCase() {
    return new ClearProtocolDataUseCase(clearProtocolData(), new CoroutineScopeOwner());
  }

  /**
   * DAO for mastering conditions, wrapped by masteringConditionLocalDataSource().
   */
  public final MasteringConditionDao masteringConditionDao() {
    return DatabaseModule_ProvideMasteringConditionDaoFactory.provideMasteringConditionDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DAO for VCD session blocks, wrapped by the matching local data source.
   */
  public final AssignedVCDSessionBlockDao assignedVCDSessionBlockDao() {
    return DatabaseModule_ProvideAssignedVCDSessionBlockDaoFactory.provideAssignedVCDSessionBlockDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Local data source for protocol stages, handed to protocolRepository().
   */
  public final ProtocolStageLocalDataSource protocolStageLocalDataSource() {
    return new ProtocolStageLocalDataSource(protocolStageDao());
  }

  /**
   * Runs against a new ProtocolRepository with its own scope owner and no mapper.
   */
  public final ClearProtocolData clearProtocolData() {
    return new ClearProtocolData(protocolRepository(), new CoroutineScopeOwner());
  }

  /**
   * Local data source for mastering conditions, handed to protocolRepository().
   */
  public final MasteringConditionLocalDataSource masteringConditionLocalDataSource() {
    return new MasteringConditionLocalDataSource(masteringConditionDao());
  }

  /**
   * Local data source for VCD session blocks, handed to protocolRepository().
   */
  public final AssignedVCDSessionBlockLocalDataSource assignedVCDSessionBlockLocalDataSource() {
    return new AssignedVCDSessionBlockLocalDataSource(assignedVCDSessionBlockDao());
  }

  /**
   * DAO for protocol stage metadata, wrapped by the matching local data source.
   */
  public final ProtocolStageMetaDao protocolStageMetaDao() {
    return DatabaseModule_ProvideProtocolStageMetaDaoFactory.provideProtocolStageMetaDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DAO for sentence-structure stages, wrapped by the matching local data source.
   */
  public final SentenceStructureStageDao sentenceStructureStageDao() {
    return DatabaseModule_ProvideSentenceStructureStageDaoFactory.provideSentenceStructureStageDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DAO for trial-based stages, wrapped by the matching local data source.
   */
  public final TrialBasedStageDao trialBasedStageDao() {
    return DatabaseModule_ProvideTrialBasedStageDaoFactory.provideTrialBasedStageDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DAO for VCD sessions, wrapped by assignedVCDSessionLocalDataSource().
   */
  public final AssignedVCDSessionDao assignedVCDSessionDao() {
    return DatabaseModule_ProvideAssignedVCDSessionDaoFactory.provideAssignedVCDSessionDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProtocolStageMetaLocalDataSource protocolStageMetaLocalDataSource() {
    return new ProtocolStageMetaLocalDataSource(protocolStageMetaDao());
  }

  /**
   * Local data source for sentence-structure stages, handed to protocolRepository().
   */
  public final SentenceStructureStageLocalDataSource sentenceStructureStageLocalDataSource() {
    return new SentenceStructureStageLocalDataSource(sentenceStructureStageDao());
  }

  public final TrialBasedStageLocalDataSource trialBasedStageLocalDataSource() {
    return new TrialBasedStageLocalDataSource(trialBasedStageDao());
  }

  public final AssignedVCDSessionLocalDataSource assignedVCDSessionLocalDataSource() {
    return new AssignedVCDSessionLocalDataSource(assignedVCDSessionDao());
  }

  /**
   * DAO for reinforcers, wrapped by reinforcerLocalDataSource().
   */
  public final ReinforcerDao reinforcerDao() {
    return DatabaseModule_ProvideReinforcerDaoFactory.provideReinforcerDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SessionRowDao sessionRowDao() {
    return DatabaseModule_ProvideSessionRowDaoFactory.provideSessionRowDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DAO for variable stages, wrapped by variableStageLocalDataSource().
   */
  public final VariableStageDao variableStageDao() {
    return DatabaseModule_ProvideVariableStageDaoFactory.provideVariableStageDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DAO for users. Its local data source goes into ProtocolRepository, not a separate user
   * repository.
   */
  public final UserDao userDao() {
    return DatabaseModule_ProvideUserDaoFactory.provideUserDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ReinforcerLocalDataSource reinforcerLocalDataSource() {
    return new ReinforcerLocalDataSource(reinforcerDao());
  }

  public final SessionRowLocalDataSource sessionRowLocalDataSource() {
    return new SessionRowLocalDataSource(sessionRowDao());
  }

  public final VariableStageLocalDataSource variableStageLocalDataSource() {
    return new VariableStageLocalDataSource(variableStageDao());
  }

  public final UserLocalDataSource userLocalDataSource() {
    return new UserLocalDataSource(userDao());
  }

  /**
   * First of the four databaseModule3 DAOs. Each of them reads appComponent.database() the same
   * checked way as the databaseModule DAOs.
   */
  public final RequestDao requestDao() {
    return DatabaseModule3_ProvideRequestDaoFactory.provideRequestDao(databaseModule3, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DAO for request files, wrapped by requestFileLocalDataSource() and then SyncLocalStorage.
   */
  public final RequestFileDao requestFileDao() {
    return DatabaseModule3_ProvideRequestFileDaoFactory.provideRequestFileDao(databaseModule3, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The fragment receives whatever the stageSessionParams provide factory returns for the
   * StageViewModelImpl built here. Building that impl constructs the entire use-case graph of the
   * screen.
   */
  public final StageViewModel stageViewModel() {
    return StageSessionParams_ProvideStageViewModelFactory.provideStageViewModel(stageSessionParams, stageViewModelImpl());
  }

  /**
   * DAO for VCD session state, wrapped by the matching local data source.
   */
  public final AssignedVCDSessionStateDao assignedVCDSessionStateDao() {
    return DatabaseModule_ProvideAssignedVCDSessionStateDaoFactory.provideAssignedVCDSessionStateDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final RequestLocalDataSource requestLocalDataSource() {
    return new RequestLocalDataSource(requestDao());
  }

  /**
   * DTT handler: the user-session repository plus stage and stimulus lookups, result, summary and
   * stimulus-state saves, and session state. The free-operant and task-analysis handlers take the
   * same seven dependencies in the same order.
   */
  public final DttStageHandler dttStageHandler() {
    return new DttStageHandler(Preconditions.checkNotNull(appComponent.userSessionRepository(), "Cannot return null from a non-@Nullable component method"), saveSessionResult(), getStage(), getStimuli(), saveAssignedDaySessionStimulusStatesUseCase2(), saveSessionSummary(), getSessionState());
  }

  /**
   * Assembles the screen's view model from twenty dependencies, every one built fresh. Fifteen of
   * them, including the session controller, construct at least one ProtocolRepository of their
   * own, so one call creates many independent repositories and DAO lookups. The ninth argument,
   * the stage arguments, comes from stageSessionParams.
   */
  public final StageViewModelImpl stageViewModelImpl() {
    return new StageViewModelImpl(observeAssignedProtocolUseCase(), getIsProtocolNotChangedOnServerUseCase2(), getProtocolChangesUseCase(), observeAuthState(), observeSessionStateUseCase(), observeClientUseCase(), observeSettingsUseCase(), clearProtocolDataUseCase(), StageSessionParams_ProvideStageArgumentsFactory.provideStageArguments(stageSessionParams), observeDaySessionStateUseCase(), getDayProgressUseCase(), saveSessionStimulusStateUseCase(), saveSimpleSessionStimulusStateUseCase(), saveVirtualStageStateUseCase(), saveAssignedSimpleVirtualStageStimuliUseCase(),
        saveGlobalStimulusUseCase(), saveStimulusUseCase(), stageSessionControllerUseCase(), finishStageUseCase(), requestScheduler());
  }

  public final AssignedVCDSessionStateLocalDataSource assignedVCDSessionStateLocalDataSource() {
    return new AssignedVCDSessionStateLocalDataSource(assignedVCDSessionStateDao());
  }

  /**
   * Exposes stageHelperImpl() through the stageSessionParams provide factory, in the same way
   * stageViewModel() wraps its impl.
   */
  public final StageHelper stageHelper() {
    return StageSessionParams_ProvideStageHelperFactory.provideStageHelper(stageSessionParams, stageHelperImpl());
  }

  /**
   * Interval handler: adds session types, phase lookup and the day-session state stream to the DTT
   * handler's set of dependencies.
   */
  public final IntervalStageHandler intervalStageHandler() {
    return new IntervalStageHandler(Preconditions.checkNotNull(appComponent.userSessionRepository(), "Cannot return null from a non-@Nullable component method"), getSessionTypes(), saveSessionResult(), getStage(), getPhase(), getStimuli(), observeDaySessionState(), saveAssignedDaySessionStimulusStatesUseCase2(), saveSessionSummary(), getSessionState());
  }

  /**
   * DAO for free-operant stages, wrapped by the matching local data source.
   */
  public final FreeOperantStageDao freeOperantStageDao() {
    return DatabaseModule_ProvideFreeOperantStageDaoFactory.provideFreeOperantStageDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DAO for assigned stages, wrapped by assignedStageLocalDataSource().
   */
  public final AssignedStageDao assignedStageDao() {
    return DatabaseModule_ProvideAssignedStageDaoFactory.provideAssignedStageDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Screen helper built from the auth, settings and request observers plus a RequestScheduler of
   * its own. That scheduler is a different instance from the one StageViewModelImpl receives.
   */
  public final StageHelperImpl stageHelperImpl() {
    return new StageHelperImpl(AuthStateMapperModule_ProvideAuthStateMapperFactory.provideAuthStateMapper(mapperModule), observeAuthStateUseCase(), observeSettingsUseCase(), observeRequestsUseCase(), requestScheduler());
  }

  /**
   * Same seven dependencies, in the same order, as the DTT handler.
   */
  public final FreeOperantStageHandler freeOperantStageHandler() {
    return new FreeOperantStageHandler(Preconditions.checkNotNull(appComponent.userSessionRepository(), "Cannot return null from a non-@Nullable component method"), saveSessionResult(), getStage(), getStimuli(), saveAssignedDaySessionStimulusStatesUseCase2(), saveSessionSummary(), getSessionState());
  }

  /**
   * Local data source for free-operant stages, handed to protocolRepository().
   */
  public final FreeOperantStageLocalDataSource freeOperantStageLocalDataSource() {
    return new FreeOperantStageLocalDataSource(freeOperantStageDao());
  }

  public final AssignedStageLocalDataSource assignedStageLocalDataSource() {
    return new AssignedStageLocalDataSource(assignedStageDao());
  }

  /**
   * Data-to-domain mapper for assigned day sessions, composed from nine sub-mappers. Three of them
   * are composites built here: assigned session, simple virtual stage and VCD session.
   */
  public final Mapper<AssignedDaySessionDetailedEntity, AssignedDaySessionDetailed> assignedDaySessionDetailedEntityMapper() {
    return AssignedDaySessionDetailedMapperModule_ProvideEntityMapperFactory.provideEntityMapper(protocolComponent, AssignedDaySessionDetailedMapperModule_ProvideAssignedDaySessionEntityMapperFactory.provideAssignedDaySessionEntityMapper(protocolComponent), assignedSessionDetailedEntityMapper(), AssignedDaySessionDetailedMapperModule_ProvideDayEntityMapperFactory.provideDayEntityMapper(protocolComponent), AssignedDaySessionDetailedMapperModule_ProvideProtocolEntityMapperFactory.provideProtocolEntityMapper(protocolComponent), AssignedDaySessionDetailedMapperModule_ProvideProtocolStageEntityMapperFactory.provideProtocolStageEntityMapper(protocolComponent), assignedSimpleVirtualStageDetailedEntityMapper(), assignedVCDSessionDetailedEntityMapper(), AssignedDaySessionDetailedMapperModule_ProvideStimulusEntityMapperFactory.provideStimulusEntityMapper(protocolComponent), AssignedDaySessionDetailedMapperModule_ProvideIntervalStageEntityMapperFactory.provideIntervalStageEntityMapper(protocolComponent));
  }

  /**
   * Shaping handler: reads session types, virtual-stage status, assigned stages, session state,
   * protocol sessions, the variable stage, stage stimuli and the day-session stream. Its only save
   * dependency is the day-session stimulus-state use case.
   */
  public final ShapingStageHandler shapingStageHandler() {
    return new ShapingStageHandler(Preconditions.checkNotNull(appComponent.userSessionRepository(), "Cannot return null from a non-@Nullable component method"), getSessionTypes(), getVirtualStageStatus(), getAssignedStages(), getSessionState(), getProtocolSessions(), getVariableStage(), getStageStimuli(), observeDaySessionState(), saveAssignedDaySessionStimulusStatesUseCase2());
  }

  /**
   * DAO for sync state, wrapped by syncStateLocalDataSource() and then SyncLocalStorage.
   */
  public final SyncStateDao syncStateDao() {
    return DatabaseModule3_ProvideSyncStateDaoFactory.provideSyncStateDao(databaseModule3, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DAO for checklists, wrapped by checklistLocalDataSource().
   */
  public final ChecklistDao checklistDao() {
    return DatabaseModule_ProvideChecklistDaoFactory.provideChecklistDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Domain-to-UI counterpart of assignedDaySessionDetailedEntityMapper(), with the same nine
   * sub-mappers in the same positions.
   */
  public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> assignedDaySessionDetailedMapper() {
    return AssignedDaySessionDetailedMapperModule_ProvideMapperFactory.provideMapper(protocolComponent, AssignedDaySessionDetailedMapperModule_ProvideAssignedDaySessionMapperFactory.provideAssignedDaySessionMapper(protocolComponent), assignedSessionDetailedMapper(), AssignedDaySessionDetailedMapperModule_ProvideDayMapperFactory.provideDayMapper(protocolComponent), AssignedDaySessionDetailedMapperModule_ProvideProtocolMapperFactory.provideProtocolMapper(protocolComponent), AssignedDaySessionDetailedMapperModule_ProvideProtocolStageMapperFactory.provideProtocolStageMapper(protocolComponent), assignedSimpleVirtualStageDetailedMapper(), assignedVCDSessionDetailedMapper(), AssignedDaySessionDetailedMapperModule_ProvideStimulusMapperFactory.provideStimulusMapper(protocolComponent), AssignedDaySessionDetailedMapperModule_ProvideIntervalStageMapperFactory.provideIntervalStageMapper(protocolComponent));
  }

  /**
   * Same seven dependencies, in the same order, as the DTT handler.
   */
  public final TaskAnalysisStageHandler taskAnalysisStageHandler() {
    return new TaskAnalysisStageHandler(Preconditions.checkNotNull(appComponent.userSessionRepository(), "Cannot return null from a non-@Nullable component method"), saveSessionResult(), getStage(), getStimuli(), saveAssignedDaySessionStimulusStatesUseCase2(), saveSessionSummary(), getSessionState());
  }

  /**
   * Combines the four databaseModule3 local data sources in the order request, request file,
   * request header, sync state. It is the only storage that syncRepository() receives.
   */
  public final SyncLocalStorage syncLocalStorage() {
    return new SyncLocalStorage(requestLocalDataSource(), requestFileLocalDataSource(), requestHeaderLocalDataSource(), syncStateLocalDataSource());
  }

  /**
   * Local data source for checklists, handed to protocolRepository().
   */
  public final ChecklistLocalDataSource checklistLocalDataSource() {
    return new ChecklistLocalDataSource(checklistDao());
  }

  /**
   * Data-to-domain mapper for assigned protocols. assignedStageDetailedEntityMapper() and
   * protocolDetailedEntityMapper() each call stageDetailedEntityMapper(), so one call builds that
   * stage subtree twice.
   */
  public final Mapper<AssignedProtocolDetailedEntity, AssignedProtocolDetailed> assignedProtocolDetailedEntityMapper() {
    return AssignedProtocolDetailedMapperModule_ProvideEntityMapperFactory.provideEntityMapper(protocolComponent, AssignedProtocolDetailedMapperModule_ProvideProtocolEntityMapperFactory.provideProtocolEntityMapper(protocolComponent), assignedStageDetailedEntityMapper(), protocolDetailedEntityMapper());
  }

  /**
   * DTT handler's dependencies plus getPhase(), placed between getStage() and getStimuli().
   */
  public final VariableStageHandler variableStageHandler() {
    return new VariableStageHandler(Preconditions.checkNotNull(appComponent.userSessionRepository(), "Cannot return null from a non-@Nullable component method"), saveSessionResult(), getStage(), getPhase(), getStimuli(), saveAssignedDaySessionStimulusStatesUseCase2(), saveSessionSummary(), getSessionState());
  }

  /**
   * A new repository over a new SyncLocalStorage on every call, so saveRequest() and
   * observeRequests() never hold the same instance.
   */
  public final SyncRepository syncRepository() {
    return new SyncRepository(syncLocalStorage());
  }

  /**
   * DAO for assigned day sessions, wrapped by the matching local data source.
   */
  public final AssignedDaySessionDao assignedDaySessionDao() {
    return DatabaseModule_ProvideAssignedDaySessionDaoFactory.provideAssignedDaySessionDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DAO for checklist answers, wrapped by checklistAnswerLocalDataSource().
   */
  public final ChecklistAnswerDao checklistAnswerDao() {
    return DatabaseModule_ProvideChecklistAnswerDaoFactory.provideChecklistAnswerDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Domain-to-UI counterpart of assignedProtocolDetailedEntityMapper(). It likewise builds
   * stageDetailedMapper() twice: once inside the assigned-stage mapper and once inside the
   * protocol mapper.
   */
  public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedMapper() {
    return AssignedProtocolDetailedMapperModule_ProvideMapperFactory.provideMapper(protocolComponent, AssignedProtocolDetailedMapperModule_ProvideProtocolMapperFactory.provideProtocolMapper(protocolComponent), assignedStageDetailedMapper(), protocolDetailedMapper());
  }

  /**
   * Sentence-structure handler. It takes the same eight dependencies, in the same order, as the
   * VCD handler.
   */
  public final SentenceStructureStageHandler sentenceStructureStageHandler() {
    return new SentenceStructureStageHandler(Preconditions.checkNotNull(appComponent.userSessionRepository(), "Cannot return null from a non-@Nullable component method"), getSessionTypes(), getAssignedStages(), getSessionState(), getProtocolSessions(), getStageStimuli(), observeDaySessionState(), saveAssignedDaySessionStimulusStatesUseCase2());
  }

  /**
   * Local data source for sync state, the last argument of SyncLocalStorage.
   */
  public final SyncStateLocalDataSource syncStateLocalDataSource() {
    return new SyncStateLocalDataSource(syncStateDao());
  }

  /**
   * Local data source for assigned day sessions, handed to protocolRepository().
   */
  public final AssignedDaySessionLocalDataSource assignedDaySessionLocalDataSource() {
    return new AssignedDaySessionLocalDataSource(assignedDaySessionDao());
  }

  public final ChecklistAnswerLocalDataSource checklistAnswerLocalDataSource() {
    return new ChecklistAnswerLocalDataSource(checklistAnswerDao());
  }

  /**
   * Data-to-domain mapper for assigned sessions, built from five plain sub-mappers: session,
   * session type, result, assigned protocol stage and trial.
   */
  public final Mapper<AssignedSessionDetailedEntity, AssignedSessionDetailed> assignedSessionDetailedEntityMapper() {
    return AssignedSessionDetailedMapperModule_ProvideEntityMapperFactory.provideEntityMapper(protocolComponent, AssignedSessionDetailedMapperModule_ProvideAssignedSessionEntityMapperFactory.provideAssignedSessionEntityMapper(protocolComponent), AssignedSessionDetailedMapperModule_ProvideSessionTypeEntityMapperFactory.provideSessionTypeEntityMapper(protocolComponent), AssignedSessionDetailedMapperModule_ProvideSessionResultEntityMapperFactory.provideSessionResultEntityMapper(protocolComponent), AssignedSessionDetailedMapperModule_ProvideAssignedProtocolStageEntityMapperFactory.provideAssignedProtocolStageEntityMapper(protocolComponent), AssignedSessionDetailedMapperModule_ProvideSessionTrialEntityMapperFactory.provideSessionTrialEntityMapper(protocolComponent));
  }

  /**
   * VCD handler: the same dependency list as the sentence-structure handler.
   */
  public final VcdStageHandler vcdStageHandler() {
    return new VcdStageHandler(Preconditions.checkNotNull(appComponent.userSessionRepository(), "Cannot return null from a non-@Nullable component method"), getSessionTypes(), getAssignedStages(), getSessionState(), getProtocolSessions(), getStageStimuli(), observeDaySessionState(), saveAssignedDaySessionStimulusStatesUseCase2());
  }

  /**
   * Writes session summaries through a new repository. It is given to the DTT, interval,
   * free-operant, task-analysis and variable handlers.
   */
  public final SaveSessionSummary saveSessionSummary() {
    return new SaveSessionSummary(protocolRepository(), ProtocolComponent_ProvideSessionSummaryMapperFactory.provideSessionSummaryMapper(protocolComponent));
  }

  /**
   * DAO for day-session stimulus state, wrapped by the matching local data source.
   */
  public final AssignedDaySessionStimulusStateDao assignedDaySessionStimulusStateDao() {
    return DatabaseModule_ProvideAssignedDaySessionStimulusStateDaoFactory.provideAssignedDaySessionStimulusStateDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DAO for days, wrapped by dayLocalDataSource().
   */
  public final DayDao dayDao() {
    return DatabaseModule_ProvideDayDaoFactory.provideDayDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Domain-to-UI counterpart of assignedSessionDetailedEntityMapper(), with its five sub-mappers
   * in the same order.
   */
  public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> assignedSessionDetailedMapper() {
    return AssignedSessionDetailedMapperModule_ProvideMapperFactory.provideMapper(protocolComponent, AssignedSessionDetailedMapperModule_ProvideAssignedSessionMapperFactory.provideAssignedSessionMapper(protocolComponent), AssignedSessionDetailedMapperModule_ProvideSessionTypeMapperFactory.provideSessionTypeMapper(protocolComponent), AssignedSessionDetailedMapperModule_ProvideSessionResultMapperFactory.provideSessionResultMapper(protocolComponent), AssignedSessionDetailedMapperModule_ProvideAssignedProtocolStageMapperFactory.provideAssignedProtocolStageMapper(protocolComponent), AssignedSessionDetailedMapperModule_ProvideSessionTrialMapperFactory.provideSessionTrialMapper(protocolComponent));
  }

  /**
   * Local data source for request files, the second argument of SyncLocalStorage.
   */
  public final RequestFileLocalDataSource requestFileLocalDataSource() {
    return new RequestFileLocalDataSource(requestFileDao());
  }

  /**
   * Thin wrapper over stageSessionController(), so each call rebuilds the controller and all eight
   * handlers.
   */
  public final StageSessionControllerUseCase stageSessionControllerUseCase() {
    return new StageSessionControllerUseCase(stageSessionController());
  }

  public final AssignedDaySessionStimulusStateLocalDataSource assignedDaySessionStimulusStateLocalDataSource() {
    return new AssignedDaySessionStimulusStateLocalDataSource(assignedDaySessionStimulusStateDao());
  }

  /**
   * Local data source for days, handed to protocolRepository().
   */
  public final DayLocalDataSource dayLocalDataSource() {
    return new DayLocalDataSource(dayDao());
  }

  /**
   * Data-to-domain mapper for assigned simple virtual stages: the assigned-stage, virtual-status
   * and stage entity mappers.
   */
  public final Mapper<AssignedSimpleVirtualStageDetailedEntity, AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageDetailedEntityMapper() {
    return AssignedSimpleVirtualStageDetailedMapperModule_ProvideEntityMapperFactory.provideEntityMapper(protocolComponent, AssignedSimpleVirtualStageDetailedMapperModule_ProvideAssignedSimpleVirtualStageEntityMapperFactory.provideAssignedSimpleVirtualStageEntityMapper(protocolComponent), AssignedSimpleVirtualStageDetailedMapperModule_ProvideVirtualStageStatusEntityMapperFactory.provideVirtualStageStatusEntityMapper(protocolComponent), StageMapperModule_ProvideStageEntityMapperFactory.provideStageEntityMapper(protocolComponent));
  }

  public final StageDao stageDao() {
    return DatabaseModule_ProvideStageDaoFactory.provideStageDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Central coordinator for stage sessions. It gets a new scope owner; lookups for the day
   * session, assigned stage, protocol sessions and protocol; all eight stage handlers; and the
   * checked error reporter, which sits between the shaping and task-analysis handlers in the
   * argument list. Each handler builds its own repositories.
   */
  public final StageSessionController stageSessionController() {
    return new StageSessionController(new CoroutineScopeOwner(), getAssignedDaySession(), getAssignedStage(), getProtocolSessions(), getProtocolById(), dttStageHandler(), intervalStageHandler(), freeOperantStageHandler(), shapingStageHandler(), Preconditions.checkNotNull(appComponent.errorReporter(), "Cannot return null from a non-@Nullable component method"), taskAnalysisStageHandler(), variableStageHandler(), sentenceStructureStageHandler(), vcdStageHandler());
  }

  public final AssignedDttDaySessionStimulusStateDao assignedDttDaySessionStimulusStateDao() {
    return DatabaseModule_ProvideAssignedDttDaySessionStimulusStateDaoFactory.provideAssignedDttDaySessionStimulusStateDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Comes from dataModule rather than databaseModule, and no local data source wraps it:
   * ObserveClient uses it directly.
   */
  public final ClientDao clientDao() {
    return DataModule_ProvideClientDaoFactory.provideClientDao(dataModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Domain-to-UI counterpart of assignedSimpleVirtualStageDetailedEntityMapper().
   */
  public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageDetailedMapper() {
    return AssignedSimpleVirtualStageDetailedMapperModule_ProvideMapperFactory.provideMapper(protocolComponent, AssignedSimpleVirtualStageDetailedMapperModule_ProvideAssignedSimpleVirtualStageMapperFactory.provideAssignedSimpleVirtualStageMapper(protocolComponent), AssignedSimpleVirtualStageDetailedMapperModule_ProvideVirtualStageStatusMapperFactory.provideVirtualStageStatusMapper(protocolComponent), StageMapperModule_ProvideStageMapperFactory.provideStageMapper(protocolComponent));
  }

  /**
   * Local data source for stages, handed to protocolRepository().
   */
  public final StageLocalDataSource stageLocalDataSource() {
    return new StageLocalDataSource(stageDao());
  }

  /**
   * Thin wrapper over finishStage(). StageViewModelImpl receives it.
   */
  public final FinishStageUseCase finishStageUseCase() {
    return new FinishStageUseCase(finishStage());
  }

  public final AssignedDttDaySessionStimulusStateLocalDataSource assignedDttDaySessionStimulusStateLocalDataSource() {
    return new AssignedDttDaySessionStimulusStateLocalDataSource(assignedDttDaySessionStimulusStateDao());
  }

  /**
   * DAO for day metadata, wrapped by dayMetaLocalDataSource().
   */
  public final DayMetaDao dayMetaDao() {
    return DatabaseModule_ProvideDayMetaDaoFactory.provideDayMetaDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Data-to-domain mapper for assigned stages. It builds assignedDaySessionDetailedEntityMapper()
   * and stageDetailedEntityMapper(), and adds the assigned-stage and status mappers plus the
   * sentence-structure and assigned-phase mappers from sentenceStructureComponent and phaseModule.
   */
  public final Mapper<AssignedStageDetailedEntity, AssignedStageDetailed> assignedStageDetailedEntityMapper() {
    return AssignedStageDetailedMapperModule_ProvideAssignedStageDetailedEntityMapperFactory.provideAssignedStageDetailedEntityMapper(protocolComponent, assignedDaySessionDetailedEntityMapper(), AssignedStageDetailedMapperModule_ProvideAssignedStageEntityMapperFactory.provideAssignedStageEntityMapper(protocolComponent), stageDetailedEntityMapper(), AssignedStageDetailedMapperModule_ProvideAssignedStageStatusEntityMapperFactory.provideAssignedStageStatusEntityMapper(protocolComponent), SentenceStructureMapperModule_ProvideSentenceStructureStageMapperFactory.provideSentenceStructureStageMapper(sentenceStructureComponent), PhaseModule_ProvideAssignedPhaseMapperFactory.provideAssignedPhaseMapper(phaseModule));
  }

  /**
   * Remote protocol access: networkModule's JSON parser, a new NetworkManager, a new
   * ApiRequestExecutor and the authAccountProvider field. The field is null until initialize has
   * run.
   */
  public final ProtocolRemoteService protocolRemoteService() {
    return new ProtocolRemoteService(NetworkModule_ProvideJsonParserFactory.provideJsonParser(networkModule), networkManager(), apiRequestExecutor(), authAccountProvider);
  }

  /**
   * Needs only a new repository.
   */
  public final FinishStage finishStage() {
    return new FinishStage(protocolRepository());
  }

  /**
   * DAO for free-operant session state, wrapped by the matching local data source.
   */
  public final AssignedFreeOperantSessionStateDao assignedFreeOperantSessionStateDao() {
    return DatabaseModule_ProvideAssignedFreeOperantSessionStateDaoFactory.provideAssignedFreeOperantSessionStateDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final DayMetaLocalDataSource dayMetaLocalDataSource() {
    return new DayMetaLocalDataSource(dayMetaDao());
  }

  /**
   * Domain-to-UI counterpart of assignedStageDetailedEntityMapper(), using the UI variants of the
   * sentence-structure and assigned-phase mappers.
   */
  public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> assignedStageDetailedMapper() {
    return AssignedStageDetailedMapperModule_ProvideAssignedStageDetailedMapperFactory.provideAssignedStageDetailedMapper(protocolComponent, assignedDaySessionDetailedMapper(), AssignedStageDetailedMapperModule_ProvideAssignedStageMapperFactory.provideAssignedStageMapper(protocolComponent), stageDetailedMapper(), AssignedStageDetailedMapperModule_ProvideAssignedStageStatusMapperFactory.provideAssignedStageStatusMapper(protocolComponent), SentenceStructureMapperModule_ProvideSentenceStructureStageUiMapperFactory.provideSentenceStructureStageUiMapper(sentenceStructureComponent), PhaseModule_ProvideAssignedPhaseUiMapperFactory.provideAssignedPhaseUiMapper(phaseModule));
  }

  public final StageIntervalDao stageIntervalDao() {
    return DatabaseModule_ProvideStageIntervalDaoFactory.provideStageIntervalDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DAO for sessions, wrapped by sessionLocalDataSource().
   */
  public final SessionDao sessionDao() {
    return DatabaseModule_ProvideSessionDaoFactory.provideSessionDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedFreeOperantSessionStateLocalDataSource assignedFreeOperantSessionStateLocalDataSource() {
    return new AssignedFreeOperantSessionStateLocalDataSource(assignedFreeOperantSessionStateDao());
  }

  /**
   * DAO for DTT metadata, wrapped by dttMetaLocalDataSource().
   */
  public final DttMetaDao dttMetaDao() {
    return DatabaseModule_ProvideDttMetaDaoFactory.provideDttMetaDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Data-to-domain mapper for VCD sessions: the session mapper plus the session-block mapper.
   */
  public final Mapper<AssignedVCDSessionDetailedEntity, AssignedVCDSessionDetailed> assignedVCDSessionDetailedEntityMapper() {
    return AssignedVCDSessionDetailedMapperModule_ProvideEntityMapperFactory.provideEntityMapper(protocolComponent, AssignedVCDSessionDetailedMapperModule_ProvideAssignedVCDSessionEntityMapperFactory.provideAssignedVCDSessionEntityMapper(protocolComponent), AssignedVCDSessionDetailedMapperModule_ProvideVCDSessionBlockEntityMapperFactory.provideVCDSessionBlockEntityMapper(protocolComponent));
  }

  public final StageIntervalLocalDataSource stageIntervalLocalDataSource() {
    return new StageIntervalLocalDataSource(stageIntervalDao());
  }

  public final SessionLocalDataSource sessionLocalDataSource() {
    return new SessionLocalDataSource(sessionDao());
  }

  public final AssignedGroupStateDao assignedGroupStateDao() {
    return DatabaseModule_ProvideAssignedGroupStateDaoFactory.provideAssignedGroupStateDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final DttMetaLocalDataSource dttMetaLocalDataSource() {
    return new DttMetaLocalDataSource(dttMetaDao());
  }

  /**
   * Domain-to-UI counterpart of assignedVCDSessionDetailedEntityMapper().
   */
  public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> assignedVCDSessionDetailedMapper() {
    return AssignedVCDSessionDetailedMapperModule_ProvideMapperFactory.provideMapper(protocolComponent, AssignedVCDSessionDetailedMapperModule_ProvideAssignedVCDSessionMapperFactory.provideAssignedVCDSessionMapper(protocolComponent), AssignedVCDSessionDetailedMapperModule_ProvideVCDSessionBlockMapperFactory.provideVCDSessionBlockMapper(protocolComponent));
  }

  /**
   * The one remote source that ProtocolRepository receives, wrapping a new ProtocolRemoteService.
   */
  public final ProtocolRemoteDataSource protocolRemoteDataSource() {
    return new ProtocolRemoteDataSource(protocolRemoteService());
  }

  /**
   * DAO for session notes, wrapped by sessionNoteLocalDataSource().
   */
  public final SessionNoteDao sessionNoteDao() {
    return DatabaseModule_ProvideSessionNoteDaoFactory.provideSessionNoteDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedGroupStateLocalDataSource assignedGroupStateLocalDataSource() {
    return new AssignedGroupStateLocalDataSource(assignedGroupStateDao());
  }

  /**
   * DAO for global stimuli, wrapped by globalStimulusLocalDataSource().
   */
  public final GlobalStimulusDao globalStimulusDao() {
    return DatabaseModule_ProvideGlobalStimulusDaoFactory.provideGlobalStimulusDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Data-to-domain client mapper. clientComponent supplies the account, client, detail and
   * credential mappers; the phone-number mapper comes from syncModule.
   */
  public final Mapper<ClientDetailedEntity, ClientDetailed> clientDetailedEntityMapper() {
    return ClientDetailedMapperModule_ProvideClientDetailedMapperFactory.provideClientDetailedMapper(clientComponent, ClientMapperModule_ProvideAuthAccountMapperFactory.provideAuthAccountMapper(clientComponent), ClientMapperModule_ProvideClientMapperFactory.provideClientMapper(clientComponent), ClientMapperModule_ProvideClientDetailMapperFactory.provideClientDetailMapper(clientComponent), ClientMapperModule_ProvidePhoneNumberMapperFactory.providePhoneNumberMapper(syncModule), ClientMapperModule_ProvideCredentialMapperFactory.provideCredentialMapper(clientComponent));
  }

  /**
   * Rebuilt on every call from one remote data source and 51 local data sources, each with its own
   * freshly obtained DAO. That covers every local data source here except the four request and
   * sync-state ones that feed SyncLocalStorage. Nothing is kept between calls, so anything the
   * repository holds in its own fields is not shared between callers.
   */
  public final ProtocolRepository protocolRepository() {
    return new ProtocolRepository(protocolRemoteDataSource(), assignedDaySessionLocalDataSource(), assignedFreeOperantSessionStateLocalDataSource(), assignedGroupStateLocalDataSource(), assignedDaySessionStimulusStateLocalDataSource(), assignedDttDaySessionStimulusStateLocalDataSource(), assignedIntervalSessionStateLocalDataSource(), assignedProtocolLocalDataSource(), assignedProtocolStatusLocalDataSource(), assignedSimpleSessionStimulusStateLocalDataSource(), assignedSessionLocalDataSource(), assignedSessionStageStateLocalDataSource(), assignedSessionStimulusStateLocalDataSource(), assignedSentenceStructureStimulusStateLocalDataSource(), protocolLocalDataSource(), assignedShapingSessionStateLocalDataSource(), simpleStageLocalDataSource(), assignedStimulusStateLocalDataSource(), assignedSimpleVirtualStageLocalDataSource(),
        assignedSimpleVirtualStageStimulusLocalDataSource(), intervalLocalDataSource(), assignedVCDSessionBlockLocalDataSource(), assignedVCDSessionLocalDataSource(), userLocalDataSource(), checklistAnswerLocalDataSource(), dayLocalDataSource(), globalStimulusLocalDataSource(), dayMetaLocalDataSource(), dttMetaLocalDataSource(), intervalStimulusLocalDataSource(), phaseLocalDataSource(), phaseStimulusLocalDataSource(), promptLocalDataSource(), protocolStageLocalDataSource(), protocolStageMetaLocalDataSource(), stageIntervalLocalDataSource(), reinforcerLocalDataSource(),
        sentenceStructureStageLocalDataSource(), stageLocalDataSource(), sessionLocalDataSource(), sessionRowLocalDataSource(), stageStimulusLocalDataSource(), stimulusLocalDataSource(), stimulusGroupLocalDataSource(), masteringConditionLocalDataSource(), trialBasedStageLocalDataSource(), variableStageLocalDataSource(), freeOperantStageLocalDataSource(), assignedVCDSessionStateLocalDataSource(), assignedStageLocalDataSource(), checklistLocalDataSource(), sessionNoteLocalDataSource());
  }

  /**
   * Local data source for session notes, the last argument of protocolRepository().
   */
  public final SessionNoteLocalDataSource sessionNoteLocalDataSource() {
    return new SessionNoteLocalDataSource(sessionNoteDao());
  }

  /**
   * DAO for interval session state, wrapped by the matching local data source.
   */
  public final AssignedIntervalSessionStateDao assignedIntervalSessionStateDao() {
    return DatabaseModule_ProvideAssignedIntervalSessionStateDaoFactory.provideAssignedIntervalSessionStateDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final GlobalStimulusLocalDataSource globalStimulusLocalDataSource() {
    return new GlobalStimulusLocalDataSource(globalStimulusDao());
  }

  /**
   * Domain-to-UI client mapper, built from the UI variants of the same five sub-mappers. The
   * phone-number mapper again comes from syncModule.
   */
  public final Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed> clientDetailedMapper() {
    return ClientDetailedMapperModule_ProvideClientDetailedUiMapperFactory.provideClientDetailedUiMapper(clientComponent, ClientMapperModule_ProvideAuthAccountUiMapperFactory.provideAuthAccountUiMapper(clientComponent), ClientMapperModule_ProvideClientUiMapperFactory.provideClientUiMapper(clientComponent), ClientMapperModule_ProvideClientDetailUiMapperFactory.provideClientDetailUiMapper(clientComponent), ClientMapperModule_ProvidePhoneNumberUiMapperFactory.providePhoneNumberUiMapper(syncModule), ClientMapperModule_ProvideCredentialUiMapperFactory.provideCredentialUiMapper(clientComponent));
  }

  /**
   * Executor for API calls: a scope owner of its own, the JSON parser, localeProvider and the
   * parent's token store after a null check. Like protocolRemoteService(), it depends on
   * initialize having set its provider field.
   */
  public final ApiRequestExecutor apiRequestExecutor() {
    return new ApiRequestExecutor(new CoroutineScopeOwner(), NetworkModule_ProvideJsonParserFactory.provideJsonParser(networkModule), localeProvider, Preconditions.checkNotNull(appComponent.tokenStore(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the two providers from the parent component. Both hold the parent and query it on every
   * get(), so a locale manager or account that changes in the parent is picked up by later calls.
   */
  public final void initialize(final MapperModule mapperModule,
      final DatabaseModule databaseModule, final ProtocolComponent protocolComponent,
      final SentenceStructureComponent sentenceStructureComponent, final PhaseModule phaseModule,
      final NetworkModule networkModule, final DatabaseModule3 databaseModule3,
      final SyncModule syncModule, final DataModule dataModule,
      final ClientComponent clientComponent, final StageSessionParams stageSessionParams,
      final AppComponent3 appComponent) {
    this.localeProvider = new ConfigProvider(appComponent);

    this.authAccountProvider = new SessionProvider(appComponent);
  }

  public final AssignedIntervalSessionStateLocalDataSource assignedIntervalSessionStateLocalDataSource() {
    return new AssignedIntervalSessionStateLocalDataSource(assignedIntervalSessionStateDao());
  }

  public final RequestScheduler requestScheduler() {
    return new RequestScheduler(Preconditions.checkNotNull(appComponent.workScheduler(), "Cannot return null from a non-@Nullable component method"), sendRequestUseCase());
  }

  /**
   * Maps the data-layer class from the import to the domain class of the same name, written out in
   * full. It wraps the mastering-type entity mapper.
   */
  public final Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition> dttPhaseMasteringConditionEntityMapper() {
    return DttMasteringConditionMapperModule_ProvideEntityMapperFactory.provideEntityMapper(protocolComponent, DttMasteringConditionMapperModule_ProvideMasteringTypeEntityMapperFactory.provideMasteringTypeEntityMapper(protocolComponent));
  }

  /**
   * DAO for request headers, wrapped by requestHeaderLocalDataSource().
   */
  public final RequestHeaderDao requestHeaderDao() {
    return DatabaseModule3_ProvideRequestHeaderDaoFactory.provideRequestHeaderDao(databaseModule3, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * ServiceContract's entry point for the stage screen. It delegates to injectStageFragment and
   * discards the returned fragment.
   */
  @Override
  public void inject(StageFragment fragment) {
    injectStageFragment(fragment);
  }

  /**
   * DAO for assigned protocols, wrapped by assignedProtocolLocalDataSource().
   */
  public final AssignedProtocolDao assignedProtocolDao() {
    return DatabaseModule_ProvideAssignedProtocolDaoFactory.provideAssignedProtocolDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Given to the interval, shaping, sentence-structure and VCD handlers. Its mapper is the same
   * session-type entity mapper used inside assignedSessionDetailedEntityMapper().
   */
  public final GetSessionTypes getSessionTypes() {
    return new GetSessionTypes(protocolRepository(), AssignedSessionDetailedMapperModule_ProvideSessionTypeEntityMapperFactory.provideSessionTypeEntityMapper(protocolComponent));
  }

  /**
   * Domain-to-UI counterpart of dttPhaseMasteringConditionEntityMapper(), built around the
   * mastering-type UI mapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> dttPhaseMasteringConditionMapper() {
    return DttMasteringConditionMapperModule_ProvideMapperFactory.provideMapper(protocolComponent, DttMasteringConditionMapperModule_ProvideMasteringTypeMapperFactory.provideMasteringTypeMapper(protocolComponent));
  }

  /**
   * Local data source for request headers, the third argument of SyncLocalStorage.
   */
  public final RequestHeaderLocalDataSource requestHeaderLocalDataSource() {
    return new RequestHeaderLocalDataSource(requestHeaderDao());
  }

  /**
   * Sets the locale manager, then the view model, then the helper. The view model and the helper
   * are built separately, so they share no repository, scheduler or scope owner. Returns the same
   * instance it received.
   */
  public final StageFragment injectStageFragment(StageFragment instance) {
    StageFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNull(appComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    StageFragment_MembersInjector.injectViewModel(instance, stageViewModel());
    StageFragment_MembersInjector.injectHelper(instance, stageHelper());
    return instance;
  }

  /**
   * Local data source for assigned protocols, handed to protocolRepository().
   */
  public final AssignedProtocolLocalDataSource assignedProtocolLocalDataSource() {
    return new AssignedProtocolLocalDataSource(assignedProtocolDao());
  }

  /**
   * Used by StageSessionController. It pairs a new repository with the assigned day-session entity
   * mapper.
   */
  public final GetAssignedDaySession getAssignedDaySession() {
    return new GetAssignedDaySession(protocolRepository(), AssignedDaySessionDetailedMapperModule_ProvideAssignedDaySessionEntityMapperFactory.provideAssignedDaySessionEntityMapper(protocolComponent));
  }

  /**
   * Data-to-domain interval mapper: interval and interval-recording mappers plus the composite
   * intervalStimulusDetailedEntityMapper().
   */
  public final Mapper<IntervalDetailedEntity, IntervalDetailed> intervalDetailedEntityMapper() {
    return IntervalDetailedMapperModule_ProvideEntityMapperFactory.provideEntityMapper(protocolComponent, IntervalDetailedMapperModule_ProvideIntervalEntityMapperFactory.provideIntervalEntityMapper(protocolComponent), IntervalDetailedMapperModule_ProvideIntervalRecordingEntityMapperFactory.provideIntervalRecordingEntityMapper(protocolComponent), intervalStimulusDetailedEntityMapper());
  }

  /**
   * Built on saveRequestUseCase() alone. RequestScheduler is its only consumer here.
   */
  public final SendRequestUseCase sendRequestUseCase() {
    return new SendRequestUseCase(saveRequestUseCase());
  }

  /**
   * DAO for assigned protocol status, wrapped by the matching local data source.
   */
  public final AssignedProtocolStatusDao assignedProtocolStatusDao() {
    return DatabaseModule_ProvideAssignedProtocolStatusDaoFactory.provideAssignedProtocolStatusDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used inside getIsProtocolNotChangedOnServer(). It pairs a new repository with the
   * assigned-protocol entity mapper.
   */
  public final GetAssignedProtocol getAssignedProtocol() {
    return new GetAssignedProtocol(protocolRepository(), AssignedProtocolDetailedMapperModule_ProvideProtocolEntityMapperFactory.provideProtocolEntityMapper(protocolComponent));
  }

  /**
   * Domain-to-UI counterpart of intervalDetailedEntityMapper().
   */
  public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> intervalDetailedMapper() {
    return IntervalDetailedMapperModule_ProvideMapperFactory.provideMapper(protocolComponent, IntervalDetailedMapperModule_ProvideIntervalMapperFactory.provideIntervalMapper(protocolComponent), IntervalDetailedMapperModule_ProvideIntervalRecordingMapperFactory.provideIntervalRecordingMapper(protocolComponent), intervalStimulusDetailedMapper());
  }

  /**
   * Maps day-session state from domain to UI on top of observeDaySessionState().
   * StageViewModelImpl receives it.
   */
  public final ObserveDaySessionStateUseCase observeDaySessionStateUseCase() {
    return new ObserveDaySessionStateUseCase(observeDaySessionState(), ProtocolComponent_ProvideDaySessionStateMapperFactory.provideDaySessionStateMapper(protocolComponent));
  }

  /**
   * Local data source for assigned protocol status, handed to protocolRepository().
   */
  public final AssignedProtocolStatusLocalDataSource assignedProtocolStatusLocalDataSource() {
    return new AssignedProtocolStatusLocalDataSource(assignedProtocolStatusDao());
  }

  /**
   * Domain-to-UI step over observeAssignedProtocol(), using assignedProtocolDetailedMapper(). It
   * is the first argument of StageViewModelImpl.
   */
  public final ObserveAssignedProtocolUseCase observeAssignedProtocolUseCase() {
    return new ObserveAssignedProtocolUseCase(observeAssignedProtocol(), assignedProtocolDetailedMapper());
  }

  /**
   * Data-to-domain mapper for interval stimuli: the interval-stimulus mapper plus the plain
   * stimulus entity mapper.
   */
  public final Mapper<IntervalStimulusDetailedEntity, IntervalStimulusDetailed> intervalStimulusDetailedEntityMapper() {
    return IntervalStimulusDetailedMapperModule_ProvideEntityMapperFactory.provideEntityMapper(protocolComponent, IntervalStimulusDetailedMapperModule_ProvideIntervalStimulusEntityMapperFactory.provideIntervalStimulusEntityMapper(protocolComponent), StimulusDetailedMapperModule_ProvideStimulusEntityMapperFactory.provideStimulusEntityMapper(protocolComponent));
  }

  /**
   * Reads day-session state from a new repository. The interval, shaping, sentence-structure and
   * VCD handlers take it directly.
   */
  public final ObserveDaySessionState observeDaySessionState() {
    return new ObserveDaySessionState(protocolRepository(), ProtocolComponent_ProvideDaySessionStateEntityMapperFactory.provideDaySessionStateEntityMapper(protocolComponent));
  }

  /**
   * DAO for simple-session stimulus state, wrapped by the matching local data source.
   */
  public final AssignedSimpleSessionStimulusStateDao assignedSimpleSessionStimulusStateDao() {
    return DatabaseModule_ProvideAssignedSimpleSessionStimulusStateDaoFactory.provideAssignedSimpleSessionStimulusStateDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads the assigned protocol from a new repository, maps it with the composite
   * assignedProtocolDetailedEntityMapper(), and owns a scope owner of its own.
   */
  public final ObserveAssignedProtocol observeAssignedProtocol() {
    return new ObserveAssignedProtocol(protocolRepository(), assignedProtocolDetailedEntityMapper(), new CoroutineScopeOwner());
  }

  /**
   * Domain-to-UI counterpart of intervalStimulusDetailedEntityMapper().
   */
  public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> intervalStimulusDetailedMapper() {
    return IntervalStimulusDetailedMapperModule_ProvideMapperFactory.provideMapper(protocolComponent, IntervalStimulusDetailedMapperModule_ProvideIntervalStimulusMapperFactory.provideIntervalStimulusMapper(protocolComponent), StimulusDetailedMapperModule_ProvideStimulusMapperFactory.provideStimulusMapper(protocolComponent));
  }

  /**
   * Maps day progress from domain to UI on top of getDayProgress().
   */
  public final GetDayProgressUseCase getDayProgressUseCase() {
    return new GetDayProgressUseCase(getDayProgress(), ProtocolComponent_ProvideDayProgressMapperFactory.provideDayProgressMapper(protocolComponent));
  }

  public final AssignedSimpleSessionStimulusStateLocalDataSource assignedSimpleSessionStimulusStateLocalDataSource() {
    return new AssignedSimpleSessionStimulusStateLocalDataSource(assignedSimpleSessionStimulusStateDao());
  }

  /**
   * Used only by ShapingStageHandler, with the virtual-status entity mapper also used in
   * assignedSimpleVirtualStageDetailedEntityMapper().
   */
  public final GetVirtualStageStatus getVirtualStageStatus() {
    return new GetVirtualStageStatus(protocolRepository(), AssignedSimpleVirtualStageDetailedMapperModule_ProvideVirtualStageStatusEntityMapperFactory.provideVirtualStageStatusEntityMapper(protocolComponent));
  }

  /**
   * Data-to-domain phase mapper made of nine sub-mappers, three of them composites built here:
   * stimulus, interval and DTT mastering condition. The stage mapper comes first here but fourth
   * in phaseDetailedMapper(), so the two argument lists do not line up position by position.
   */
  public final Mapper<PhaseDetailedEntity, PhaseDetailed> phaseDetailedEntityMapper() {
    return PhaseDetailedMapperModule_ProvideEntityMapperFactory.provideEntityMapper(protocolComponent, StageMapperModule_ProvideStageEntityMapperFactory.provideStageEntityMapper(protocolComponent), PhaseDetailedMapperModule_ProvidePhaseEntityMapperFactory.providePhaseEntityMapper(protocolComponent), PhaseDetailedMapperModule_ProvidePhaseTargetEntityMapperFactory.providePhaseTargetEntityMapper(protocolComponent), StageMapperModule_ProvideProtocolStageEntityMapperFactory.provideProtocolStageEntityMapper(protocolComponent), stimulusDetailedEntityMapper(), intervalDetailedEntityMapper(), PhaseDetailedMapperModule_ProvidePhaseCriterionEntityMapperFactory.providePhaseCriterionEntityMapper(protocolComponent), dttPhaseMasteringConditionEntityMapper(), PhaseDetailedMapperModule_ProvidePhaseStatusEntityMapperFactory.providePhaseStatusEntityMapper(protocolComponent));
  }

  /**
   * Reads day progress from a new repository with the day-progress entity mapper.
   */
  public final GetDayProgress getDayProgress() {
    return new GetDayProgress(protocolRepository(), ProtocolComponent_ProvideDayProgressEntityMapperFactory.provideDayProgressEntityMapper(protocolComponent));
  }

  /**
   * DAO for assigned sessions, wrapped by assignedSessionLocalDataSource().
   */
  public final AssignedSessionDao assignedSessionDao() {
    return DatabaseModule_ProvideAssignedSessionDaoFactory.provideAssignedSessionDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by StageSessionController. It maps with the same assigned-stage entity mapper as
   * getAssignedStages().
   */
  public final GetAssignedStage getAssignedStage() {
    return new GetAssignedStage(protocolRepository(), AssignedStageDetailedMapperModule_ProvideAssignedStageEntityMapperFactory.provideAssignedStageEntityMapper(protocolComponent));
  }

  /**
   * Domain-to-UI phase mapper. It builds its own stimulusDetailedMapper(),
   * intervalDetailedMapper() and dttPhaseMasteringConditionMapper().
   */
  public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> phaseDetailedMapper() {
    return PhaseDetailedMapperModule_ProvideMapperFactory.provideMapper(protocolComponent, PhaseDetailedMapperModule_ProvidePhaseMapperFactory.providePhaseMapper(protocolComponent), PhaseDetailedMapperModule_ProvidePhaseTargetMapperFactory.providePhaseTargetMapper(protocolComponent), StageMapperModule_ProvideProtocolStageMapperFactory.provideProtocolStageMapper(protocolComponent), StageMapperModule_ProvideStageMapperFactory.provideStageMapper(protocolComponent), stimulusDetailedMapper(), intervalDetailedMapper(), PhaseDetailedMapperModule_ProvidePhaseCriterionMapperFactory.providePhaseCriterionMapper(protocolComponent), dttPhaseMasteringConditionMapper(), PhaseDetailedMapperModule_ProvidePhaseStatusMapperFactory.providePhaseStatusMapper(protocolComponent));
  }

  /**
   * Maps session stimulus state from UI to domain on top of saveSessionStimulusState().
   */
  public final SaveSessionStimulusStateUseCase saveSessionStimulusStateUseCase() {
    return new SaveSessionStimulusStateUseCase(saveSessionStimulusState(), ProtocolComponent_ProvideSessionStimulusStateMapperFactory.provideSessionStimulusStateMapper(protocolComponent));
  }

  public final AssignedSessionLocalDataSource assignedSessionLocalDataSource() {
    return new AssignedSessionLocalDataSource(assignedSessionDao());
  }

  /**
   * Given to the shaping, sentence-structure and VCD handlers.
   */
  public final GetAssignedStages getAssignedStages() {
    return new GetAssignedStages(protocolRepository(), AssignedStageDetailedMapperModule_ProvideAssignedStageEntityMapperFactory.provideAssignedStageEntityMapper(protocolComponent));
  }

  /**
   * Data-to-domain protocol mapper. It uses ProtocolMapperModule's protocol mapper, the one
   * getProtocolById() uses, and builds its own stageDetailedEntityMapper().
   */
  public final Mapper<ProtocolDetailedEntity, ProtocolDetailed> protocolDetailedEntityMapper() {
    return ProtocolMapperModule_ProvideProtocolDetailedEntityMapperFactory.provideProtocolDetailedEntityMapper(protocolComponent, ProtocolMapperModule_ProvideProtocolMapperFactory.provideProtocolMapper(protocolComponent), ProtocolMapperModule_ProvideProtocolCategoryEntityMapperFactory.provideProtocolCategoryEntityMapper(protocolComponent), stageDetailedEntityMapper(), ProtocolMapperModule_ProvideProtocolGoalEntityMapperFactory.provideProtocolGoalEntityMapper(protocolComponent));
  }

  /**
   * Data-side save for session stimulus state, paired with the session-stimulus-state entity
   * mapper.
   */
  public final SaveSessionStimulusState saveSessionStimulusState() {
    return new SaveSessionStimulusState(protocolRepository(), ProtocolComponent_ProvideSessionStimulusStateEntityMapperFactory.provideSessionStimulusStateEntityMapper(protocolComponent));
  }

  /**
   * DAO for session stage state, wrapped by the matching local data source.
   */
  public final AssignedSessionStageStateDao assignedSessionStageStateDao() {
    return DatabaseModule_ProvideAssignedSessionStageStateDaoFactory.provideAssignedSessionStageStateDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Given to the DTT, interval, free-operant, task-analysis and variable handlers. It uses the
   * same session-result entity mapper as assignedSessionDetailedEntityMapper().
   */
  public final SaveSessionResult saveSessionResult() {
    return new SaveSessionResult(protocolRepository(), AssignedSessionDetailedMapperModule_ProvideSessionResultEntityMapperFactory.provideSessionResultEntityMapper(protocolComponent));
  }

  /**
   * Domain-to-UI protocol mapper. It uses the protocol UI mapper where the entity side uses the
   * plain protocol mapper, and builds its own stageDetailedMapper().
   */
  public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> protocolDetailedMapper() {
    return ProtocolMapperModule_ProvideProtocolDetailedMapperFactory.provideProtocolDetailedMapper(protocolComponent, ProtocolMapperModule_ProvideProtocolUiMapperFactory.provideProtocolUiMapper(protocolComponent), ProtocolMapperModule_ProvideProtocolCategoryMapperFactory.provideProtocolCategoryMapper(protocolComponent), stageDetailedMapper(), ProtocolMapperModule_ProvideProtocolGoalMapperFactory.provideProtocolGoalMapper(protocolComponent));
  }

  /**
   * Built like saveStimulusUseCase(): the save, its mapper, a new scope owner and the checked
   * error reporter.
   */
  public final SaveSimpleSessionStimulusStateUseCase saveSimpleSessionStimulusStateUseCase() {
    return new SaveSimpleSessionStimulusStateUseCase(saveSimpleSessionStimulusState(), ProtocolComponent_ProvideAssignedSimpleSessionStimulusStateMapperFactory.provideAssignedSimpleSessionStimulusStateMapper(protocolComponent), new CoroutineScopeOwner(), Preconditions.checkNotNull(appComponent.errorReporter(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedSessionStageStateLocalDataSource assignedSessionStageStateLocalDataSource() {
    return new AssignedSessionStageStateLocalDataSource(assignedSessionStageStateDao());
  }

  /**
   * Given to all eight stage handlers, each of which gets its own instance.
   */
  public final GetSessionState getSessionState() {
    return new GetSessionState(protocolRepository(), ProtocolComponent_ProvideSessionStateEntityMapperFactory.provideSessionStateEntityMapper(protocolComponent));
  }

  /**
   * Domain-to-data request mapper built around syncModule's request-data mapper. saveRequest()
   * attaches it before writing through the sync repository.
   */
  public final Mapper<Request, online.solvomex.data.synchronization.model.Request> requestMapper() {
    return RequestMapperModule_ProvideRequestMapperFactory.provideRequestMapper(syncModule, RequestMapperModule_ProvideRequestDataMapperFactory.provideRequestDataMapper(syncModule));
  }

  /**
   * Data-side save for simple-session stimulus state, paired with the matching entity mapper.
   */
  public final SaveSimpleSessionStimulusState saveSimpleSessionStimulusState() {
    return new SaveSimpleSessionStimulusState(protocolRepository(), ProtocolComponent_ProvideAssignedSimpleSessionStimulusStateEntityMapperFactory.provideAssignedSimpleSessionStimulusStateEntityMapper(protocolComponent));
  }

  /**
   * DAO for session stimulus state, wrapped by the matching local data source.
   */
  public final AssignedSessionStimulusStateDao assignedSessionStimulusStateDao() {
    return DatabaseModule_ProvideAssignedSessionStimulusStateDaoFactory.provideAssignedSessionStimulusStateDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Given to the DTT, interval, free-operant, task-analysis and variable handlers. It uses the
   * stage entity mapper that several composite mappers share.
   */
  public final GetStage getStage() {
    return new GetStage(protocolRepository(), StageMapperModule_ProvideStageEntityMapperFactory.provideStageEntityMapper(protocolComponent));
  }

  /**
   * UI-to-domain request mapper; its direction is the reverse of requestMapper().
   * saveRequestUseCase() uses it.
   */
  public final Mapper<online.solvomex.ui.screen.common.synchronization.model.Request, Request> requestUiMapper() {
    return RequestMapperModule_ProvideRequestUiMapperFactory.provideRequestUiMapper(syncModule, RequestMapperModule_ProvideRequestDataUiMapperFactory.provideRequestDataUiMapper(syncModule));
  }

  /**
   * Maps virtual-stage state from UI to domain on top of saveVirtualStageState().
   */
  public final SaveVirtualStageStateUseCase saveVirtualStageStateUseCase() {
    return new SaveVirtualStageStateUseCase(saveVirtualStageState(), ProtocolComponent_ProvideVirtualStageStateMapperFactory.provideVirtualStageStateMapper(protocolComponent));
  }

  public final AssignedSessionStimulusStateLocalDataSource assignedSessionStimulusStateLocalDataSource() {
    return new AssignedSessionStimulusStateLocalDataSource(assignedSessionStimulusStateDao());
  }

  /**
   * Used by StageSessionController and by the shaping, sentence-structure and VCD handlers.
   */
  public final GetProtocolSessions getProtocolSessions() {
    return new GetProtocolSessions(protocolRepository(), ProtocolComponent_ProvideProtocolSessionMapperFactory.provideProtocolSessionMapper(protocolComponent));
  }

  /**
   * Data-to-domain stage mapper built from the stage, protocol-stage, interval, variable,
   * free-operant and trial-based entity mappers, plus the composite phase and stimulus mappers.
   * phaseDetailedEntityMapper() builds another stimulus mapper of its own.
   */
  public final Mapper<StageDetailedEntity, StageDetailed> stageDetailedEntityMapper() {
    return AssignedStageDetailedMapperModule_ProvideEntityMapperFactory.provideEntityMapper(protocolComponent, StageMapperModule_ProvideStageEntityMapperFactory.provideStageEntityMapper(protocolComponent), phaseDetailedEntityMapper(), StageMapperModule_ProvideProtocolStageEntityMapperFactory.provideProtocolStageEntityMapper(protocolComponent), StageMapperModule_ProvideStageIntervalEntityMapperFactory.provideStageIntervalEntityMapper(protocolComponent), stimulusDetailedEntityMapper(), StageMapperModule_ProvideVariableStageEntityMapperFactory.provideVariableStageEntityMapper(protocolComponent), StageMapperModule_ProvideFreeOperantStageEntityMapperFactory.provideFreeOperantStageEntityMapper(protocolComponent), StageMapperModule_ProvideTrialBasedStageEntityMapperFactory.provideTrialBasedStageEntityMapper(protocolComponent));
  }

  /**
   * Data-side save for virtual-stage state, paired with the virtual-stage-state entity mapper.
   */
  public final SaveVirtualStageState saveVirtualStageState() {
    return new SaveVirtualStageState(protocolRepository(), ProtocolComponent_ProvideVirtualStageStateEntityMapperFactory.provideVirtualStageStateEntityMapper(protocolComponent));
  }

  /**
   * Lazy account source. Each get() returns appComponent.authAccount() as it is at that moment,
   * with no caching and no null check.
   */
  public static class SessionProvider implements Provider<AuthAccount> {
    public final AppComponent3 appComponent;

    public SessionProvider(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthAccount get() {
      return this.appComponent.authAccount();
    }
  }

  /**
   * Lazy locale source. Unlike SessionProvider, each get() checks the parent's locale manager and
   * throws NullPointerException with the usual message if it is null.
   */
  public static class ConfigProvider implements Provider<LocaleManager> {
    public final AppComponent3 appComponent;

    public ConfigProvider(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleManager get() {
      return Preconditions.checkNotNull(appComponent.localeManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
