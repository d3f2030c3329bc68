/*
 * Wires up the object graph that a ResultFragment needs: injection hands the fragment two values
 * taken from AppComponent3 and a ResultViewModel3 built on demand. That view model sits on top of
 * use cases, a repository hub and DAOs drawn from the database that AppComponent3 exposes. It also
 * uses two families of mappers, one turning stored data into domain models and one turning domain
 * models into UI models. None of the create methods store what they build, so the only state
 * shared across calls is the module fields and the two providers set during construction. The
 * nested builder supplies default modules and requires a fragment module and an AppComponent3
 * before it constructs the component.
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
import online.solvomex.ui.screen.protocol.assigned.mand.result.ResultFragment;

/**
 * Callers reach the graph through the inherited inject method, which goes through
 * injectResultFragment; the many public create methods are the building blocks that injection
 * reaches directly or through one another.
 */
public final class ResultComponent implements ResultFragmentComponent {
    /**
     * Parent graph that supplies the database, context, strings, preferences, time provider,
     * localizer and auth token info; each value is fetched again on every use rather than stored
     * here.
     */
    public final AppComponent3 appComponent;
    /**
     * Passed to every DAO factory together with the database returned by appComponent.
     */
    public final DatabaseModule databaseModule;
    /**
     * Source of nearly every mapper, both the data-to-domain and the domain-to-UI ones, including
     * the checklist and day mensuration mappers used by the use cases.
     */
    public final ProtocolMapperFactory domainModule;
    /**
     * Supplies ResultViewModel3, ResultViewModel4 and the day mensuration result mapper; the
     * builder has no default for it.
     */
    public final ResultViewModelProvider fragmentModule;
    /**
     * Read only by ApiClientFactory, which is called once for ProtocolApi and once more for its
     * ApiRequest each time a ProtocolApi is built.
     */
    public final NetworkModule networkModule;
    /**
     * Read only for the stage settings mappers, on both the data side and the UI side.
     */
    public final StageModule presentationModule;
    /**
     * Read only for the phase settings mappers, on both the data side and the UI side.
     */
    public final PhaseModule screenModule;
    /**
     * Not final because initProviders assigns it after the constructor stores the modules;
     * ProtocolApi receives the provider itself, so the token info is read from appComponent each
     * time get is called, not once at build time.
     */
    public Provider<AuthTokenInfo> authProvider;
    /**
     * Handed to every ApiRequest; like authProvider it defers the lookup to get, and its get
     * rejects a null strings value from appComponent.
     */
    public Provider<LocaleProvider> localeProvider;

    /**
     * Stores every module and then creates the providers, which must exist before any create
     * method that reads authProvider or localeProvider runs; outside code cannot reach the object
     * until the constructor returns, so it always sees them set.
     */
    public ResultComponent(
        DatabaseModule databaseModule,
        ProtocolMapperFactory domainModule,
        StageModule presentationModule,
        PhaseModule screenModule,
        ResultViewModelProvider fragmentModule,
        NetworkModule networkModule,
        AppComponent3 appComponent) {
        this.appComponent = appComponent;
        this.databaseModule = databaseModule;
        this.domainModule = domainModule;
        this.presentationModule = presentationModule;
        this.screenModule = screenModule;
        this.fragmentModule = fragmentModule;
        this.networkModule = networkModule;
        initProviders(databaseModule, domainModule, presentationModule, screenModule, fragmentModule, networkModule, appComponent);
    }

    /**
     * Entry point for building; ResultComponent3 decides which modules get defaults and which must
     * be supplied.
     */
    public static ResultComponent3 builder() {
        return new ResultComponent3();
    }

    /**
     * Builds the object injected as the fragment's helper, a ResultViewModel3 wrapping a freshly
     * built ResultViewModel4, so every call produces a whole new graph beneath it.
     */
    public final ResultViewModel3 createConfigLoader() {
        return ResultViewModel3Factory.provide(this.fragmentModule, createConfigSource());
    }

    /**
     * Assembles the ResultViewModel4 from three use cases, the domain-to-UI protocol mapper, the
     * checklist and day mensuration UI mappers, the time provider, the strings and a new
     * DispatcherProvider. Each of the three use cases calls createPresenterGraph separately, so
     * one call here builds three independent ProtocolRepository2 instances. With the one
     * ApiRequest per hub, that makes six DispatcherProvider objects in total. Java evaluates the
     * arguments from left to right, so a null time provider or strings throws NullPointerException
     * only after the use cases and mappers are built.
     */
    public final ResultViewModel4 createConfigSource() {
        return ResultViewModel4Factory.provide(this.fragmentModule, createLoggerProvider(), createObserveAssignedProtocol(), createObserveLatestDayMensurationUseCase(), 
                createProtocolMapper(), ChecklistAnswerUiMapperFactory.provide(this.domainModule), ResultDayMensurationMapperFactory.provide(this.fragmentModule), Preconditions.checkNotNull(this.appComponent.getTimeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getStrings(), "Cannot return null from a non-@Nullable component method"), new DispatcherProvider());
    }

    /**
     * Pairs a repository hub with the data-to-domain protocol mapper, so this use case yields
     * domain models; the conversion to UI models is left to the mapper given to ResultViewModel4.
     */
    public final ObserveAssignedProtocol createObserveAssignedProtocol() {
        return new ObserveAssignedProtocol(createPresenterGraph(), createAssignedProtocolMapper(), new DispatcherProvider());
    }

    /**
     * Reads through its own repository hub and maps with the day mensuration data mapper from
     * domainModule, plus its own new DispatcherProvider.
     */
    public final ObserveLatestDayMensurationUseCase createObserveLatestDayMensurationUseCase() {
        return new ObserveLatestDayMensurationUseCase(createPresenterGraph(), DayMensurationDataMapperFactory.provide(this.domainModule), new DispatcherProvider());
    }

    /**
     * Builds the GetChecklistAnswersUseCase passed first to ResultViewModel4, backed by yet
     * another repository hub and the checklist answer data mapper.
     */
    public final GetChecklistAnswersUseCase createLoggerProvider() {
        return new GetChecklistAnswersUseCase(createPresenterGraph(), ChecklistAnswerDataMapperFactory.provide(this.domainModule));
    }

    /**
     * Top of the data-to-domain mapper tree: a status mapper, the stage converter for assigned
     * stages and the protocol flow converter for the protocol itself. Both converters build their
     * own StageData mapper through createStageListConverter, so each call yields two separate
     * stage mapper trees.
     */
    public final Mapper<AssignedProtocolData, AssignedProtocolDetailed> createAssignedProtocolMapper() {
        return AssignedProtocolDataMapperFactory.provide(this.domainModule, AssignedProtocolStatusDataMapperFactory.provide(this.domainModule), createStageConverter(), createProtocolFlowConverter());
    }

    /**
     * Mirrors createAssignedProtocolMapper in the domain-to-UI direction; the UI model types share
     * simple names with the imported domain types, which is why they are written with full package
     * names.
     */
    public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> createProtocolMapper() {
        return AssignedProtocolUiMapperFactory.provide(this.domainModule, AssignedProtocolStatusUiMapperFactory.provide(this.domainModule), createStageDetailedConverter(), createProtocolFlowMapper());
    }

    /**
     * Maps a domain day session to its UI form using the session converter, the simple virtual
     * stage converter and the VCD session converter, together with status, date, type, outcome,
     * period and summary mappers.
     */
    public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> createDaySessionConverter() {
        return AssignedDaySessionUiMapperFactory.provide(this.domainModule, DaySessionStatusUiMapperFactory.provide(this.domainModule), createSessionConverter(), DaySessionDateUiMapperFactory.provide(this.domainModule), DaySessionTypeUiMapperFactory.provide(this.domainModule), SessionOutcomeUiMapperFactory.provide(this.domainModule), createStimulusConverter(), createVirtualSessionConverter(), DaySessionPeriodUiMapperFactory.provide(this.domainModule), VcdSessionSummaryUiMapperFactory.provide(this.domainModule));
    }

    /**
     * Leaf mapper for single sessions: every sub-mapper comes straight from domainModule, so it
     * starts no further create-method trees.
     */
    public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> createSessionConverter() {
        return AssignedSessionUiMapperFactory.provide(this.domainModule, SessionStatusUiMapperFactory.provide(this.domainModule), SessionDateUiMapperFactory.provide(this.domainModule), SessionTypeUiMapperFactory.provide(this.domainModule), SessionPeriodUiMapperFactory.provide(this.domainModule), SessionNoteUiMapperFactory.provide(this.domainModule));
    }

    /**
     * UI counterpart of createStageConverter, with the same argument layout; the stage and phase
     * settings mappers are the only ones here that come from presentationModule and screenModule.
     */
    public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> createStageDetailedConverter() {
        return AssignedStageUiMapperFactory.provide(this.domainModule, createDaySessionConverter(), StageStatusUiMapperFactory.provide(this.domainModule), createStageListMapper(), StagePeriodUiMapperFactory.provide(this.domainModule), StageSettingsUiMapperFactory.provide(this.presentationModule), PhaseSettingsUiMapperFactory.provide(this.screenModule));
    }

    /**
     * Reached only through createDaySessionConverter, where it fills the simple virtual stage
     * slot.
     */
    public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> createStimulusConverter() {
        return AssignedSimpleVirtualStageUiMapperFactory.provide(this.domainModule, SimpleVirtualStageStatusUiMapperFactory.provide(this.domainModule), SimpleVirtualStageTypeUiMapperFactory.provide(this.domainModule), TargetTypeUiMapperFactory.provide(this.domainModule));
    }

    /**
     * Each DAO method asks appComponent for the database again, throws NullPointerException with
     * the component-method message if it is null, and then lets its factory pull the DAO from that
     * database via databaseModule.
     */
    public final TagCacheDao createTagCacheDao() {
        return TagCacheDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Reached through createReminderRepository.
     */
    public final MediaCacheDao createMediaCacheDao() {
        return MediaCacheDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Reached through createMediaRepository.
     */
    public final UploadCacheDao createUploadCacheDao() {
        return UploadCacheDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Reached through createSettingsRepository.
     */
    public final SettingsDao createSettingsDao() {
        return SettingsDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SearchCacheDao createSearchCacheDao() {
        return SearchCacheDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final StatsCacheDao createStatsCacheDao() {
        return StatsCacheDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the network API object from an API client, a NetworkManager on the app context, an
     * ApiRequest and the auth provider; it is the only reader of authProvider.
     */
    public final ProtocolApi createSearchResultsPresenter() {
        return new ProtocolApi(ApiClientFactory.provide(this.networkModule), createContextProvider(), createClockProvider(), this.authProvider);
    }

    /**
     * A null app context throws NullPointerException before the NetworkManager is created.
     */
    public final NetworkManager createContextProvider() {
        return new NetworkManager(Preconditions.checkNotNull(this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes its own result from ApiClientFactory, separate from the call made for ProtocolApi,
     * plus the locale provider and a localizer that must not be null.
     */
    public final ApiRequest createClockProvider() {
        return new ApiRequest(new DispatcherProvider(), ApiClientFactory.provide(this.networkModule), this.localeProvider, Preconditions.checkNotNull(this.appComponent.getLocalizer(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * This presenter is the first argument of every ProtocolRepository2 and its only link to the
     * network side; everything else in the hub is backed by a DAO.
     */
    public final DownloadPresenter createDownloadPresenter() {
        return new DownloadPresenter(createSearchResultsPresenter());
    }

    public final SearchCacheRepository createSearchCacheRepository() {
        return new SearchCacheRepository(createSearchCacheDao());
    }

    public final StatsCacheRepository createStatsCacheRepository() {
        return new StatsCacheRepository(createStatsCacheDao());
    }

    public final UploadRepository createUploadRepository() {
        return new UploadRepository(createTagCacheDao());
    }

    public final MediaRepository createMediaRepository() {
        return new MediaRepository(createUploadCacheDao());
    }

    public final DownloadRepository createDownloadRepository() {
        return new DownloadRepository(createDownloadDao());
    }

    public final DownloadDao createDownloadDao() {
        return DownloadDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final RemoteSyncRepository createRemoteSyncRepository() {
        return new RemoteSyncRepository(createRemoteSyncDao());
    }

    public final RemoteSyncDao createRemoteSyncDao() {
        return RemoteSyncDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final MeasureRepository createMeasureRepository() {
        return new MeasureRepository(createMeasureDao());
    }

    public final MeasureDao createMeasureDao() {
        return MeasureDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SyncStateRepository createSyncStateRepository() {
        return new SyncStateRepository(createSyncStateDao());
    }

    public final SyncStateDao createSyncStateDao() {
        return SyncStateDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ReminderSettingsRepository createReminderSettingsRepository() {
        return new ReminderSettingsRepository(createReminderSettingsDao());
    }

    public final ReminderSettingsDao createReminderSettingsDao() {
        return ReminderSettingsDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ShareSettingsRepository createShareSettingsRepository() {
        return new ShareSettingsRepository(createShareSettingsDao());
    }

    public final ShareSettingsDao createShareSettingsDao() {
        return ShareSettingsDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AccountSettingsRepository createAccountSettingsRepository() {
        return new AccountSettingsRepository(createAccountSettingsDao());
    }

    public final AccountSettingsDao createAccountSettingsDao() {
        return AccountSettingsDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AuthSettingsRepository createAuthSettingsRepository() {
        return new AuthSettingsRepository(createAuthSettingsDao());
    }

    public final AuthSettingsDao createAuthSettingsDao() {
        return AuthSettingsDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final UserRepository createUserRepository() {
        return new UserRepository(createUserDao());
    }

    public final UserDao createUserDao() {
        return UserDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * ChecklistRepository is built on the ChecklistDao that createListingController returns.
     */
    public final ChecklistRepository createChecklistRepository() {
        return new ChecklistRepository(createListingController());
    }

    public final ChecklistDao createListingController() {
        return ChecklistDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AnswerRepository createAnswerRepository() {
        return new AnswerRepository(createAnswerDao());
    }

    public final AnswerDao createAnswerDao() {
        return AnswerDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ProfileRepository createProfileRepository() {
        return new ProfileRepository(createProfileDao());
    }

    public final ProfileDao createProfileDao() {
        return ProfileDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final StimulusRepository createStimulusRepository() {
        return new StimulusRepository(createStimulusDao());
    }

    public final StimulusDao createStimulusDao() {
        return StimulusDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * StageDetailedRepository is built on the IntervalDao.
     */
    public final StageDetailedRepository createStageDetailedRepository() {
        return new StageDetailedRepository(createIntervalDao());
    }

    public final IntervalDao createIntervalDao() {
        return IntervalDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final StageRepository createStageRepository() {
        return new StageRepository(createStageDao());
    }

    public final StageDao createStageDao() {
        return StageDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final RewardRepository createRewardRepository() {
        return new RewardRepository(createRewardDao());
    }

    public final RewardDao createRewardDao() {
        return RewardDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final TrophyRepository createTrophyRepository() {
        return new TrophyRepository(createTrophyDao());
    }

    public final TrophyDao createTrophyDao() {
        return TrophyDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final BadgeRepository createBadgeRepository() {
        return new BadgeRepository(createBadgeDao());
    }

    public final BadgeDao createBadgeDao() {
        return BadgeDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ScheduleRepository createScheduleRepository() {
        return new ScheduleRepository(createScheduleDao());
    }

    public final ScheduleDao createScheduleDao() {
        return ScheduleDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final BookmarkCacheRepository createBookmarkCacheRepository() {
        return new BookmarkCacheRepository(createBookmarkCacheDao());
    }

    public final BookmarkCacheDao createBookmarkCacheDao() {
        return BookmarkCacheDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final NoteRepository createNoteRepository() {
        return new NoteRepository(createNoteDao());
    }

    public final NoteDao createNoteDao() {
        return NoteDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * IntervalStimulusRepository is built on the HistoryDao declared a few methods further down.
     */
    public final IntervalStimulusRepository createIntervalStimulusRepository() {
        return new IntervalStimulusRepository(createHistoryDao());
    }

    public final GoalDao createGoalDao() {
        return GoalDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final GoalRepository createGoalRepository() {
        return new GoalRepository(createGoalDao());
    }

    public final HistoryDao createHistoryDao() {
        return HistoryDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final MilestoneRepository createMilestoneRepository() {
        return new MilestoneRepository(createMilestoneDao());
    }

    public final MilestoneDao createMilestoneDao() {
        return MilestoneDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SettingsRepository createSettingsRepository() {
        return new SettingsRepository(createSettingsDao());
    }

    /**
     * ProtocolRepository is built on the ProtocolDao returned by createRewardDao2.
     */
    public final ProtocolRepository createProtocolRepository() {
        return new ProtocolRepository(createRewardDao2());
    }

    public final ProtocolDao createRewardDao2() {
        return ProtocolDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final DaySessionRepository createDaySessionRepository() {
        return new DaySessionRepository(createDaySessionDao());
    }

    public final DaySessionDao createDaySessionDao() {
        return DaySessionDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final PhaseRepository createPhaseRepository() {
        return new PhaseRepository(createPhaseDao());
    }

    public final PhaseDao createPhaseDao() {
        return PhaseDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Central repository hub for the use cases. Its 52 constructor arguments are a
     * DownloadPresenter followed by 51 DAO-backed objects, and each of those calls exactly one DAO
     * method. So one call asks appComponent for the database 51 times, and one createConfigSource
     * call, which builds three hubs, asks 153 times. The argument order must follow the
     * ProtocolRepository2 constructor.
     */
    public final ProtocolRepository2 createPresenterGraph() {
        return new ProtocolRepository2(createDownloadPresenter(), createNotificationRepository(), createStatsRepository(), createSearchRepository(), createBookmarkRepository(), createFeedbackRepository(), createTagRepository(), createUploadWorker(), createMediaCacheRepository(), createReminderCacheRepository(), createShareCacheRepository(), createAccountCacheRepository(), createAuthCacheRepository(), createDaySessionRepository(), createProtocolRepository(), createPhaseRepository(), createStageDetailedRepository(), createStimulusRepository(), createMilestoneRepository(), createSettingsRepository(), createGoalRepository(), createIntervalStimulusRepository(), createNoteRepository(), createBadgeRepository(), createScheduleRepository(), createBookmarkCacheRepository(), createSearchCacheRepository(), createFeedbackCacheRepository(), createStatsCacheRepository(), createUploadRepository(), createMediaRepository(), createReminderRepository(), createShareRepository(), createAccountRepository(), createAuthRepository(), createDownloadRepository(), createStageRepository(), createSyncRepository(), createRemoteSyncRepository(), createMeasureRepository(), createSyncStateRepository(), createReminderSettingsRepository(), createShareSettingsRepository(), createAccountSettingsRepository(), createAuthSettingsRepository(), createUserRepository(), createChecklistRepository(), createAnswerRepository(), createTrophyRepository(), createRewardRepository(), createProfileRepository(), createAnswerListRepository());
    }

    /**
     * Built on the WithoutDiscriminationMasteringConditionDao; it is the last argument of
     * ProtocolRepository2.
     */
    public final AnswerListRepository createAnswerListRepository() {
        return new AnswerListRepository(createAnswerListDao());
    }

    public final WithoutDiscriminationMasteringConditionDao createAnswerListDao() {
        return WithoutDiscriminationMasteringConditionDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SyncRepository createSyncRepository() {
        return new SyncRepository(createSyncDao());
    }

    public final SyncDao createSyncDao() {
        return SyncDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final FeedbackRepository createFeedbackRepository() {
        return new FeedbackRepository(createFeedbackDao());
    }

    public final FeedbackDao createFeedbackDao() {
        return FeedbackDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final FeedbackCacheRepository createFeedbackCacheRepository() {
        return new FeedbackCacheRepository(createFeedbackCacheDao());
    }

    public final FeedbackCacheDao createFeedbackCacheDao() {
        return FeedbackCacheDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final BookmarkRepository createBookmarkRepository() {
        return new BookmarkRepository(createBookmarkDao());
    }

    public final BookmarkDao createBookmarkDao() {
        return BookmarkDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * NotificationRepository is built on the ReminderDao, not on the reminder cache DAO used by
     * ReminderCacheRepository.
     */
    public final NotificationRepository createNotificationRepository() {
        return new NotificationRepository(createReminderDao());
    }

    public final ReminderDao createReminderDao() {
        return ReminderDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ReminderRepository createReminderRepository() {
        return new ReminderRepository(createMediaCacheDao());
    }

    public final ShareRepository createShareRepository() {
        return new ShareRepository(createShareDao());
    }

    public final ShareDao createShareDao() {
        return ShareDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AccountRepository createAccountRepository() {
        return new AccountRepository(createAccountDao());
    }

    public final AccountDao createAccountDao() {
        return AccountDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AuthRepository createAuthRepository() {
        return new AuthRepository(createAuthDao());
    }

    public final AuthDao createAuthDao() {
        return AuthDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SearchRepository createSearchRepository() {
        return new SearchRepository(createSearchDao());
    }

    public final SearchDao createSearchDao() {
        return SearchDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final StatsDao createStatsDao() {
        return StatsDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final StatsRepository createStatsRepository() {
        return new StatsRepository(createStatsDao());
    }

    public final TagDao createTagDao() {
        return TagDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final TagRepository createTagRepository() {
        return new TagRepository(createTagDao());
    }

    /**
     * UploadWorker sits in the hub's argument list beside the repositories and is built the same
     * way, on a new UploadDao.
     */
    public final UploadWorker createUploadWorker() {
        return new UploadWorker(createUploadDao());
    }

    public final UploadDao createUploadDao() {
        return UploadDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final MediaCacheRepository createMediaCacheRepository() {
        return new MediaCacheRepository(createMediaDao());
    }

    public final MediaDao createMediaDao() {
        return MediaDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ReminderCacheRepository createReminderCacheRepository() {
        return new ReminderCacheRepository(createReminderCacheDao());
    }

    public final ReminderCacheDao createReminderCacheDao() {
        return ReminderCacheDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ShareCacheRepository createShareCacheRepository() {
        return new ShareCacheRepository(createShareCacheDao());
    }

    public final ShareCacheDao createShareCacheDao() {
        return ShareCacheDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AccountCacheRepository createAccountCacheRepository() {
        return new AccountCacheRepository(createAccountCacheDao());
    }

    public final AccountCacheDao createAccountCacheDao() {
        return AccountCacheDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AuthCacheRepository createAuthCacheRepository() {
        return new AuthCacheRepository(createAuthCacheDao());
    }

    public final AuthCacheDao createAuthCacheDao() {
        return AuthCacheDaoFactory.provide(this.databaseModule, Preconditions.checkNotNull(this.appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Both providers keep the AppComponent3 and defer every lookup to their get calls, so the
     * values read through them reflect appComponent at the moment of use. Calling this again
     * replaces the fields but not the providers already handed to existing ProtocolApi or
     * ApiRequest objects.
     */
    public final void initProviders(
            final DatabaseModule databaseModule,
            final ProtocolMapperFactory domainModule,
            final StageModule presentationModule,
            final PhaseModule screenModule,
            final ResultViewModelProvider fragmentModule,
            final NetworkModule networkModule,
            final AppComponent3 appComponentParam) {
        this.localeProvider = new SettingsProvider(appComponentParam);
        this.authProvider = new SessionProvider(appComponentParam);
    }

    /**
     * Preferences become the formatter, strings the locale and a new ResultViewModel3 the helper.
     * Each appComponent value is null-checked just before its own injection. A null preferences
     * value therefore throws before anything is set, while a null strings value throws after the
     * formatter is already set. A failure while building the helper, such as a null time provider,
     * leaves formatter and locale injected.
     */
    public final ResultFragment injectResultFragment(final ResultFragment instance) {
        ResultFragmentInjector4.injectFormatter(instance, Preconditions.checkNotNull(this.appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method"));
        ResultFragmentInjector4.injectLocale(instance, Preconditions.checkNotNull(this.appComponent.getStrings(), "Cannot return null from a non-@Nullable component method"));
        ResultFragmentInjector4.injectHelper(instance, createConfigLoader());
        return instance;
    }

    /**
     * Data-side counterpart of createStageDetailedConverter; it takes its day session mapper from
     * createDaySessionMapper and its StageData mapper from createStageListConverter.
     */
    public final Mapper<AssignedStageData, AssignedStageDetailed> createStageConverter() {
        return AssignedStageDataMapperFactory.provide(this.domainModule, createDaySessionMapper(), StageStatusDataMapperFactory.provide(this.domainModule), createStageListConverter(), StagePeriodDataMapperFactory.provide(this.domainModule), StageSettingsDataMapperFactory.provide(this.presentationModule), PhaseSettingsDataMapperFactory.provide(this.screenModule));
    }

    /**
     * Reached only through createDaySessionMapper, where it fills the VCD session slot.
     */
    public final Mapper<AssignedVcdSessionData, AssignedVCDSessionDetailed> createVirtualStageConverter() {
        return AssignedVcdSessionDataMapperFactory.provide(this.domainModule, VcdSessionStatusDataMapperFactory.provide(this.domainModule), VcdBlockDataMapperFactory.provide(this.domainModule));
    }

    /**
     * Reached only through createDaySessionConverter, where it fills the VCD session slot.
     */
    public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> createVirtualSessionConverter() {
        return AssignedVcdSessionUiMapperFactory.provide(this.domainModule, VcdSessionStatusUiMapperFactory.provide(this.domainModule), VcdBlockUiMapperFactory.provide(this.domainModule));
    }

    /**
     * Reached only through createDaySessionMapper, where it fills the simple virtual stage slot.
     */
    public final Mapper<AssignedSimpleVirtualStageData, AssignedSimpleVirtualStageDetailed> createStageMapper() {
        return AssignedSimpleVirtualStageDataMapperFactory.provide(this.domainModule, SimpleVirtualStageStatusDataMapperFactory.provide(this.domainModule), SimpleVirtualStageTypeDataMapperFactory.provide(this.domainModule), TargetTypeDataMapperFactory.provide(this.domainModule));
    }

    /**
     * Uses the same argument order as createDaySessionConverter: status, session, date, type,
     * outcome, simple virtual stage, VCD session, period and summary. Each data-side sub-mapper
     * therefore sits in the same position as its UI counterpart.
     */
    public final Mapper<AssignedDaySessionData, AssignedDaySessionDetailed> createDaySessionMapper() {
        return AssignedDaySessionDataMapperFactory.provide(this.domainModule, DaySessionStatusDataMapperFactory.provide(this.domainModule), createSessionMapper(), DaySessionDateDataMapperFactory.provide(this.domainModule), DaySessionTypeDataMapperFactory.provide(this.domainModule), SessionOutcomeDataMapperFactory.provide(this.domainModule), createStageMapper(), createVirtualStageConverter(), DaySessionPeriodDataMapperFactory.provide(this.domainModule), VcdSessionSummaryDataMapperFactory.provide(this.domainModule));
    }

    /**
     * Leaf mapper on the data side: all sub-mappers come straight from domainModule.
     */
    public final Mapper<AssignedSessionData, AssignedSessionDetailed> createSessionMapper() {
        return AssignedSessionDataMapperFactory.provide(this.domainModule, SessionStatusDataMapperFactory.provide(this.domainModule), SessionDateDataMapperFactory.provide(this.domainModule), SessionTypeDataMapperFactory.provide(this.domainModule), SessionPeriodDataMapperFactory.provide(this.domainModule), SessionNoteDataMapperFactory.provide(this.domainModule));
    }

    /**
     * Used only by createPhaseMapper; each call also builds its own interval stimulus mapper.
     */
    public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> createIntervalMapper() {
        return IntervalUiMapperFactory.provide(this.domainModule, IntervalTypeUiMapperFactory.provide(this.domainModule), IntervalStatusUiMapperFactory.provide(this.domainModule), createIntervalStimulusMapper());
    }

    /**
     * Reached only through createIntervalMapper.
     */
    public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> createIntervalStimulusMapper() {
        return IntervalStimulusUiMapperFactory.provide(this.domainModule, IntervalStimulusTypeUiMapperFactory.provide(this.domainModule), StimulusContentUiMapperFactory.provide(this.domainModule));
    }

    /**
     * Its phase converter builds its own stimulus list converter, and this method builds another,
     * so each call creates two StimulusData mappers and requests the target type and mastering
     * type mappers from domainModule twice.
     */
    public final Mapper<StageData, StageDetailed> createStageListConverter() {
        return StageDataMapperFactory.provide(this.domainModule, TargetTypeDataMapperFactory.provide(this.domainModule), createPhaseConverter(), MasteringTypeDataMapperFactory.provide(this.domainModule), StageTypeDataMapperFactory.provide(this.domainModule), createStimulusListConverter(), StageProgressDataMapperFactory.provide(this.domainModule), StageResultDataMapperFactory.provide(this.domainModule), StageNoteDataMapperFactory.provide(this.domainModule));
    }

    /**
     * Used only by createPhaseConverter.
     */
    public final Mapper<IntervalData, IntervalDetailed> createIntervalConverter() {
        return IntervalDataMapperFactory.provide(this.domainModule, IntervalTypeDataMapperFactory.provide(this.domainModule), IntervalStatusDataMapperFactory.provide(this.domainModule), createIntervalStimulusConverter());
    }

    /**
     * Reached only through createIntervalConverter.
     */
    public final Mapper<IntervalStimulusData, IntervalStimulusDetailed> createIntervalStimulusConverter() {
        return IntervalStimulusDataMapperFactory.provide(this.domainModule, IntervalStimulusTypeDataMapperFactory.provide(this.domainModule), StimulusContentDataMapperFactory.provide(this.domainModule));
    }

    /**
     * Called from both createStageListConverter and createPhaseConverter.
     */
    public final Mapper<StimulusData, StimulusDetailed> createStimulusListConverter() {
        return StimulusDataMapperFactory.provide(this.domainModule, StimulusContentDataMapperFactory.provide(this.domainModule));
    }

    /**
     * The only data-side caller of createIntervalConverter and createConditionConverter; its
     * arguments start with target type, then phase type, status and mastering type.
     */
    public final Mapper<PhaseData, PhaseDetailed> createPhaseConverter() {
        return PhaseDataMapperFactory.provide(this.domainModule, TargetTypeDataMapperFactory.provide(this.domainModule), PhaseTypeDataMapperFactory.provide(this.domainModule), PhaseStatusDataMapperFactory.provide(this.domainModule), MasteringTypeDataMapperFactory.provide(this.domainModule), createStimulusListConverter(), createIntervalConverter(), PhaseCorrectionDataMapperFactory.provide(this.domainModule), createConditionConverter(), PhaseNoteDataMapperFactory.provide(this.domainModule));
    }

    /**
     * UI mirror of createPhaseConverter, except that the first four arguments run phase type,
     * status, mastering type, target type, so those four cannot be matched to the data side by
     * position.
     */
    public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> createPhaseMapper() {
        return PhaseUiMapperFactory.provide(this.domainModule, PhaseTypeUiMapperFactory.provide(this.domainModule), PhaseStatusUiMapperFactory.provide(this.domainModule), MasteringTypeUiMapperFactory.provide(this.domainModule), TargetTypeUiMapperFactory.provide(this.domainModule), createStimulusFactory(), createIntervalMapper(), PhaseCorrectionUiMapperFactory.provide(this.domainModule), createConditionMapper(), PhaseNoteUiMapperFactory.provide(this.domainModule));
    }

    /**
     * The imported DTTPhaseMasteringCondition is the data type, so the domain type is written in
     * full; the mastering criterion mapper is its only sub-mapper.
     */
    public final Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition> createConditionConverter() {
        return DttPhaseMasteringConditionDataMapperFactory.provide(this.domainModule, MasteringCriterionDataMapperFactory.provide(this.domainModule));
    }

    /**
     * Both type names are written in full because the imported simple name belongs to the data
     * type.
     */
    public final Mapper<online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> createConditionMapper() {
        return DttPhaseMasteringConditionUiMapperFactory.provide(this.domainModule, MasteringCriterionUiMapperFactory.provide(this.domainModule));
    }

    /**
     * Called from both createStageDetailedConverter and createProtocolFlowMapper, so each
     * createProtocolMapper call builds two UI stage mapper trees.
     */
    public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> createStageListMapper() {
        return StageUiMapperFactory.provide(this.domainModule, TargetTypeUiMapperFactory.provide(this.domainModule), createPhaseMapper(), MasteringTypeUiMapperFactory.provide(this.domainModule), StageTypeUiMapperFactory.provide(this.domainModule), createStimulusFactory(), StageProgressUiMapperFactory.provide(this.domainModule), StageResultUiMapperFactory.provide(this.domainModule), StageNoteUiMapperFactory.provide(this.domainModule));
    }

    /**
     * Called from createStageListMapper and createPhaseMapper, each time as a new instance.
     */
    public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> createStimulusFactory() {
        return StimulusUiMapperFactory.provide(this.domainModule, StimulusContentUiMapperFactory.provide(this.domainModule));
    }

    /**
     * The second caller of createStageListConverter besides createStageConverter, so
     * protocol-level stages get their own mapper tree.
     */
    public final Mapper<ProtocolData, ProtocolDetailed> createProtocolFlowConverter() {
        return ProtocolDataMapperFactory.provide(this.domainModule, ProtocolTypeDataMapperFactory.provide(this.domainModule), ProtocolStatusDataMapperFactory.provide(this.domainModule), createStageListConverter(), ProtocolCategoryDataMapperFactory.provide(this.domainModule));
    }

    /**
     * UI counterpart of createProtocolFlowConverter, with the same argument layout and its own
     * createStageListMapper tree.
     */
    public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> createProtocolFlowMapper() {
        return ProtocolUiMapperFactory.provide(this.domainModule, ProtocolTypeUiMapperFactory.provide(this.domainModule), ProtocolStatusUiMapperFactory.provide(this.domainModule), createStageListMapper(), ProtocolCategoryUiMapperFactory.provide(this.domainModule));
    }

    /**
     * Delegates to injectResultFragment and drops the returned value, which is the same fragment
     * that was passed in.
     */
    @Override
    public void inject(final ResultFragment resultFragment) {
        injectResultFragment(resultFragment);
    }

    /**
     * Reads the auth token info from appComponent on every get call and passes the value through
     * as it is, without the null check SettingsProvider applies.
     */
    public static class SessionProvider implements Provider<AuthTokenInfo> {
        public final AppComponent3 appComponent;

        public SessionProvider(AppComponent3 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AuthTokenInfo get() {
            return this.appComponent.getAuthTokenInfo();
        }
    }

    /**
     * Supplies the app's strings object as the LocaleProvider; get throws NullPointerException
     * whenever appComponent returns null.
     */
    public static class SettingsProvider implements Provider<LocaleProvider> {
        public final AppComponent3 appComponent;

        public SettingsProvider(AppComponent3 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LocaleProvider get() {
            return Preconditions.checkNotNull(this.appComponent.getStrings(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds modules until build; only appComponent and fragmentModule have setter methods, and
     * they are also the only two that build does not fill with defaults.
     */
    public static final class ResultComponent3 {
        public DatabaseModule databaseModule;
        public ProtocolMapperFactory domainModule;
        public StageModule presentationModule;
        public PhaseModule screenModule;
        public ResultViewModelProvider fragmentModule;
        public NetworkModule networkModule;
        public AppComponent3 appComponent;

        public ResultComponent3() {}

        /**
         * A null argument throws NullPointerException at once; leaving the field unset instead
         * makes build throw IllegalStateException.
         */
        public ResultComponent3 appComponent(AppComponent3 appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Fills the five optional modules with new instances when unset and checks the two
         * required ones in field order. With only appComponent set, it creates the database,
         * domain, presentation and screen modules, then the fragmentModule check throws, leaving
         * networkModule null. With both set, it creates five defaults and returns a
         * ResultComponent typed as ResultFragmentComponent.
         */
        public ResultFragmentComponent build() {
            if (this.databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (this.domainModule == null) {
                this.domainModule = new ProtocolMapperFactory();
            }
            if (this.presentationModule == null) {
                this.presentationModule = new StageModule();
            }
            if (this.screenModule == null) {
                this.screenModule = new PhaseModule();
            }
            Preconditions.checkBuilderRequirement(this.fragmentModule, ResultViewModelProvider.class);
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent3.class);
            return new ResultComponent(this.databaseModule, this.domainModule, this.presentationModule, this.screenModule, this.fragmentModule, this.networkModule, this.appComponent);
        }

        /**
         * Same null rule as the appComponent setter; there is no default because this module
         * supplies the view models.
         */
        public ResultComponent3 fragmentModule(ResultViewModelProvider fragmentModule) {
            Preconditions.checkNotNull(fragmentModule);
            this.fragmentModule = fragmentModule;
            return this;
        }
    }
}
