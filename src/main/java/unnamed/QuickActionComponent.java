package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;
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
import online.solvomex.ui.screen.quickaction.QuickActionFragment;

/**
 * Wires the quick-action screen. Only the two provider fields are stored; every create and provide
 * method builds its result again on each call, through new or a factory.
 */
public final class QuickActionComponent implements QuickActionInjector {
  public final AppComponent3 appDependency;

  public final NetworkModule networkModule;

  public final AppDatabaseModule databaseModule;

  public final ProtocolComponent useCaseModule;

  public final SentenceStructureComponent assignedModule;

  public final PhaseModule protocolModule;

  public final QuickActionArgs screenModule;

  /**
   * Set by initialize. ApiRequester receives the provider itself, so the LocaleManager is looked
   * up whenever the requester calls get(), not at wiring time.
   */
  public Provider<LocaleManager> mainProvider;

  /**
   * Set by initialize and handed to RemoteSource as a provider, so the auth account is read on
   * demand rather than captured here.
   */
  public Provider<AuthAccount> auxProvider;

  /**
   * Parameter order differs from field order: networkModule comes fifth, after protocolModule.
   * Builder.build passes its fields in exactly this order.
   */
  public QuickActionComponent(
      AppDatabaseModule databaseModule,
      ProtocolComponent useCaseModule,
      SentenceStructureComponent assignedModule,
      PhaseModule protocolModule,
      NetworkModule networkModule,
      QuickActionArgs screenModule,
      AppComponent3 appDependency) {
    this.appDependency = appDependency;
    this.networkModule = networkModule;
    this.databaseModule = databaseModule;
    this.useCaseModule = useCaseModule;
    this.assignedModule = assignedModule;
    this.protocolModule = protocolModule;
    this.screenModule = screenModule;

    // Must run in the constructor. createQuickActionPresenter and
    // createQuickActionPresenterSource2 pass the provider fields on, and those fields stay null
    // until initialize assigns them.
    initialize(databaseModule, useCaseModule, assignedModule, protocolModule, networkModule, screenModule, appDependency);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every DAO provider asks appDependency for the database anew and passes it with databaseModule
   * to its factory, so each DAO comes from whatever getDatabase() returns at call time.
   */
  public final AssignedStimulusStateDao2 provideDayAssignmentDao() {
    return DayAssignmentDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by createAssignedStageSource. Building it also builds the assigned session, simple
   * virtual stage and VCD session mappers, all new on each call.
   */
  public final Mapper<AssignedDaySessionResult, AssignedDaySessionDetailed> assignedDaySessionDetailedMapper() {
    return AssignedDaySessionMapperFactory.provide(
        useCaseModule,
        DaySessionStateMapperFactory.provide(useCaseModule),
        createAssignedSessionSource(),
        DaySessionTypeMapperFactory.provide(useCaseModule),
        DaySessionResultMapperFactory.provide(useCaseModule),
        SessionListMapperFactory.provide(useCaseModule),
        createSimpleStageSource(),
        createVcdSessionSource(),
        DaySessionProtocolMapperFactory.provide(useCaseModule),
        VcdSessionListMapperFactory.provide(useCaseModule));
  }

  public final DayAssignmentSource createDayAssignmentSource() {
    return new DayAssignmentSource(provideDayAssignmentDao());
  }

  /**
   * Builds the stage mapper chain twice, once inside createAssignedStageSource and once inside
   * createProtocolSource, because nothing is shared between calls.
   */
  public final Mapper<AssignedProtocolDetail, AssignedProtocolDetailed>
  createAssignedProtocolSource() {
    return AssignedProtocolMapperFactory.provide(
        useCaseModule,
        AssignedProtocolStateMapperFactory.provide(useCaseModule),
        createAssignedStageSource(),
        createProtocolSource());
  }

  public final SessionDao provideSessionDao() {
    return SessionDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<AssignedDaySessionStates, AssignedSessionDetailed>
  createAssignedSessionSource() {
    return AssignedSessionMapperFactory.provide(
        useCaseModule,
        AssignedSessionStateMapperFactory.provide(useCaseModule),
        SessionActivityMapperFactory.provide(useCaseModule),
        SessionStageMapperFactory.provide(useCaseModule),
        SessionResultMapperFactory.provide(useCaseModule),
        SessionTypeMapperFactory.provide(useCaseModule));
  }

  public final SessionRepo createSessionRepo() {
    return new SessionRepo(provideSessionDao());
  }

  public final Mapper<AssignedSimpleVirtualStageDetailed2, AssignedSimpleVirtualStageDetailed>
  createSimpleStageSource() {
    return AssignedSimpleVirtualStageMapperFactory.provide(
        useCaseModule,
        SimpleVirtualStageStateMapperFactory.provide(useCaseModule),
        SimpleVirtualStageTypeMapperFactory.provide(useCaseModule),
        CriteriaMapperFactory.provide(useCaseModule));
  }

  public final StageDao provideStageDao() {
    return StageDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  /**
   * These methods build mappers by calling each other directly, so the graph must stay acyclic. A
   * mapper that reached back to one of its callers would recurse until StackOverflowError. Current
   * chain: assigned stage to day session and stage, stage to phase, phase to stimulus and
   * interval, interval to interval stimulus.
   */
  public final Mapper<AssignedStageData, AssignedStageDetailed>
  createAssignedStageSource() {
    return AssignedStageMapperFactory.provide(
        useCaseModule,
        assignedDaySessionDetailedMapper(),
        AssignedStageStateMapperFactory.provide(useCaseModule),
        createStageSource(),
        AssignedStageResultMapperFactory.provide(useCaseModule),
        SentenceStructureMapperFactory.provide(assignedModule),
        PhaseModuleMapperFactory.provide(protocolModule));
  }

  public final StageRepo createStageRepo() {
    return new StageRepo(provideStageDao());
  }

  public final Mapper<AssignedVcdSessionData, AssignedVCDSessionDetailed>
  createVcdSessionSource() {
    return AssignedVcdSessionMapperFactory.provide(
        useCaseModule,
        AssignedVcdSessionStateMapperFactory.provide(useCaseModule),
        VcdSessionTypeMapperFactory.provide(useCaseModule));
  }

  public final VcdDao provideVcdDao() {
    return VcdDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Maps the imported data-layer DTTPhaseMasteringCondition to the domain class of the same simple
   * name. The import already claims that simple name, so the target type has to be fully
   * qualified.
   */
  public final Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition>
  createPhaseMasteringSource() {
    return PhaseMasteringConditionMapperFactory.provide(
        useCaseModule,
        MasteringConditionTypeMapperFactory.provide(useCaseModule));
  }

  public final VcdRepo createVcdRepo() {
    return new VcdRepo(provideVcdDao());
  }

  public final Mapper<IntervalData, IntervalDetailed>
  createIntervalSource() {
    return IntervalMapperFactory.provide(
        useCaseModule,
        IntervalStateMapperFactory.provide(useCaseModule),
        IntervalTypeMapperFactory.provide(useCaseModule),
        createIntervalStimulusSource());
  }

  public final IntervalDao provideIntervalDao() {
    return IntervalDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<IntervalStimulusData, IntervalStimulusDetailed>
  createIntervalStimulusSource() {
    return IntervalStimulusMapperFactory.provide(
        useCaseModule,
        IntervalStimulusStateMapperFactory.provide(useCaseModule),
        StimulusTypeMapperFactory.provide(useCaseModule));
  }

  public final IntervalRepo createIntervalRepo() {
    return new IntervalRepo(provideIntervalDao());
  }

  /**
   * Pulls in the stimulus, interval and mastering condition mappers. createStageSource calls this,
   * so every stage mapper carries its own phase mapper.
   */
  public final Mapper<PhaseData, PhaseDetailed>
  createPhaseSource() {
    return PhaseMapperFactory.provide(
        useCaseModule,
        CriteriaMapperFactory.provide(useCaseModule),
        PhaseStateMapperFactory.provide(useCaseModule),
        PhaseTypeMapperFactory.provide(useCaseModule),
        PromptMapperFactory.provide(useCaseModule),
        createStimulusSource(),
        createIntervalSource(),
        PhaseResultMapperFactory.provide(useCaseModule),
        createPhaseMasteringSource(),
        PhaseTargetMapperFactory.provide(useCaseModule));
  }

  public final Mapper<ProtocolData, ProtocolDetailed>
  createProtocolSource() {
    return ProtocolMapperFactory.provide(
        useCaseModule,
        ProtocolStateMapperFactory.provide(useCaseModule),
        ProtocolTypeMapperFactory.provide(useCaseModule),
        createStageSource(),
        ProtocolResultMapperFactory.provide(useCaseModule));
  }

  public final ProtocolDao provideProtocolDao() {
    return ProtocolDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final ProtocolRepo createProtocolRepo() {
    return new ProtocolRepo(provideProtocolDao());
  }

  /**
   * Called from both createAssignedStageSource and createProtocolSource. Each call builds a new
   * phase mapper and stimulus mapper beneath it.
   */
  public final Mapper<StageData, StageDetailed> createStageSource() {
    return StageMapperFactory.provide(
        useCaseModule,
        CriteriaMapperFactory.provide(useCaseModule),
        createPhaseSource(),
        PromptMapperFactory.provide(useCaseModule),
        StageTypeMapperFactory.provide(useCaseModule),
        createStimulusSource(),
        StageStateMapperFactory.provide(useCaseModule),
        StageResultMapperFactory.provide(useCaseModule),
        StageTargetMapperFactory.provide(useCaseModule));
  }

  public final StimulusDao provideStimulusDao() {
    return StimulusDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<StimulusData, StimulusDetailed> createStimulusSource() {
    return StimulusMapperFactory.provide(
        useCaseModule,
        StimulusTypeMapperFactory.provide(useCaseModule));
  }

  public final StimulusRepo createStimulusRepo() {
    return new StimulusRepo(provideStimulusDao());
  }

  /**
   * Builds the NetworkManager over appDependency.getContext(). RemoteSource takes it as its second
   * argument.
   */
  public final NetworkManager provideAppContext() {
    return new NetworkManager(Preconditions.checkNotNull(appDependency.getContext(),"Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The data source behind the quick-action list. createAssignedDaySource alone builds fifty-two
   * repos and sources, so each call here is costly. It also gets its own DispatcherProvider
   * instance.
   */
  public final AssignedProtocolPager createQuickActionPresenterSource() {
    return new AssignedProtocolPager(createAssignedDaySource(), new DispatcherProvider(), createAssignedProtocolSource());
  }

  public final AssignedSessionDao provideAssignedSessionDao() {
    return AssignedSessionDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedSessionRepo createAssignedSessionRepo() {
    return new AssignedSessionRepo(provideAssignedSessionDao());
  }

  public final CheckpointDao provideCheckpointDao() {
    return CheckpointDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final ProgressDao provideProgressDao() {
    return ProgressDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final CheckpointRepo createCheckpointRepo() {
    return new CheckpointRepo(provideCheckpointDao());
  }

  /**
   * Returns the ProgressRepo that createAssignedDaySource takes as its twenty-second argument.
   */
  public final ProgressRepo createSyncWorkerFactory() {
    return new ProgressRepo(provideProgressDao());
  }

  public final SyncDao provideSyncDao() {
    return SyncDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final TrialDao provideTrialDao() {
    return TrialDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final SyncRepo createSyncRepo() {
    return new SyncRepo(provideSyncDao());
  }

  public final TrialRepo createTrialRepo() {
    return new TrialRepo(provideTrialDao());
  }

  public final UserDao provideUserDao() {
    return UserDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final VcdSessionDao provideVcdSessionDao() {
    return VcdSessionDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final UserRepo createUserRepo() {
    return new UserRepo(provideUserDao());
  }

  public final VcdSessionRepo createVcdSessionRepo() {
    return new VcdSessionRepo(provideVcdSessionDao());
  }

  /**
   * Passes auxProvider itself rather than its value, so RemoteSource reads the auth account each
   * time it calls get(). Each call also builds its own network client, NetworkManager and
   * ApiRequester.
   */
  public final RemoteSource createQuickActionPresenterSource2() {
    return new RemoteSource(NetworkClientFactory.provide(networkModule), provideAppContext(), createQuickActionPresenter(), auxProvider);
  }

  public final RewardDao provideRewardDao() {
    return RewardDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final SettingsDao provideSettingsDao() {
    return SettingsDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final RewardRepo createRewardRepo() {
    return new RewardRepo(provideRewardDao());
  }

  public final SettingsSource createSettingsSource() {
    return new SettingsSource(provideSettingsDao());
  }

  public final AnswerDao provideAnswerDao() {
    return AnswerDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a new RemoteSource, so building an AnswerSource also builds the whole network chain
   * beneath it.
   */
  public final AnswerSource createAnswerSource() {
    return new AnswerSource(createQuickActionPresenterSource2());
  }

  public final AnswerRepo createAnswerRepo() {
    return new AnswerRepo(provideAnswerDao());
  }

  /**
   * Fifty-two positional arguments. Their order must match the AssignedDaySource constructor
   * parameter by parameter. Each one is built fresh, so every AssignedDaySource owns separate repo
   * and DAO instances.
   */
  public final AssignedDaySource createAssignedDaySource() {
    return new AssignedDaySource(createAnswerSource(), createLogSource(), createRatingSource(), createHistorySource(), createNoteRepo(), createGoalRepo(), createBookmarkSource(), createDraftSource(), createCacheSource(), createSearchSource(), createFilterSource(), createSortSource(), createHistoryLogRepo(), createDayAssignmentSource(), createSessionRepo(), createStageRepo(), createVcdRepo(), createIntervalRepo(), createProtocolRepo(),
        createStimulusRepo(), createAssignedSessionRepo(), createSyncWorkerFactory(), createTrialRepo(), createVcdSessionRepo(), createHintRepo(), createFeedbackRepo(), createAttachmentRepo(), createAlertRepo(), createTagRepo(), createCommentRepo(), createVoteRepo(), createLocaleRepo(), createLanguageRepo(), createThemeRepo(), createProfileRepo(), createSettingsSource(), createSessionLogRepo(),
        createCheckpointRepo(), createUserRepo(), createImportRepo(), createSyncRepo(), createMediaRepo(), createBadgeRepo(), createReminderRepo(), createCategoryRepo(), createTimerRepo(), createAudioRepo(), createExportRepo(), createRewardRepo(), createAnswerRepo(), createScheduleRepo(), createBackupRepo());
  }

  public final ScheduleDao provideScheduleDao() {
    return ScheduleDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call builds a complete new graph: model, presenter source, day source, repos and mappers.
   */
  public final QuickActionViewModel createQuickActionViewModel() {
    return ProvideQuickActionViewModelFactory.provideQuickActionViewModel(screenModule, createQuickActionModel());
  }

  public final ScheduleRepo createScheduleRepo() {
    return new ScheduleRepo(provideScheduleDao());
  }

  /**
   * Reads the time provider from appDependency when the model is built and creates yet another
   * DispatcherProvider.
   */
  public final QuickActionViewModelFactory createQuickActionModel() {
    return screenModule.createQuickActionViewModelFactory(Preconditions.checkNotNull(appDependency.getTimeProvider(),"Cannot return null from a non-@Nullable component method"), createQuickActionPresenterSource(), new DispatcherProvider());
  }

  public final AnswerDaoBase provideAnswerDaoBase() {
    return AnswerDaoBaseFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final HintDao provideHintDao() {
    return HintDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  /**
   * mainProvider goes in unresolved, so the LocaleManager is fetched later when ApiRequester asks.
   * The localizer, by contrast, is read right now.
   */
  public final ApiRequester createQuickActionPresenter() {
    return new ApiRequester(new DispatcherProvider(), NetworkClientFactory.provide(networkModule), mainProvider, Preconditions.checkNotNull(appDependency.getLocalizer(),"Cannot return null from a non-@Nullable component method"));
  }

  public final LogSource createLogSource() {
    return new LogSource(provideAnswerDaoBase());
  }

  public final HintRepo createHintRepo() {
    return new HintRepo(provideHintDao());
  }

  public final MediaDao provideMediaDao() {
    return MediaDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final NoteDao provideNoteDao() {
    return NoteDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final FeedbackDao provideFeedbackDao() {
    return FeedbackDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final MediaRepo createMediaRepo() {
    return new MediaRepo(provideMediaDao());
  }

  public final NoteRepo createNoteRepo() {
    return new NoteRepo(provideNoteDao());
  }

  public final FeedbackRepo createFeedbackRepo() {
    return new FeedbackRepo(provideFeedbackDao());
  }

  public final BadgeDao provideBadgeDao() {
    return BadgeDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final GoalDao provideGoalDao() {
    return GoalDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final AlertDao provideAlertDao() {
    return AlertDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final BadgeRepo createBadgeRepo() {
    return new BadgeRepo(provideBadgeDao());
  }

  public final GoalRepo createGoalRepo() {
    return new GoalRepo(provideGoalDao());
  }

  public final AlertRepo createAlertRepo() {
    return new AlertRepo(provideAlertDao());
  }

  public final ReminderDao provideReminderDao() {
    return ReminderDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final RatingDao provideRatingDao() {
    return RatingDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final TagDao provideTagDao() {
    return TagDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final ReminderRepo createReminderRepo() {
    return new ReminderRepo(provideReminderDao());
  }

  public final RatingSource createRatingSource() {
    return new RatingSource(provideRatingDao());
  }

  public final TagRepo createTagRepo() {
    return new TagRepo(provideTagDao());
  }

  public final CategoryDao provideCategoryDao() {
    return CategoryDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final HistoryDao provideHistoryDao() {
    return HistoryDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final AttachmentDao provideAttachmentDao() {
    return AttachmentDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final CategoryRepo createCategoryRepo() {
    return new CategoryRepo(provideCategoryDao());
  }

  public final HistorySource createHistorySource() {
    return new HistorySource(provideHistoryDao());
  }

  public final AttachmentRepo createAttachmentRepo() {
    return new AttachmentRepo(provideAttachmentDao());
  }

  public final TimerDao provideTimerDao() {
    return TimerDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final BookmarkDao provideBookmarkDao() {
    return BookmarkDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final CommentDao provideCommentDao() {
    return CommentDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final TimerRepo createTimerRepo() {
    return new TimerRepo(provideTimerDao());
  }

  public final BookmarkSource createBookmarkSource() {
    return new BookmarkSource(provideBookmarkDao());
  }

  public final CommentRepo createCommentRepo() {
    return new CommentRepo(provideCommentDao());
  }

  public final AudioDao provideAudioDao() {
    return AudioDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final DraftDao provideDraftDao() {
    return DraftDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final VoteDao provideVoteDao() {
    return VoteDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final AudioRepo createAudioRepo() {
    return new AudioRepo(provideAudioDao());
  }

  public final DraftSource createDraftSource() {
    return new DraftSource(provideDraftDao());
  }

  public final VoteRepo createVoteRepo() {
    return new VoteRepo(provideVoteDao());
  }

  public final ExportDao provideExportDao() {
    return ExportDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final CacheDao provideCacheDao() {
    return CacheDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final LocaleDao provideLocaleDao() {
    return LocaleDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final ExportRepo createExportRepo() {
    return new ExportRepo(provideExportDao());
  }

  public final CacheSource createCacheSource() {
    return new CacheSource(provideCacheDao());
  }

  public final LocaleRepo createLocaleRepo() {
    return new LocaleRepo(provideLocaleDao());
  }

  public final ImportDao provideImportDao() {
    return ImportDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final SearchDao provideSearchDao() {
    return SearchDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final LanguageDao provideLanguageDao() {
    return LanguageDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final ImportRepo createImportRepo() {
    return new ImportRepo(provideImportDao());
  }

  public final SearchSource createSearchSource() {
    return new SearchSource(provideSearchDao());
  }

  public final LanguageRepo createLanguageRepo() {
    return new LanguageRepo(provideLanguageDao());
  }

  public final BackupDao provideBackupDao() {
    return BackupDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final FilterDao provideFilterDao() {
    return FilterDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final ThemeDao provideThemeDao() {
    return ThemeDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final BackupRepo createBackupRepo() {
    return new BackupRepo(provideBackupDao());
  }

  public final FilterSource createFilterSource() {
    return new FilterSource(provideFilterDao());
  }

  public final ThemeRepo createThemeRepo() {
    return new ThemeRepo(provideThemeDao());
  }

  /**
   * The parameters shadow the fields, and only appDependency is used. Both providers keep a
   * reference to it and query it on every get().
   */
  public final void initialize(final AppDatabaseModule databaseModule,
      final ProtocolComponent useCaseModule,
      final SentenceStructureComponent assignedModule,
      final PhaseModule protocolModule,
      final NetworkModule networkModule,
      final QuickActionArgs screenModule,
      final AppComponent3 appDependency) {
    this.mainProvider = new ProviderOfActivity(appDependency);
    this.auxProvider = new ProviderOfVersion(appDependency);
  }

  public final SortDao provideSortDao() {
    return SortDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final ProfileDao provideProfileDao() {
    return ProfileDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final SortSource createSortSource() {
    return new SortSource(provideSortDao());
  }

  public final ProfileRepo createProfileRepo() {
    return new ProfileRepo(provideProfileDao());
  }

  /**
   * Sets the locale manager first, then the view model. Both come from appDependency at the moment
   * of injection, and the view model is built new for every injection.
   */
  public final QuickActionFragment injectQuickActionFragment(QuickActionFragment instance) {
    QuickActionFragmentInjector.injectLocaleManager(instance, Preconditions.checkNotNull(appDependency.getStrings(),"Cannot return null from a non-@Nullable component method"));
    QuickActionFragmentInjector.injectViewModel(instance, createQuickActionViewModel());
    return instance;
  }

  public final HistoryLogDao provideHistoryLogDao() {
    return HistoryLogDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final SessionLogDao provideSessionLogDao() {
    return SessionLogDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appDependency.getDatabase(),"Cannot return null from a non-@Nullable component method"));
  }

  public final HistoryLogRepo createHistoryLogRepo() {
    return new HistoryLogRepo(provideHistoryLogDao());
  }

  public final SessionLogRepo createSessionLogRepo() {
    return new SessionLogRepo(provideSessionLogDao());
  }

  /**
   * Fills the fragment in place; the returned instance from injectQuickActionFragment is dropped.
   */
  @Override
  public void inject(QuickActionFragment quickActionFragment) {
    injectQuickActionFragment(quickActionFragment);
  }

  /**
   * Setters exist only for appDependency and screenModule. The five module fields are public and
   * fall back to defaults in build() when left null.
   */
  public static final class Builder {
    public AppDatabaseModule databaseModule;

    public ProtocolComponent useCaseModule;

    public SentenceStructureComponent assignedModule;

    public PhaseModule protocolModule;

    public NetworkModule networkModule;

    public QuickActionArgs screenModule;

    public AppComponent3 appDependency;

    public Builder() {
    }

    public Builder appDependency(AppComponent3 appDependency) {
      this.appDependency = (AppComponent3) Preconditions.checkNotNull(appDependency);
      return this;
    }

    /**
     * Each build() returns a new component. Defaults are stored back into the builder's fields, so
     * a second build() on the same builder reuses those module instances.
     */
    public QuickActionInjector build() {
      if (databaseModule == null) {
        this.databaseModule = new AppDatabaseModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new ProtocolComponent();
      }
      if (assignedModule == null) {
        this.assignedModule = new SentenceStructureComponent();
      }
      if (protocolModule == null) {
        this.protocolModule = new PhaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // These two have no default. Set both through their setters before calling build().
      Preconditions.checkBuilderRequirement(screenModule, QuickActionArgs.class);
      Preconditions.checkBuilderRequirement(appDependency, AppComponent3.class);
      return new QuickActionComponent(databaseModule, useCaseModule, assignedModule, protocolModule, networkModule, screenModule, appDependency);
    }

    public Builder screenModule(QuickActionArgs screenModule) {
      this.screenModule = (QuickActionArgs) Preconditions.checkNotNull(screenModule);
      return this;
    }
  }

  /**
   * Reads the auth state from appDependency on every get(), so callers see the current account
   * rather than one captured when the component was built.
   */
  public static class ProviderOfVersion implements Provider<AuthAccount> {
    public final AppComponent3 appDependency;

    public ProviderOfVersion(AppComponent3 appDependency) {
      this.appDependency = appDependency;
    }

    @Override
    public AuthAccount get() {
      return appDependency.getAuthState();
    }
  }

  /**
   * Fetches the strings object from appDependency on every get(). injectQuickActionFragment takes
   * its locale manager from the same getStrings() call.
   */
  public static class ProviderOfActivity implements Provider<LocaleManager> {
    public final AppComponent3 appDependency;

    public ProviderOfActivity(AppComponent3 appDependency) {
      this.appDependency = appDependency;
    }

    @Override
    public LocaleManager get() {
      return (LocaleManager) Preconditions.checkNotNull(appDependency.getStrings(),"Cannot return null from a non-@Nullable component method");
    }
  }
}
