/*
 * Wires the object graph behind the stage screen. DAOs are built from the parent component's
 * database, and each is wrapped in a local data source. Fifty-one of those sources join a remote
 * source inside ProtocolRepository, and use cases, technique handlers, entity-to-domain and
 * domain-to-UI mappers, and two view models sit on top. Builder takes two required inputs and
 * default-constructs the other ten modules; the constructor stores all twelve and then lets
 * initialize create the two Provider fields. inject(StageFragment) pulls the whole chain, and
 * since no method caches its result, each call and each nested call builds new instances down to
 * the DAOs.
 */
package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionDetailed;
import online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.domain.common.protocol.model.GroupDetailed;
import online.solvomex.domain.common.protocol.model.GroupStimulusDetailed;
import online.solvomex.domain.common.protocol.model.IntervalDetailed;
import online.solvomex.domain.common.protocol.model.IntervalStimulusDetailed;
import online.solvomex.domain.common.protocol.model.LevelDetailed;
import online.solvomex.domain.common.protocol.model.PhaseDetailed;
import online.solvomex.domain.common.protocol.model.ProtocolDetailed;
import online.solvomex.domain.common.protocol.model.StageDetailed;
import online.solvomex.domain.common.protocol.model.StimulusDetailed;
import online.solvomex.domain.common.synchronization.model.Request;
import online.solvomex.domain.common.user.model.ClientDetailed;
import online.solvomex.ui.screen.protocol.assigned.vcd.stage.StageFragment;

/**
 * @see Builder to construct
 */
public final class DaggerSessionComponent implements SessionComponent {
  /**
   * Holds an ActivityProvider that reads the LocaleManager from appComponent on every get(). It is
   * assigned in initialize, so it is null until the constructor reaches that call.
   * requestExecutor() passes the Provider itself on, not a resolved LocaleManager.
   */
  public Provider<LocaleManager> activityProvider;

  /**
   * Holds a SessionProvider that reads the AuthAccount from appComponent on every get().
   * protocolRemoteDataSource() receives the Provider unresolved, so the account is read only when
   * get() is called, not when the graph is built.
   */
  public Provider<AuthAccount> sessionProvider;

  /**
   * Passed only to DefaultProviderFactory, whose result both StageViewModel and StageInfoViewModel
   * receive.
   */
  public final DefaultProviderHolder protocolModule;

  /**
   * Argument to nearly every protocol mapper factory, on both the entity-to-domain and the
   * domain-to-UI side, and to the stage and protocol related data mappers used by the save use
   * cases.
   */
  public final ProtocolComponent screenModule;

  /**
   * Used only for the SentenceStructure UI and domain mappers nested in the two assigned-stage
   * mappers.
   */
  public final SentenceStructureComponent networkModule;

  /**
   * Used only for the StagePhase UI and domain mappers nested in the two assigned-stage mappers.
   */
  public final PhaseModule viewModule;

  /**
   * Parent dependency that supplies the database, context, time provider, settings repository,
   * transaction runner, error reporter, work scheduler, locale manager and auth account. Every
   * read except getAuthAccount() goes through checkNotNull, so a null from any of those getters
   * throws NullPointerException at the point of the read.
   */
  public final AppComponent3 appComponent;

  /**
   * Source of the API service through ApiServiceFactory. protocolRemoteDataSource() asks for it
   * twice, once directly and once through requestExecutor(), so each remote data source costs two
   * provide calls.
   */
  public final NetworkModule networkService;

  /**
   * Passed to every DAO factory except the four sync-table DAOs, which use syncModule, and
   * ClientDao, which uses dataModule.
   */
  public final AppDatabaseModule databaseModule;

  /**
   * Required by Builder.build(). It supplies StageArguments and StageInfoArguments and wraps the
   * built view models in their factories.
   */
  public final StageViewModelHelperNetwork uiModule;

  /**
   * Used for the SyncState, Request, RequestBody and RequestHeader DAOs, which together back
   * syncLocalDataSource().
   */
  public final DatabaseModule3 syncModule;

  /**
   * Used for the two request mappers with their nested body mappers, and for the SyncStatus mapper
   * inside clientDetailedDomainMapper().
   */
  public final SyncModule cacheModule;

  /**
   * Used only to build ClientDao for getClientUseCase().
   */
  public final DataModule dataModule;

  /**
   * Used for the client-detailed mapper and its client, contact, diagnosis and specialist child
   * mappers.
   */
  public final ClientComponent dispatcherModule;

  /**
   * The constructor is public too, but only the builder fills in the defaulted modules and checks
   * the two required ones before construction.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every DAO method in this class has this shape: it fetches the database from appComponent,
   * throws NullPointerException if that is null, and lets the module's factory produce the DAO. No
   * DAO is kept, so two calls give whatever two provide calls return.
   */
  public final AssignedVcdSessionStateDao assignedVcdSessionStateDao() {
    return AssignedVcdSessionStateDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs a fresh ProtocolRepository with the feedback mapper. The resolver and the VCD, simple
   * virtual stage and virtual stage handlers each build their own copy.
   */
  public final GetFeedbackUseCase getFeedbackUseCase() {
    return new GetFeedbackUseCase(protocolRepository(), FeedbackDomainMapperFactory.provide(screenModule));
  }

  /**
   * Entity-to-domain mapper for a whole protocol. It nests stageDetailedDomainMapper(), which in
   * turn nests the phase, stimulus and interval mappers, so one call builds the full tree of child
   * mappers.
   */
  public final Mapper<ProtocolDetailedEntity, ProtocolDetailed> protocolDetailedDomainMapper() {
    return ProtocolDetailedDomainMapperFactory.provide(screenModule, ProtocolDomainMapperFactory.provide(screenModule), SkillAreaDomainMapperFactory.provide(screenModule), stageDetailedDomainMapper(), GoalDomainMapperFactory.provide(screenModule));
  }

  /**
   * Like every local data source method here, this wraps one freshly obtained DAO. This source is
   * one of the fifty-one that ProtocolRepository receives.
   */
  public final TemplateLocalDataSource templateLocalDataSource() {
    return new TemplateLocalDataSource(templateDao());
  }

  public final AssignedVcdSessionStateLocalDataSource assignedVcdSessionStateLocalDataSource() {
    return new AssignedVcdSessionStateLocalDataSource(assignedVcdSessionStateDao());
  }

  /**
   * Builds two repositories, one directly and one inside getAssignedProtocolUseCase(), plus a time
   * provider checked non-null. StageViewModel is the only receiver of this use case.
   */
  public final UpdateAssignedProtocolUseCase updateAssignedProtocolUseCase() {
    return new UpdateAssignedProtocolUseCase(getAssignedProtocolUseCase(), Preconditions.checkNotNull(appComponent.getTimeProvider(), "Cannot return null from a non-@Nullable component method"), protocolRepository());
  }

  /**
   * Maps between the domain Request and the data-layer Request, with the body mapper nested
   * inside; cacheModule supplies both. saveRequestUseCase() is its only caller.
   */
  public final Mapper<Request, online.solvomex.data.synchronization.model.Request> requestDataMapper() {
    return RequestDataMapperFactory.provide(cacheModule, RequestBodyDataMapperFactory.provide(cacheModule));
  }

  public final TrialDao trialDao() {
    return TrialDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final BehaviorDao behaviorDao() {
    return BehaviorDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by techniqueHandlerResolver(). It pairs a new repository with the plain protocol
   * domain mapper, not with protocolDetailedDomainMapper().
   */
  public final GetProtocolUseCase getProtocolUseCase() {
    return new GetProtocolUseCase(protocolRepository(), ProtocolDomainMapperFactory.provide(screenModule));
  }

  /**
   * Maps between the UI-layer Request and the domain Request. Its domain type is the one
   * requestDataMapper() starts from, so the type parameters line up from UI through domain to data
   * for sync requests.
   */
  public final Mapper<online.solvomex.ui.screen.common.synchronization.model.Request, Request> requestFromUiMapper() {
    return RequestFromUiMapperFactory.provide(cacheModule, RequestBodyFromUiMapperFactory.provide(cacheModule));
  }

  public final TrialLocalDataSource trialLocalDataSource() {
    return new TrialLocalDataSource(trialDao());
  }

  public final BehaviorLocalDataSource behaviorLocalDataSource() {
    return new BehaviorLocalDataSource(behaviorDao());
  }

  /**
   * Used only by vcdHandler(), with the plain stage domain mapper.
   */
  public final GetStageUseCase getStageUseCase() {
    return new GetStageUseCase(protocolRepository(), StageDomainMapperFactory.provide(screenModule));
  }

  /**
   * Domain-to-UI mapper for a stage. It embeds phaseDetailedUiMapper() and also a separate
   * stimulusDetailedUiMapper(), so each call builds the stimulus UI mapper twice: once here and
   * once inside the phase mapper.
   */
  public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> stageDetailedUiMapper() {
    return StageDetailedUiMapperFactory.provide(screenModule, ChecklistUiMapperFactory.provide(screenModule), phaseDetailedUiMapper(), PromptLevelUiMapperFactory.provide(screenModule), StageUiMapperFactory.provide(screenModule), stimulusDetailedUiMapper(), SkillUiMapperFactory.provide(screenModule), ReinforcerUiMapperFactory.provide(screenModule), TargetUiMapperFactory.provide(screenModule));
  }

  public final TrialResultDao trialResultDao() {
    return TrialResultDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final CategoryDao categoryDao() {
    return CategoryDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Taken by intervalHandler() and phaseHandler(), which each get their own instance.
   */
  public final GetPhaseUseCase getPhaseUseCase() {
    return new GetPhaseUseCase(protocolRepository(), PhaseDomainMapperFactory.provide(screenModule));
  }

  /**
   * Entity-side mirror of stageDetailedUiMapper(), but the argument order differs: skill comes
   * before stimulus and stage after it. When adding a child mapper, follow the order
   * StageDetailedDomainMapperFactory.provide expects instead of copying the UI version.
   */
  public final Mapper<StageDetailedEntity, StageDetailed> stageDetailedDomainMapper() {
    return StageDetailedDomainMapperFactory.provide(screenModule, ChecklistDomainMapperFactory.provide(screenModule), phaseDetailedDomainMapper(), PromptLevelDomainMapperFactory.provide(screenModule), SkillDomainMapperFactory.provide(screenModule), stimulusDetailedDomainMapper(), StageDomainMapperFactory.provide(screenModule), ReinforcerDomainMapperFactory.provide(screenModule), TargetDomainMapperFactory.provide(screenModule));
  }

  public final TrialResultLocalDataSource trialResultLocalDataSource() {
    return new TrialResultLocalDataSource(trialResultDao());
  }

  public final CategoryLocalDataSource categoryLocalDataSource() {
    return new CategoryLocalDataSource(categoryDao());
  }

  /**
   * Taken by the DTT, interval, task analysis, shaping and phase handlers, one instance each.
   */
  public final GetStimulusUseCase getStimulusUseCase() {
    return new GetStimulusUseCase(protocolRepository(), StimulusDomainMapperFactory.provide(screenModule));
  }

  /**
   * Wraps the plain StimulusUiMapper. The phase and stage UI mappers each embed their own copy.
   */
  public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> stimulusDetailedUiMapper() {
    return StimulusDetailedUiMapperFactory.provide(screenModule, StimulusUiMapperFactory.provide(screenModule));
  }

  public final VcdBlockDao vcdBlockDao() {
    return VcdBlockDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ChecklistAnswerDao checklistAnswerDao() {
    return ChecklistAnswerDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same inputs as getStimulusUseCase() but a different use case type. It is taken by the VCD,
   * simple virtual stage and virtual stage handlers.
   */
  public final GetStimuliUseCase getStimuliUseCase() {
    return new GetStimuliUseCase(protocolRepository(), StimulusDomainMapperFactory.provide(screenModule));
  }

  public final Mapper<StimulusDetailedEntity, StimulusDetailed> stimulusDetailedDomainMapper() {
    return StimulusDetailedDomainMapperFactory.provide(screenModule, StimulusDomainMapperFactory.provide(screenModule));
  }

  public final VcdBlockLocalDataSource vcdBlockLocalDataSource() {
    return new VcdBlockLocalDataSource(vcdBlockDao());
  }

  public final ChecklistAnswerLocalDataSource checklistAnswerLocalDataSource() {
    return new ChecklistAnswerLocalDataSource(checklistAnswerDao());
  }

  /**
   * Used only inside saveVcdResultUseCase().
   */
  public final ObserveStimuliUseCase observeStimuliUseCase() {
    return new ObserveStimuliUseCase(protocolRepository(), StimulusDomainMapperFactory.provide(screenModule));
  }

  /**
   * Needs a non-null Context from appComponent and is built anew for every
   * protocolRemoteDataSource().
   */
  public final NetworkChecker networkChecker() {
    return new NetworkChecker(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  public final VcdStepDao vcdStepDao() {
    return VcdStepDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ChecklistDao checklistDao() {
    return ChecklistDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ReinforcerDao reinforcerDao() {
    return ReinforcerDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Carries the full assigned-protocol mapper tree, including the assigned stage, day session,
   * session, VCD and simple virtual stage mappers, plus its own DispatcherProvider. StageViewModel
   * and StageInfoViewModel each receive a separate instance.
   */
  public final GetAssignedProtocolDetailedUseCase getAssignedProtocolDetailedUseCase() {
    return new GetAssignedProtocolDetailedUseCase(protocolRepository(), assignedProtocolDetailedDomainMapper(), new DispatcherProvider());
  }

  public final VcdStepLocalDataSource vcdStepLocalDataSource() {
    return new VcdStepLocalDataSource(vcdStepDao());
  }

  public final ChecklistLocalDataSource checklistLocalDataSource() {
    return new ChecklistLocalDataSource(checklistDao());
  }

  public final ReinforcerLocalDataSource reinforcerLocalDataSource() {
    return new ReinforcerLocalDataSource(reinforcerDao());
  }

  /**
   * The mapper comes before the repository here, the reverse of most use cases in this class, so
   * keep that order when changing the arguments.
   */
  public final GetAssignedStageDetailedUseCase getAssignedStageDetailedUseCase() {
    return new GetAssignedStageDetailedUseCase(assignedStageDetailedDomainMapper(), protocolRepository(), new DispatcherProvider());
  }

  /**
   * The factory receives one StageViewModel that is already built, so the whole StageViewModel
   * graph is constructed during injectStageFragment().
   */
  public final StageViewModelFactory stageViewModelFactory() {
    return StageViewModelFactoryFactory.provide(uiModule, stageViewModel());
  }

  public final ChecklistItemDao checklistItemDao() {
    return ChecklistItemDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ResponseDao responseDao() {
    return ResponseDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by StageViewModel.
   */
  public final GetChecklistAnswersUseCase getChecklistAnswersUseCase() {
    return new GetChecklistAnswersUseCase(protocolRepository(), ChecklistAnswerDomainMapperFactory.provide(screenModule), new DispatcherProvider());
  }

  /**
   * Widest node in the graph, with thirty-three constructor arguments. Among them are two write
   * paths, saveVcdResultUseCase() and saveStimulusResultUseCase(), that each build a
   * techniqueHandlerResolver() with eight handlers, plus synchronizationManager(). Every argument
   * is produced on the spot, so two calls yield two separate graphs; any sharing between them can
   * come only from what appComponent and the module factories return.
   */
  public final StageViewModel stageViewModel() {
    return new StageViewModel(StageArgumentsFactory.provide(uiModule), AssignedGroupStateFromUiMapperFactory.provide(screenModule), assignedProtocolDetailedUiMapper(), assignedStageDetailedUiMapper(), DefaultProviderFactory.provide(protocolModule), AssignedSessionStageStateFromUiMapperFactory.provide(screenModule), AssignedStimulusStateFromUiMapperFactory.provide(screenModule), AssignedStimulusFromUiMapperFactory.provide(screenModule), AssignedVcdSessionBlockFromUiMapperFactory.provide(screenModule), AssignedVcdSessionStateFromUiMapperFactory.provide(screenModule), AssignedVcdSessionFromUiMapperFactory.provide(screenModule), Preconditions.checkNotNull(appComponent.getTimeProvider(), "Cannot return null from a non-@Nullable component method"), ChecklistAnswerUiMapperFactory.provide(screenModule), new DispatcherProvider(), updateAssignedProtocolUseCase(), groupDetailedUiMapper(), GroupFromUiMapperFactory.provide(screenModule), intervalDetailedUiMapper(), IntervalStimulusFromUiMapperFactory.provide(screenModule),
        levelDetailedUiMapper(), getAssignedProtocolDetailedUseCase(), getAssignedStageDetailedUseCase(), getChecklistAnswersUseCase(), getClientUseCase(), getSettingsUseCase(), getGroupsUseCase(), getIntervalsUseCase(), getLevelsUseCase(), saveVcdResultUseCase(), saveIntervalResultUseCase(), saveStimulusResultUseCase(), finishStageUseCase(), synchronizationManager());
  }

  public final ChecklistItemLocalDataSource checklistItemLocalDataSource() {
    return new ChecklistItemLocalDataSource(checklistItemDao());
  }

  public final ResponseLocalDataSource responseLocalDataSource() {
    return new ResponseLocalDataSource(responseDao());
  }

  /**
   * Reads through the ClientDao built from dataModule and maps with clientDetailedDomainMapper();
   * it does not go through ProtocolRepository.
   */
  public final GetClientUseCase getClientUseCase() {
    return new GetClientUseCase(clientDao(), clientDetailedDomainMapper(), new DispatcherProvider());
  }

  public final VideoDao videoDao() {
    return VideoDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final CriterionDao criterionDao() {
    return CriterionDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ScheduleDao scheduleDao() {
    return ScheduleDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps the settings repository from appComponent, checked non-null. Both view models get their
   * own instance.
   */
  public final GetSettingsUseCase getSettingsUseCase() {
    return new GetSettingsUseCase(Preconditions.checkNotNull(appComponent.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), new DispatcherProvider());
  }

  public final VideoLocalDataSource videoLocalDataSource() {
    return new VideoLocalDataSource(videoDao());
  }

  public final CriterionLocalDataSource criterionLocalDataSource() {
    return new CriterionLocalDataSource(criterionDao());
  }

  public final ScheduleLocalDataSource scheduleLocalDataSource() {
    return new ScheduleLocalDataSource(scheduleDao());
  }

  public final GetGroupsUseCase getGroupsUseCase() {
    // Uses groupDetailedDomainMapper(), which nests assignedDaySessionDetailedDomainMapper(), so
    // each group mapper carries a full day-session mapper tree.
    return new GetGroupsUseCase(protocolRepository(), groupDetailedDomainMapper(), new DispatcherProvider());
  }

  public final SyncStateDao syncStateDao() {
    // SyncStateDao comes from syncModule rather than databaseModule, though it reads the same
    // appComponent database as the protocol DAOs.
    return SyncStateDaoFactory.provide(syncModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final CommentDao commentDao() {
    return CommentDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SkillDao skillDao() {
    return SkillDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final GetIntervalsUseCase getIntervalsUseCase() {
    return new GetIntervalsUseCase(protocolRepository(), intervalDetailedDomainMapper(), new DispatcherProvider());
  }

  /**
   * Combines the request, request body, request header and sync state sources; syncModule supplies
   * the DAOs behind all four.
   */
  public final SyncLocalDataSource syncLocalDataSource() {
    return new SyncLocalDataSource(requestLocalDataSource(), requestBodyLocalDataSource(), requestHeaderLocalDataSource(), syncStateLocalDataSource());
  }

  public final CommentLocalDataSource commentLocalDataSource() {
    return new CommentLocalDataSource(commentDao());
  }

  public final SkillLocalDataSource skillLocalDataSource() {
    return new SkillLocalDataSource(skillDao());
  }

  public final GetLevelsUseCase getLevelsUseCase() {
    return new GetLevelsUseCase(protocolRepository(), levelDetailedDomainMapper(), new DispatcherProvider());
  }

  /**
   * Built fresh for saveRequestUseCase(), saveIntervalResultUseCase() and finishStageUseCase(), so
   * those three never hold the same SyncRepository object.
   */
  public final SyncRepository syncRepository() {
    return new SyncRepository(syncLocalDataSource());
  }

  public final DttPhaseMasteringConditionDao dttPhaseMasteringConditionDao() {
    return DttPhaseMasteringConditionDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StageDao stageDao() {
    return StageDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StimulusGroupDao stimulusGroupDao() {
    return StimulusGroupDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SyncStateLocalDataSource syncStateLocalDataSource() {
    return new SyncStateLocalDataSource(syncStateDao());
  }

  public final DttPhaseMasteringConditionLocalDataSource dttPhaseMasteringConditionLocalDataSource() {
    return new DttPhaseMasteringConditionLocalDataSource(dttPhaseMasteringConditionDao());
  }

  public final StageLocalDataSource stageLocalDataSource() {
    return new StageLocalDataSource(stageDao());
  }

  public final StimulusGroupLocalDataSource stimulusGroupLocalDataSource() {
    return new StimulusGroupLocalDataSource(stimulusGroupDao());
  }

  /**
   * Taken by the DTT, interval, task analysis, shaping and phase handlers, each with its own
   * repository and AssignedStimulusDataMapper.
   */
  public final SaveAssignedStimulusUseCase saveAssignedStimulusUseCase() {
    return new SaveAssignedStimulusUseCase(protocolRepository(), AssignedStimulusDataMapperFactory.provide(screenModule));
  }

  public final GoalDao goalDao() {
    return GoalDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StageResultDao stageResultDao() {
    return StageResultDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StimulusImageDao stimulusImageDao() {
    return StimulusImageDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds eight handlers (DTT, interval, task analysis, VCD, shaping, phase, simple virtual
   * stage, virtual stage), four lookup use cases and a transaction runner. Tracing the calls gives
   * 4 + 6 + 9 + 6 + 9 + 6 + 7 + 7 + 7 = 61 ProtocolRepository instances per resolver, each
   * carrying fifty-one local data sources. saveVcdResultUseCase() and saveStimulusResultUseCase()
   * each build one resolver.
   */
  public final TechniqueHandlerResolver techniqueHandlerResolver() {
    return new TechniqueHandlerResolver(new DispatcherProvider(), getAssignedDaySessionUseCase(), getAssignedStageUseCase(), getFeedbackUseCase(), getProtocolUseCase(), dttHandler(), intervalHandler(), taskAnalysisHandler(), vcdHandler(), Preconditions.checkNotNull(appComponent.getTransactionRunner(), "Cannot return null from a non-@Nullable component method"), shapingHandler(), phaseHandler(), simpleVirtualStageHandler(), virtualStageHandler());
  }

  public final GoalLocalDataSource goalLocalDataSource() {
    return new GoalLocalDataSource(goalDao());
  }

  public final StageResultLocalDataSource stageResultLocalDataSource() {
    return new StageResultLocalDataSource(stageResultDao());
  }

  public final StimulusImageLocalDataSource stimulusImageLocalDataSource() {
    return new StimulusImageLocalDataSource(stimulusImageDao());
  }

  public final VideoStepDao videoStepDao() {
    return VideoStepDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final GroupDao groupDao() {
    return GroupDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StimulusDao stimulusDao() {
    return StimulusDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final RequestBodyDao requestBodyDao() {
    return RequestBodyDaoFactory.provide(syncModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final VideoStepLocalDataSource videoStepLocalDataSource() {
    return new VideoStepLocalDataSource(videoStepDao());
  }

  public final GroupLocalDataSource groupLocalDataSource() {
    return new GroupLocalDataSource(groupDao());
  }

  public final StimulusLocalDataSource stimulusLocalDataSource() {
    return new StimulusLocalDataSource(stimulusDao());
  }

  /**
   * Takes the time provider plus six use cases, each with its own ProtocolRepository. The task
   * analysis and shaping handlers take the same six in the same order.
   */
  public final DttHandler dttHandler() {
    return new DttHandler(Preconditions.checkNotNull(appComponent.getTimeProvider(), "Cannot return null from a non-@Nullable component method"), getAssignedStimulusUseCase(), getChecklistUseCase(), getStimulusUseCase(), saveFeedbackUseCase(), saveAssignedStimulusUseCase(), observeChecklistAnswersUseCase());
  }

  public final VirtualStageDao virtualStageDao() {
    return VirtualStageDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final GroupStimulusDao groupStimulusDao() {
    return GroupStimulusDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final RequestDao requestDao() {
    return RequestDaoFactory.provide(syncModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Nine use cases: the DTT set plus reading and saving assigned answers and a phase lookup.
   */
  public final IntervalHandler intervalHandler() {
    return new IntervalHandler(Preconditions.checkNotNull(appComponent.getTimeProvider(), "Cannot return null from a non-@Nullable component method"), getAssignedAnswersUseCase(), getAssignedStimulusUseCase(), getChecklistUseCase(), getPhaseUseCase(), getStimulusUseCase(), saveAssignedAnswerUseCase(), saveFeedbackUseCase(), saveAssignedStimulusUseCase(), observeChecklistAnswersUseCase());
  }

  public final VirtualStageLocalDataSource virtualStageLocalDataSource() {
    return new VirtualStageLocalDataSource(virtualStageDao());
  }

  public final GroupStimulusLocalDataSource groupStimulusLocalDataSource() {
    return new GroupStimulusLocalDataSource(groupStimulusDao());
  }

  public final RequestLocalDataSource requestLocalDataSource() {
    return new RequestLocalDataSource(requestDao());
  }

  public final TaskAnalysisHandler taskAnalysisHandler() {
    return new TaskAnalysisHandler(Preconditions.checkNotNull(appComponent.getTimeProvider(), "Cannot return null from a non-@Nullable component method"), getAssignedStimulusUseCase(), getChecklistUseCase(), getStimulusUseCase(), saveFeedbackUseCase(), saveAssignedStimulusUseCase(), observeChecklistAnswersUseCase());
  }

  /**
   * Called from the constructor after all final fields are set. It creates the two Provider fields
   * from the AppComponent3 passed in the last position, and calling it again would replace both
   * with new providers over that component.
   */
  public final void initialize(final AppDatabaseModule appDatabaseModuleParam,
      final ProtocolComponent sessionScreenModuleParam,
      final SentenceStructureComponent protocolDataModuleParam,
      final PhaseModule screenDependencyParam,
      final DefaultProviderHolder screenModuleParam,
      final NetworkModule uiModuleParam, final DatabaseModule3 appModuleParam,
      final SyncModule sessionModuleParam,
      final DataModule protocolModuleParam, final ClientComponent viewModuleParam,
      final StageViewModelHelperNetwork networkModuleParam,
      final AppComponent3 networkServiceParam) {
    // This provider runs checkNotNull on each get(), so a null LocaleManager surfaces at get()
    // time, not during construction.
    this.activityProvider = new ActivityProvider(networkServiceParam);
    this.sessionProvider = new SessionProvider(networkServiceParam);
  }

  public final IntervalDao intervalDao() {
    return IntervalDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Composes the session, simple virtual stage and VCD session detailed mappers with six flat
   * mappers. groupDetailedUiMapper() and assignedStageDetailedUiMapper() each build one.
   */
  public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> assignedDaySessionDetailedUiMapper() {
    return AssignedDaySessionDetailedUiMapperFactory.provide(screenModule, AssignedDaySessionUiMapperFactory.provide(screenModule), assignedSessionDetailedUiMapper(), AssignedDaySessionStateUiMapperFactory.provide(screenModule), AssignedDurationUiMapperFactory.provide(screenModule), AssignedSessionScoreUiMapperFactory.provide(screenModule), assignedSimpleVirtualStageDetailedUiMapper(), assignedVcdSessionDetailedUiMapper(), AssignedResultUiMapperFactory.provide(screenModule), AssignedVideoUiMapperFactory.provide(screenModule));
  }

  /**
   * Nine use cases. Unlike the stimulus-based handlers, it reads assigned stages and virtual steps
   * rather than assigned stimuli.
   */
  public final VcdHandler vcdHandler() {
    return new VcdHandler(Preconditions.checkNotNull(appComponent.getTimeProvider(), "Cannot return null from a non-@Nullable component method"), getAssignedAnswersUseCase(), getAssignedVirtualStepsUseCase(), getAssignedStagesUseCase(), observeChecklistAnswersUseCase(), getFeedbackUseCase(), getStageUseCase(), getStimuliUseCase(), saveAssignedAnswerUseCase(), saveFeedbackUseCase());
  }

  /**
   * Delegates to injectStageFragment(), so every call builds the full graph again for the given
   * fragment.
   */
  @Override
  public void inject(StageFragment stageFragment) {
    injectStageFragment(stageFragment);
  }

  public final IntervalLocalDataSource intervalLocalDataSource() {
    return new IntervalLocalDataSource(intervalDao());
  }

  /**
   * Entity-side twin of assignedDaySessionDetailedUiMapper(), with its arguments in the same
   * order.
   */
  public final Mapper<AssignedDaySessionDetailedEntity, AssignedDaySessionDetailed> assignedDaySessionDetailedDomainMapper() {
    return AssignedDaySessionDetailedDomainMapperFactory.provide(screenModule, AssignedDaySessionDomainMapperFactory.provide(screenModule), assignedSessionDetailedDomainMapper(), AssignedDaySessionStateDomainMapperFactory.provide(screenModule), AssignedDurationDomainMapperFactory.provide(screenModule), AssignedSessionScoreDomainMapperFactory.provide(screenModule), assignedSimpleVirtualStageDetailedDomainMapper(), assignedVcdSessionDetailedDomainMapper(), AssignedResultDomainMapperFactory.provide(screenModule), AssignedVideoDomainMapperFactory.provide(screenModule));
  }

  public final ShapingHandler shapingHandler() {
    return new ShapingHandler(Preconditions.checkNotNull(appComponent.getTimeProvider(), "Cannot return null from a non-@Nullable component method"), getAssignedStimulusUseCase(), getChecklistUseCase(), getStimulusUseCase(), saveFeedbackUseCase(), saveAssignedStimulusUseCase(), observeChecklistAnswersUseCase());
  }

  /**
   * Sets three members in a fixed order: the stage-info factory, the locale manager, then the
   * stage factory. If one step throws, for example on a null locale manager from appComponent, the
   * members set before it stay set and the later ones are not.
   */
  public final StageFragment injectStageFragment(StageFragment stageFragment) {
    // stageInfoViewModelFactory() builds a StageInfoViewModel with its own use cases and
    // synchronization manager, separate from those under stageViewModelFactory().
    StageFragment_MembersInjector.injectStageInfoViewModelFactory(stageFragment, stageInfoViewModelFactory());
    StageFragment_MembersInjector.injectLocaleManager(stageFragment, Preconditions.checkNotNull(appComponent.getLocaleManager(), "Cannot return null from a non-@Nullable component method"));
    StageFragment_MembersInjector.injectStageViewModelFactory(stageFragment, stageViewModelFactory());
    // Returns the same fragment it received.
    return stageFragment;
  }

  public final IntervalStimulusDao intervalStimulusDao() {
    return IntervalStimulusDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Nests both the assigned-stage and the protocol-detailed UI mappers, so one call builds two
   * stageDetailedUiMapper() trees: one under the assigned stage and one under the protocol.
   */
  public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedUiMapper() {
    return AssignedProtocolDetailedUiMapperFactory.provide(screenModule, AssignedProtocolUiMapperFactory.provide(screenModule), assignedStageDetailedUiMapper(), protocolDetailedUiMapper());
  }

  /**
   * Seven use cases: the DTT set plus a phase lookup.
   */
  public final PhaseHandler phaseHandler() {
    return new PhaseHandler(Preconditions.checkNotNull(appComponent.getTimeProvider(), "Cannot return null from a non-@Nullable component method"), getAssignedStimulusUseCase(), getChecklistUseCase(), getPhaseUseCase(), getStimulusUseCase(), saveFeedbackUseCase(), saveAssignedStimulusUseCase(), observeChecklistAnswersUseCase());
  }

  public final IntervalStimulusLocalDataSource intervalStimulusLocalDataSource() {
    return new IntervalStimulusLocalDataSource(intervalStimulusDao());
  }

  /**
   * Entity-side twin of assignedProtocolDetailedUiMapper(); it likewise builds two
   * stageDetailedDomainMapper() trees.
   */
  public final Mapper<AssignedProtocolDetailedEntity, AssignedProtocolDetailed> assignedProtocolDetailedDomainMapper() {
    return AssignedProtocolDetailedDomainMapperFactory.provide(screenModule, AssignedProtocolDomainMapperFactory.provide(screenModule), assignedStageDetailedDomainMapper(), protocolDetailedDomainMapper());
  }

  /**
   * The simple virtual stage and virtual stage handlers take the same seven use cases in the same
   * order; only the handler class differs.
   */
  public final SimpleVirtualStageHandler simpleVirtualStageHandler() {
    return new SimpleVirtualStageHandler(Preconditions.checkNotNull(appComponent.getTimeProvider(), "Cannot return null from a non-@Nullable component method"), getAssignedAnswersUseCase(), getAssignedStagesUseCase(), observeChecklistAnswersUseCase(), getFeedbackUseCase(), getStimuliUseCase(), saveAssignedAnswerUseCase(), saveFeedbackUseCase());
  }

  public final AnswerDao answerDao() {
    return AnswerDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final LevelDao levelDao() {
    return LevelDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Five flat mappers for session, answer, stimulus, group and session note; there are no detailed
   * children.
   */
  public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> assignedSessionDetailedUiMapper() {
    return AssignedSessionDetailedUiMapperFactory.provide(screenModule, AssignedSessionUiMapperFactory.provide(screenModule), AssignedAnswerUiMapperFactory.provide(screenModule), AssignedStimulusUiMapperFactory.provide(screenModule), AssignedGroupUiMapperFactory.provide(screenModule), AssignedSessionNoteUiMapperFactory.provide(screenModule));
  }

  public final VirtualStageHandler virtualStageHandler() {
    return new VirtualStageHandler(Preconditions.checkNotNull(appComponent.getTimeProvider(), "Cannot return null from a non-@Nullable component method"), getAssignedAnswersUseCase(), getAssignedStagesUseCase(), observeChecklistAnswersUseCase(), getFeedbackUseCase(), getStimuliUseCase(), saveAssignedAnswerUseCase(), saveFeedbackUseCase());
  }

  public final AnswerLocalDataSource answerLocalDataSource() {
    return new AnswerLocalDataSource(answerDao());
  }

  public final LevelLocalDataSource levelLocalDataSource() {
    return new LevelLocalDataSource(levelDao());
  }

  public final Mapper<AssignedSessionDetailedEntity, AssignedSessionDetailed> assignedSessionDetailedDomainMapper() {
    return AssignedSessionDetailedDomainMapperFactory.provide(screenModule, AssignedSessionDomainMapperFactory.provide(screenModule), AssignedAnswerDomainMapperFactory.provide(screenModule), AssignedStimulusDomainMapperFactory.provide(screenModule), AssignedGroupDomainMapperFactory.provide(screenModule), AssignedSessionNoteDomainMapperFactory.provide(screenModule));
  }

  public final RequestBodyLocalDataSource requestBodyLocalDataSource() {
    return new RequestBodyLocalDataSource(requestBodyDao());
  }

  public final AssignedDaySessionDao assignedDaySessionDao() {
    return AssignedDaySessionDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final MediaDao mediaDao() {
    return MediaDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the simple virtual stage, virtual step and checklist mappers.
   */
  public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageDetailedUiMapper() {
    return AssignedSimpleVirtualStageDetailedUiMapperFactory.provide(screenModule, AssignedSimpleVirtualStageUiMapperFactory.provide(screenModule), AssignedVirtualStepUiMapperFactory.provide(screenModule), ChecklistUiMapperFactory.provide(screenModule));
  }

  public final TagDao tagDao() {
    return TagDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedDaySessionLocalDataSource assignedDaySessionLocalDataSource() {
    return new AssignedDaySessionLocalDataSource(assignedDaySessionDao());
  }

  public final MediaLocalDataSource mediaLocalDataSource() {
    return new MediaLocalDataSource(mediaDao());
  }

  public final Mapper<AssignedSimpleVirtualStageDetailedEntity, AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageDetailedDomainMapper() {
    return AssignedSimpleVirtualStageDetailedDomainMapperFactory.provide(screenModule, AssignedSimpleVirtualStageDomainMapperFactory.provide(screenModule), AssignedVirtualStepDomainMapperFactory.provide(screenModule), ChecklistDomainMapperFactory.provide(screenModule));
  }

  public final TagLocalDataSource tagLocalDataSource() {
    return new TagLocalDataSource(tagDao());
  }

  public final AssignedGroupStateDao assignedGroupStateDao() {
    return AssignedGroupStateDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final NoteDao noteDao() {
    return NoteDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Besides its screenModule mappers, it takes the sentence structure mapper from networkModule
   * and the stage phase mapper from viewModule, the only UI-side uses of those two modules.
   */
  public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> assignedStageDetailedUiMapper() {
    return AssignedStageDetailedUiMapperFactory.provide(screenModule, assignedDaySessionDetailedUiMapper(), AssignedStageUiMapperFactory.provide(screenModule), stageDetailedUiMapper(), AssignedRecordUiMapperFactory.provide(screenModule), SentenceStructureUiMapperFactory.provide(networkModule), StagePhaseUiMapperFactory.provide(viewModule));
  }

  /**
   * Brings together the API service, a NetworkChecker over the app Context, a RequestExecutor with
   * its own API service and locale provider, and the sessionProvider field as a Provider. This is
   * why initialize must have run before any repository is built.
   */
  public final ProtocolRemoteDataSource protocolRemoteDataSource() {
    return new ProtocolRemoteDataSource(ApiServiceFactory.provide(networkService), networkChecker(), requestExecutor(), sessionProvider);
  }

  public final AssignedGroupStateLocalDataSource assignedGroupStateLocalDataSource() {
    return new AssignedGroupStateLocalDataSource(assignedGroupStateDao());
  }

  public final NoteLocalDataSource noteLocalDataSource() {
    return new NoteLocalDataSource(noteDao());
  }

  public final Mapper<AssignedStageDetailedEntity, AssignedStageDetailed> assignedStageDetailedDomainMapper() {
    return AssignedStageDetailedDomainMapperFactory.provide(screenModule, assignedDaySessionDetailedDomainMapper(), AssignedStageDomainMapperFactory.provide(screenModule), stageDetailedDomainMapper(), AssignedRecordDomainMapperFactory.provide(screenModule), SentenceStructureDomainMapperFactory.provide(networkModule), StagePhaseDomainMapperFactory.provide(viewModule));
  }

  public final TargetDao targetDao() {
    return TargetDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedProtocolDao assignedProtocolDao() {
    return AssignedProtocolDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ClientDao clientDao() {
    return ClientDaoFactory.provide(dataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> assignedVcdSessionDetailedUiMapper() {
    return AssignedVcdSessionDetailedUiMapperFactory.provide(screenModule, AssignedVcdSessionUiMapperFactory.provide(screenModule), AssignedVcdSessionBlockUiMapperFactory.provide(screenModule));
  }

  public final TargetLocalDataSource targetLocalDataSource() {
    return new TargetLocalDataSource(targetDao());
  }

  public final AssignedProtocolLocalDataSource assignedProtocolLocalDataSource() {
    return new AssignedProtocolLocalDataSource(assignedProtocolDao());
  }

  public final PhaseDao phaseDao() {
    return PhaseDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<AssignedVcdSessionDetailedEntity, AssignedVCDSessionDetailed> assignedVcdSessionDetailedDomainMapper() {
    return AssignedVcdSessionDetailedDomainMapperFactory.provide(screenModule, AssignedVcdSessionDomainMapperFactory.provide(screenModule), AssignedVcdSessionBlockDomainMapperFactory.provide(screenModule));
  }

  /**
   * Wraps protocolRemoteDataSource(); ProtocolRepository takes it as its first argument.
   */
  public final ProtocolRemoteRepository protocolRemoteRepository() {
    return new ProtocolRemoteRepository(protocolRemoteDataSource());
  }

  public final AssignedSessionDao assignedSessionDao() {
    return AssignedSessionDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PhaseLocalDataSource phaseLocalDataSource() {
    return new PhaseLocalDataSource(phaseDao());
  }

  /**
   * Mixes modules: the factory and four flat mappers come from dispatcherModule, and the sync
   * status mapper comes from cacheModule.
   */
  public final Mapper<ClientDetailedEntity, ClientDetailed> clientDetailedDomainMapper() {
    return ClientDetailedDomainMapperFactory.provide(dispatcherModule, ClientDomainMapperFactory.provide(dispatcherModule), ContactDomainMapperFactory.provide(dispatcherModule), DiagnosisDomainMapperFactory.provide(dispatcherModule), SyncStatusDomainMapperFactory.provide(cacheModule), SpecialistDomainMapperFactory.provide(dispatcherModule));
  }

  /**
   * Where the local and remote sides meet: the remote repository first, then fifty-one local data
   * sources, each backed by a DAO that reads appComponent.getDatabase() again. One call therefore
   * makes 51 database reads and 51 DAO factory calls. Every use case calls this method, so adding
   * a source here adds one DAO per use case instance.
   */
  public final ProtocolRepository protocolRepository() {
    return new ProtocolRepository(protocolRemoteRepository(), answerLocalDataSource(), assignedProtocolLocalDataSource(), assignedSessionLocalDataSource(), assignedDaySessionLocalDataSource(), assignedGroupStateLocalDataSource(), assignedSessionStageStateLocalDataSource(), assignedStageLocalDataSource(), assignedStimulusLocalDataSource(), assignedStimulusStateLocalDataSource(), assignedVcdSessionBlockLocalDataSource(), assignedVcdSessionLocalDataSource(), assignedVcdSessionStateLocalDataSource(), behaviorLocalDataSource(), categoryLocalDataSource(), checklistAnswerLocalDataSource(), checklistLocalDataSource(), checklistItemLocalDataSource(), criterionLocalDataSource(),
        commentLocalDataSource(), dttPhaseMasteringConditionLocalDataSource(), goalLocalDataSource(), groupLocalDataSource(), groupStimulusLocalDataSource(), mediaLocalDataSource(), noteLocalDataSource(), protocolLocalDataSource(), phaseLocalDataSource(), promptLocalDataSource(), reinforcerLocalDataSource(), responseLocalDataSource(), scheduleLocalDataSource(), skillLocalDataSource(), stageLocalDataSource(), stageResultLocalDataSource(), targetLocalDataSource(), stimulusLocalDataSource(),
        stimulusGroupLocalDataSource(), tagLocalDataSource(), videoStepLocalDataSource(), stimulusImageLocalDataSource(), taskLocalDataSource(), templateLocalDataSource(), trialLocalDataSource(), trialResultLocalDataSource(), vcdBlockLocalDataSource(), vcdStepLocalDataSource(), videoLocalDataSource(), intervalLocalDataSource(), intervalStimulusLocalDataSource(), levelLocalDataSource(), virtualStageLocalDataSource());
  }

  public final AssignedSessionLocalDataSource assignedSessionLocalDataSource() {
    return new AssignedSessionLocalDataSource(assignedSessionDao());
  }

  public final PromptDao promptDao() {
    return PromptDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs the DTT mastering condition with its mastering criterion mapper; used inside
   * phaseDetailedUiMapper().
   */
  public final Mapper<DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> dttPhaseMasteringConditionUiMapper() {
    return DttPhaseMasteringConditionUiMapperFactory.provide(screenModule, MasteringCriterionUiMapperFactory.provide(screenModule));
  }

  /**
   * Gets its own DispatcherProvider and API service, the activityProvider field as a Provider of
   * LocaleManager, and the error reporter, which is checked non-null when the executor is built.
   */
  public final RequestExecutor requestExecutor() {
    return new RequestExecutor(new DispatcherProvider(), ApiServiceFactory.provide(networkService), activityProvider, Preconditions.checkNotNull(appComponent.getErrorReporter(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedSessionStageStateDao assignedSessionStageStateDao() {
    return AssignedSessionStageStateDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PromptLocalDataSource promptLocalDataSource() {
    return new PromptLocalDataSource(promptDao());
  }

  /**
   * Its input type is the data-model DTTPhaseMasteringCondition, not an Entity class like the
   * other domain mappers here.
   */
  public final Mapper<online.solvomex.data.protocol.model.DTTPhaseMasteringCondition, DTTPhaseMasteringCondition> dttPhaseMasteringConditionDomainMapper() {
    return DttPhaseMasteringConditionDomainMapperFactory.provide(screenModule, MasteringCriterionDomainMapperFactory.provide(screenModule));
  }

  public final RequestHeaderDao requestHeaderDao() {
    return RequestHeaderDaoFactory.provide(syncModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedSessionStageStateLocalDataSource assignedSessionStageStateLocalDataSource() {
    return new AssignedSessionStageStateLocalDataSource(assignedSessionStageStateDao());
  }

  public final ProtocolDao protocolDao() {
    return ProtocolDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Because of its day-session child, it also carries the session, VCD and simple virtual stage
   * mapper trees. levelDetailedUiMapper() builds another one.
   */
  public final Mapper<GroupDetailed, online.solvomex.ui.screen.common.protocol.model.GroupDetailed> groupDetailedUiMapper() {
    return GroupDetailedUiMapperFactory.provide(screenModule, assignedDaySessionDetailedUiMapper(), GroupUiMapperFactory.provide(screenModule), groupStimulusDetailedUiMapper());
  }

  public final RequestHeaderLocalDataSource requestHeaderLocalDataSource() {
    return new RequestHeaderLocalDataSource(requestHeaderDao());
  }

  public final AssignedStageDao assignedStageDao() {
    return AssignedStageDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProtocolLocalDataSource protocolLocalDataSource() {
    return new ProtocolLocalDataSource(protocolDao());
  }

  public final Mapper<GroupDetailedEntity, GroupDetailed> groupDetailedDomainMapper() {
    return GroupDetailedDomainMapperFactory.provide(screenModule, assignedDaySessionDetailedDomainMapper(), GroupDomainMapperFactory.provide(screenModule), groupStimulusDetailedDomainMapper());
  }

  /**
   * Wraps requestInteractor(); synchronizationManager() is its only caller.
   */
  public final RequestSender requestSender() {
    return new RequestSender(requestInteractor());
  }

  public final AssignedStageLocalDataSource assignedStageLocalDataSource() {
    return new AssignedStageLocalDataSource(assignedStageDao());
  }

  /**
   * Joins the work scheduler from appComponent with the request-sending chain. StageViewModel and
   * StageInfoViewModel each get a separate instance.
   */
  public final SynchronizationManager synchronizationManager() {
    return new SynchronizationManager(Preconditions.checkNotNull(appComponent.getWorkScheduler(), "Cannot return null from a non-@Nullable component method"), requestSender());
  }

  public final Mapper<GroupStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.GroupStimulusDetailed> groupStimulusDetailedUiMapper() {
    return GroupStimulusDetailedUiMapperFactory.provide(screenModule, GroupStimulusUiMapperFactory.provide(screenModule), StimulusUiMapperFactory.provide(screenModule));
  }

  /**
   * Taken by the interval, VCD, simple virtual stage and virtual stage handlers.
   */
  public final SaveAssignedAnswerUseCase saveAssignedAnswerUseCase() {
    return new SaveAssignedAnswerUseCase(protocolRepository(), AssignedAnswerDataMapperFactory.provide(screenModule));
  }

  public final AssignedStimulusDao assignedStimulusDao() {
    return AssignedStimulusDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by finishStageUseCase(), with four flat domain mappers.
   */
  public final CompleteAssignedStageUseCase completeAssignedStageUseCase() {
    return new CompleteAssignedStageUseCase(protocolRepository(), AssignedStageDomainMapperFactory.provide(screenModule), AssignedProtocolDomainMapperFactory.provide(screenModule), ProtocolDomainMapperFactory.provide(screenModule), StageDomainMapperFactory.provide(screenModule));
  }

  public final Mapper<GroupStimulusDetailedEntity, GroupStimulusDetailed> groupStimulusDetailedDomainMapper() {
    return GroupStimulusDetailedDomainMapperFactory.provide(screenModule, GroupStimulusDomainMapperFactory.provide(screenModule), StimulusDomainMapperFactory.provide(screenModule));
  }

  /**
   * All eight handlers take one, each built with its own repository.
   */
  public final SaveFeedbackUseCase saveFeedbackUseCase() {
    return new SaveFeedbackUseCase(protocolRepository(), FeedbackDataMapperFactory.provide(screenModule));
  }

  public final AssignedStimulusLocalDataSource assignedStimulusLocalDataSource() {
    return new AssignedStimulusLocalDataSource(assignedStimulusDao());
  }

  /**
   * Read counterpart of saveAssignedAnswerUseCase(), taken by the same four handlers.
   */
  public final GetAssignedAnswersUseCase getAssignedAnswersUseCase() {
    return new GetAssignedAnswersUseCase(protocolRepository(), AssignedAnswerDomainMapperFactory.provide(screenModule));
  }

  /**
   * Nests intervalStimulusDetailedUiMapper(). phaseDetailedUiMapper() and StageViewModel each
   * build their own.
   */
  public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> intervalDetailedUiMapper() {
    return IntervalDetailedUiMapperFactory.provide(screenModule, IntervalUiMapperFactory.provide(screenModule), IntervalRuleUiMapperFactory.provide(screenModule), intervalStimulusDetailedUiMapper());
  }

  /**
   * Write path for VCD results. It takes the transaction runner, a repository, domain and data
   * mappers for the day session, protocol, session, stage state, group state, stimulus and VCD
   * tables, observeStimuliUseCase() and a full techniqueHandlerResolver(). One call therefore
   * constructs 61 + 2 = 63 ProtocolRepository instances.
   */
  public final SaveVcdResultUseCase saveVcdResultUseCase() {
    return new SaveVcdResultUseCase(new DispatcherProvider(), Preconditions.checkNotNull(appComponent.getTransactionRunner(), "Cannot return null from a non-@Nullable component method"), protocolRepository(), AssignedDaySessionDomainMapperFactory.provide(screenModule), AssignedDaySessionDataMapperFactory.provide(screenModule), AssignedGroupStateDataMapperFactory.provide(screenModule), AssignedProtocolDomainMapperFactory.provide(screenModule), AssignedProtocolDataMapperFactory.provide(screenModule), AssignedSessionDataMapperFactory.provide(screenModule), AssignedSessionStageStateDataMapperFactory.provide(screenModule), AssignedStimulusDataMapperFactory.provide(screenModule), AssignedVcdSessionBlockDataMapperFactory.provide(screenModule), AssignedVcdSessionDataMapperFactory.provide(screenModule), AssignedVcdSessionStateDataMapperFactory.provide(screenModule), observeStimuliUseCase(), techniqueHandlerResolver());
  }

  /**
   * Counterpart of stageViewModelFactory(): the StageInfoViewModel is built first and handed to
   * the factory.
   */
  public final StageInfoViewModelFactory stageInfoViewModelFactory() {
    return StageInfoViewModelFactoryFactory.provide(uiModule, stageInfoViewModel());
  }

  /**
   * Used only by techniqueHandlerResolver().
   */
  public final GetAssignedDaySessionUseCase getAssignedDaySessionUseCase() {
    return new GetAssignedDaySessionUseCase(protocolRepository(), AssignedDaySessionDomainMapperFactory.provide(screenModule));
  }

  public final Mapper<IntervalDetailedEntity, IntervalDetailed> intervalDetailedDomainMapper() {
    return IntervalDetailedDomainMapperFactory.provide(screenModule, IntervalDomainMapperFactory.provide(screenModule), IntervalRuleDomainMapperFactory.provide(screenModule), intervalStimulusDetailedDomainMapper());
  }

  /**
   * Interval results take a path without a handler resolver, using group, group stimulus, interval
   * and interval stimulus mappers plus syncRepository(). This use case builds one
   * ProtocolRepository instead of sixty-three.
   */
  public final SaveIntervalResultUseCase saveIntervalResultUseCase() {
    return new SaveIntervalResultUseCase(new DispatcherProvider(), Preconditions.checkNotNull(appComponent.getTransactionRunner(), "Cannot return null from a non-@Nullable component method"), protocolRepository(), AssignedDaySessionDomainMapperFactory.provide(screenModule), AssignedDaySessionDataMapperFactory.provide(screenModule), AssignedGroupStateDataMapperFactory.provide(screenModule), AssignedProtocolDomainMapperFactory.provide(screenModule), AssignedProtocolDataMapperFactory.provide(screenModule), AssignedSessionDataMapperFactory.provide(screenModule), AssignedSessionStageStateDataMapperFactory.provide(screenModule), GroupDataMapperFactory.provide(screenModule), GroupStimulusDomainMapperFactory.provide(screenModule), IntervalDomainMapperFactory.provide(screenModule), IntervalStimulusDataMapperFactory.provide(screenModule), syncRepository());
  }

  /**
   * Eight arguments, including its own getAssignedProtocolDetailedUseCase(), getSettingsUseCase()
   * and synchronizationManager(). None of the use cases or managers built here is shared with the
   * StageViewModel injected into the same fragment.
   */
  public final StageInfoViewModel stageInfoViewModel() {
    return new StageInfoViewModel(DefaultProviderFactory.provide(protocolModule), assignedProtocolDetailedUiMapper(), Preconditions.checkNotNull(appComponent.getTimeProvider(), "Cannot return null from a non-@Nullable component method"), new DispatcherProvider(), getAssignedProtocolDetailedUseCase(), getSettingsUseCase(), StageInfoArgumentsFactory.provide(uiModule), synchronizationManager());
  }

  /**
   * Used only inside updateAssignedProtocolUseCase().
   */
  public final GetAssignedProtocolUseCase getAssignedProtocolUseCase() {
    return new GetAssignedProtocolUseCase(protocolRepository(), AssignedProtocolDomainMapperFactory.provide(screenModule));
  }

  public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> intervalStimulusDetailedUiMapper() {
    return IntervalStimulusDetailedUiMapperFactory.provide(screenModule, IntervalStimulusUiMapperFactory.provide(screenModule), StimulusUiMapperFactory.provide(screenModule));
  }

  /**
   * Like saveVcdResultUseCase(), it builds a techniqueHandlerResolver(), but without the
   * observe-stimuli use case, so 61 + 1 = 62 repositories per call.
   */
  public final SaveStimulusResultUseCase saveStimulusResultUseCase() {
    return new SaveStimulusResultUseCase(new DispatcherProvider(), Preconditions.checkNotNull(appComponent.getTransactionRunner(), "Cannot return null from a non-@Nullable component method"), protocolRepository(), AssignedDaySessionDomainMapperFactory.provide(screenModule), AssignedDaySessionDataMapperFactory.provide(screenModule), AssignedProtocolDomainMapperFactory.provide(screenModule), AssignedProtocolDataMapperFactory.provide(screenModule), AssignedSessionDataMapperFactory.provide(screenModule), AssignedStimulusDataMapperFactory.provide(screenModule), AssignedSessionStageStateDataMapperFactory.provide(screenModule), AssignedStimulusStateDataMapperFactory.provide(screenModule), IntervalStimulusDataMapperFactory.provide(screenModule), techniqueHandlerResolver());
  }

  public final AssignedStimulusStateDao assignedStimulusStateDao() {
    return AssignedStimulusStateDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by vcdHandler().
   */
  public final GetAssignedVirtualStepsUseCase getAssignedVirtualStepsUseCase() {
    return new GetAssignedVirtualStepsUseCase(protocolRepository(), AssignedVirtualStepDomainMapperFactory.provide(screenModule));
  }

  public final Mapper<IntervalStimulusDetailedEntity, IntervalStimulusDetailed> intervalStimulusDetailedDomainMapper() {
    return IntervalStimulusDetailedDomainMapperFactory.provide(screenModule, IntervalStimulusDomainMapperFactory.provide(screenModule), StimulusDomainMapperFactory.provide(screenModule));
  }

  /**
   * Pairs saveRequestUseCase() with requestFromUiMapper().
   */
  public final RequestInteractor requestInteractor() {
    return new RequestInteractor(saveRequestUseCase(), requestFromUiMapper());
  }

  public final AssignedStimulusStateLocalDataSource assignedStimulusStateLocalDataSource() {
    return new AssignedStimulusStateLocalDataSource(assignedStimulusStateDao());
  }

  public final GetAssignedStageUseCase getAssignedStageUseCase() {
    return new GetAssignedStageUseCase(protocolRepository(), AssignedStageDomainMapperFactory.provide(screenModule));
  }

  /**
   * Nests groupDetailedUiMapper(), which nests the day-session and group-stimulus mappers.
   * StageViewModel receives both this mapper and a separate group mapper.
   */
  public final Mapper<LevelDetailed, online.solvomex.ui.screen.common.protocol.model.LevelDetailed> levelDetailedUiMapper() {
    return LevelDetailedUiMapperFactory.provide(screenModule, LevelUiMapperFactory.provide(screenModule), groupDetailedUiMapper());
  }

  /**
   * Backed by syncRepository(), whose sources use the four sync-table DAOs, and by
   * requestDataMapper().
   */
  public final SaveRequestUseCase saveRequestUseCase() {
    return new SaveRequestUseCase(syncRepository(), requestDataMapper());
  }

  public final AssignedVcdSessionBlockDao assignedVcdSessionBlockDao() {
    return AssignedVcdSessionBlockDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Taken by the VCD, simple virtual stage and virtual stage handlers. getAssignedStageUseCase()
   * is the single-stage variant, and only the resolver uses it.
   */
  public final GetAssignedStagesUseCase getAssignedStagesUseCase() {
    return new GetAssignedStagesUseCase(protocolRepository(), AssignedStageDomainMapperFactory.provide(screenModule));
  }

  public final Mapper<LevelDetailedEntity, LevelDetailed> levelDetailedDomainMapper() {
    return LevelDetailedDomainMapperFactory.provide(screenModule, LevelDomainMapperFactory.provide(screenModule), groupDetailedDomainMapper());
  }

  /**
   * Builds its own repository, completeAssignedStageUseCase() with another, and syncRepository().
   * No handler resolver is involved, so each call makes two ProtocolRepository instances.
   */
  public final FinishStageUseCase finishStageUseCase() {
    return new FinishStageUseCase(new DispatcherProvider(), Preconditions.checkNotNull(appComponent.getTransactionRunner(), "Cannot return null from a non-@Nullable component method"), protocolRepository(), AssignedDaySessionDomainMapperFactory.provide(screenModule), AssignedDaySessionDataMapperFactory.provide(screenModule), AssignedProtocolDomainMapperFactory.provide(screenModule), AssignedProtocolDataMapperFactory.provide(screenModule), AssignedSessionDataMapperFactory.provide(screenModule), AssignedSessionStageStateDataMapperFactory.provide(screenModule), completeAssignedStageUseCase(), syncRepository());
  }

  public final AssignedVcdSessionBlockLocalDataSource assignedVcdSessionBlockLocalDataSource() {
    return new AssignedVcdSessionBlockLocalDataSource(assignedVcdSessionBlockDao());
  }

  /**
   * Taken by the five stimulus-based handlers: DTT, interval, task analysis, shaping and phase.
   */
  public final GetAssignedStimulusUseCase getAssignedStimulusUseCase() {
    return new GetAssignedStimulusUseCase(protocolRepository(), AssignedStimulusDomainMapperFactory.provide(screenModule));
  }

  /**
   * Nests intervalDetailedUiMapper() and stimulusDetailedUiMapper(), along with the DTT settings,
   * mastering condition and phase rule mappers.
   */
  public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> phaseDetailedUiMapper() {
    return PhaseDetailedUiMapperFactory.provide(screenModule, PhaseUiMapperFactory.provide(screenModule), PromptUiMapperFactory.provide(screenModule), PromptLevelUiMapperFactory.provide(screenModule), ChecklistUiMapperFactory.provide(screenModule), stimulusDetailedUiMapper(), intervalDetailedUiMapper(), DttPhaseSettingsUiMapperFactory.provide(screenModule), dttPhaseMasteringConditionUiMapper(), PhaseRuleUiMapperFactory.provide(screenModule));
  }

  public final TaskDao taskDao() {
    return TaskDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedVcdSessionDao assignedVcdSessionDao() {
    return AssignedVcdSessionDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * All eight handler types take one, each built with its own repository.
   */
  public final ObserveChecklistAnswersUseCase observeChecklistAnswersUseCase() {
    return new ObserveChecklistAnswersUseCase(protocolRepository(), ChecklistAnswerDomainMapperFactory.provide(screenModule));
  }

  /**
   * The checklist mapper comes first here but fourth in phaseDetailedUiMapper(), so argument
   * positions cannot be copied between the two factories.
   */
  public final Mapper<PhaseDetailedEntity, PhaseDetailed> phaseDetailedDomainMapper() {
    return PhaseDetailedDomainMapperFactory.provide(screenModule, ChecklistDomainMapperFactory.provide(screenModule), PhaseDomainMapperFactory.provide(screenModule), PromptDomainMapperFactory.provide(screenModule), PromptLevelDomainMapperFactory.provide(screenModule), stimulusDetailedDomainMapper(), intervalDetailedDomainMapper(), DttPhaseSettingsDomainMapperFactory.provide(screenModule), dttPhaseMasteringConditionDomainMapper(), PhaseRuleDomainMapperFactory.provide(screenModule));
  }

  public final TaskLocalDataSource taskLocalDataSource() {
    return new TaskLocalDataSource(taskDao());
  }

  public final AssignedVcdSessionLocalDataSource assignedVcdSessionLocalDataSource() {
    return new AssignedVcdSessionLocalDataSource(assignedVcdSessionDao());
  }

  /**
   * Taken by the DTT, interval, task analysis, shaping and phase handlers.
   */
  public final GetChecklistUseCase getChecklistUseCase() {
    return new GetChecklistUseCase(protocolRepository(), ChecklistDomainMapperFactory.provide(screenModule));
  }

  /**
   * Builds its own stageDetailedUiMapper() tree, separate from the one under any assigned-stage
   * mapper.
   */
  public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> protocolDetailedUiMapper() {
    return ProtocolDetailedUiMapperFactory.provide(screenModule, ProtocolUiMapperFactory.provide(screenModule), SkillAreaUiMapperFactory.provide(screenModule), stageDetailedUiMapper(), GoalUiMapperFactory.provide(screenModule));
  }

  public final TemplateDao templateDao() {
    return TemplateDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Stores all twelve dependencies, then calls initialize with the same twelve in the same order,
   * so both Provider fields are set by the time the constructor returns.
   */
  public DaggerSessionComponent(AppDatabaseModule databaseModule, ProtocolComponent screenModule,
      SentenceStructureComponent networkModule, PhaseModule viewModule,
      DefaultProviderHolder protocolModule, NetworkModule networkService,
      DatabaseModule3 syncModule, SyncModule cacheModule, DataModule dataModule,
      ClientComponent dispatcherModule, StageViewModelHelperNetwork uiModule,
      AppComponent3 appComponent) {
    this.protocolModule = protocolModule;
    this.screenModule = screenModule;
    this.networkModule = networkModule;
    this.viewModule = viewModule;
    this.appComponent = appComponent;
    this.networkService = networkService;
    this.databaseModule = databaseModule;
    this.uiModule = uiModule;
    this.syncModule = syncModule;
    this.cacheModule = cacheModule;
    this.dataModule = dataModule;
    this.dispatcherModule = dispatcherModule;
    initialize(databaseModule, screenModule, networkModule, viewModule, protocolModule, networkService, syncModule, cacheModule, dataModule, dispatcherModule, uiModule, appComponent);
  }

  /**
   * Reads the AuthAccount on each get(). Unlike ActivityProvider, it does not check for null, so a
   * null account reaches the caller as null.
   */
  public static class SessionProvider implements Provider<AuthAccount> {
    public final AppComponent3 appComponent;

    public SessionProvider(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthAccount get() {
      return appComponent.getAuthAccount();
    }
  }

  /**
   * Reads the LocaleManager on each get() and throws NullPointerException there if appComponent
   * returns null.
   */
  public static class ActivityProvider implements Provider<LocaleManager> {
    public final AppComponent3 appComponent;

    public ActivityProvider(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleManager get() {
      return Preconditions.checkNotNull(appComponent.getLocaleManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. The other ten module fields have no setter; build() fills
   * them with default instances unless they were assigned directly through the public fields.
   */
  public static final class Builder {
    public AppDatabaseModule databaseModule;

    public ProtocolComponent screenModule;

    public SentenceStructureComponent networkModule;

    public PhaseModule viewModule;

    public DefaultProviderHolder protocolModule;

    public NetworkModule networkService;

    public DatabaseModule3 syncModule;

    public SyncModule cacheModule;

    public DataModule dataModule;

    public ClientComponent dispatcherModule;

    public StageViewModelHelperNetwork uiModule;

    public AppComponent3 appComponent;

    /**
     * Rejects null at once with NullPointerException instead of waiting for build().
     */
    public Builder appComponent(AppComponent3 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fills each missing module with a new default instance, then requires uiModule and
     * appComponent; checkBuilderRequirement throws IllegalStateException if either was never set.
     * For example, builder().appComponent(c).build() without uiModule(...) fails at the uiModule
     * check after the defaults are stored in the builder's fields, so a later build() on the same
     * builder reuses them.
     */
    public SessionComponent build() {
      if (databaseModule == null) {
        databaseModule = new AppDatabaseModule();
      }
      if (screenModule == null) {
        screenModule = new ProtocolComponent();
      }
      if (networkModule == null) {
        networkModule = new SentenceStructureComponent();
      }
      if (viewModule == null) {
        viewModule = new PhaseModule();
      }
      if (protocolModule == null) {
        protocolModule = new DefaultProviderHolder();
      }
      if (networkService == null) {
        networkService = new NetworkModule();
      }
      if (syncModule == null) {
        syncModule = new DatabaseModule3();
      }
      if (cacheModule == null) {
        cacheModule = new SyncModule();
      }
      if (dataModule == null) {
        dataModule = new DataModule();
      }
      if (dispatcherModule == null) {
        dispatcherModule = new ClientComponent();
      }
      Preconditions.checkBuilderRequirement(uiModule, StageViewModelHelperNetwork.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent3.class);
      // Each build() returns a new component. Two components from the same builder share only the
      // module and appComponent instances held in its fields.
      return new DaggerSessionComponent(databaseModule, screenModule, networkModule, viewModule, protocolModule, networkService, syncModule, cacheModule, dataModule, dispatcherModule, uiModule, appComponent);
    }

    /**
     * Required input; null is rejected here with NullPointerException.
     */
    public Builder uiModule(StageViewModelHelperNetwork uiModule) {
      this.uiModule = Preconditions.checkNotNull(uiModule);
      return this;
    }

    public Builder() {
    }
  }
}
