/*
 * Builds the object graph behind the protocol result screen: injectResult gives a ResultFragment a
 * presenter whose view model observes auth state, checklist answers, recent day mensuration and
 * the assigned protocol. Each private method builds its product anew on every call. DAOs come from
 * the parent's database and are wrapped in local data sources, which join a network-backed remote
 * source inside a ProtocolRepository. Two layers of nested mappers (stage, phase, interval,
 * stimulus) turn repository results into domain models and then domain models into UI models. The
 * only state shared between calls is the two Provider fields, set once during construction, and
 * they read from the parent dependencies again on each get().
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
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.ResultFragment;

/**
 * Holds the parent dependencies, the screen host and the module objects whose static provide
 * helpers produce mappers, DAOs and network pieces. The constructor is private, so instances come
 * only from Builder.build(), which guarantees host and dependencies are non-null.
 */
public final class AppComponentImpl implements ProtocolResultComponent {
  /**
   * Supplies the LocaleProvider handed to ApiRequestFactory. It is assigned once in wireProviders
   * and then passed unchanged to each apiRequestFactory() call, so every request factory built
   * here shares this one provider object.
   */
  private Provider<LocaleProvider> sessionProvider;

  /**
   * Supplies the AuthTokenInfo handed to ProtocolApi. Like sessionProvider it is not final because
   * wireProviders assigns it. protocolApi() would pass null if it ran before that assignment,
   * which the constructor rules out by wiring before it returns.
   */
  private Provider<AuthTokenInfo> fileProvider;

  /**
   * Screen host passed both to ResultStoreFactory and to ResultPresenterFactory, so the store and
   * the presenter of one injection are tied to the same host.
   */
  private final ScreenHost host;

  /**
   * Parent component that supplies the database, context, preferences, time provider, strings and
   * network values. Its getters are read lazily, at the moment a dependent object is built. A null
   * from a checked getter therefore fails during injection, not when this component is
   * constructed.
   */
  private final AppComponent3 dependencies;

  /**
   * Read only by observeAuthState(), which takes the auth state mapper from it.
   */
  private final MapperModule appModule;

  /**
   * Read by protocolApi() and apiRequestFactory(), which each call NetworkManagerFactory.provide
   * with it separately.
   */
  private final NetworkModule networkModule;

  /**
   * Passed, together with the parent's database, to each DAO factory's provideDao, so this module
   * decides which DAO the database yields.
   */
  private final DatabaseModule databaseModule;

  /**
   * Source of nearly every mapper, converter and sub-provider in the graph. Both the
   * data-to-domain chain and the domain-to-UI chain draw their leaf pieces from it.
   */
  private final ProtocolMapperFactory protocolModule;

  /**
   * Read only by assignedStageMapper() and assignedStageUiMapper(), through StageModuleProvider
   * and StageModuleUiProvider.
   */
  private final StageModule viewModelModule;

  /**
   * Read only by assignedStageMapper() and assignedStageUiMapper(), through PhaseModuleProvider
   * and PhaseModuleUiProvider.
   */
  private final PhaseModule uiModule;

  /**
   * Keeps every argument as given; the builder has already replaced missing modules with defaults
   * and rejected a missing host or dependencies.
   */
  private AppComponentImpl(MapperModule appModuleParam,
      DatabaseModule databaseModuleParam, ProtocolMapperFactory protocolModuleParam,
      StageModule viewModelModuleParam, PhaseModule uiModuleParam,
      NetworkModule networkModuleParam, ScreenHost hostParam,
      AppComponent3 dependenciesParam) {
    this.host = hostParam;
    this.dependencies = dependenciesParam;
    this.appModule = appModuleParam;
    this.networkModule = networkModuleParam;
    this.databaseModule = databaseModuleParam;
    this.protocolModule = protocolModuleParam;
    this.viewModelModule = viewModelModuleParam;
    this.uiModule = uiModuleParam;

    // Runs before the constructor returns, so both Provider fields are set before injectResult can
    // reach protocolApi() or apiRequestFactory().
    wireProviders(appModuleParam, databaseModuleParam, protocolModuleParam, viewModelModuleParam, uiModuleParam, networkModuleParam, hostParam, dependenciesParam);
  }

  /**
   * Starting point for the only way to obtain an instance; see Builder.build() for what must be
   * set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every DAO method here has this shape. It asks the parent for the database, and Dagger's
   * Preconditions.checkNotNull throws a NullPointerException with the given message if that is
   * null. Otherwise databaseModule produces the DAO. Nothing is cached, so each call repeats the
   * lookup and provideDao call.
   */
  private DayDao dayDao() {
    return DayDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Maps a day-session result to its domain model. The assigned session, simple virtual stage and
   * VCD session sub-mappers are built fresh by their own methods; the remaining pieces come from
   * protocolModule. Arguments are positional, so their order must match the factory's provide
   * signature.
   */
  private Mapper<AssignedDaySessionResult, AssignedDaySessionDetailed> assignedDaySessionMapper() {
    return AssignedDaySessionDetailedResultFactory.provide(protocolModule, AssignedSessionDetailedMapperFactory.provide(protocolModule), assignedSessionMapper(), AssignedDaySessionStimulusStateMapperFactory.provide(protocolModule), AssignedDaySessionAnswerProvider.provide(protocolModule), AssignedShapingTargetStimulusStateProvider.provideStimulusState(protocolModule), assignedSimpleStageMapper(), assignedVcdSessionMapper(), AssignedDttDaySessionStimulusStateProvider.provide(protocolModule), AssignedSimpleVirtualStageStimulusProvider.provide(protocolModule));
  }

  /**
   * Each LocalDataSource method wraps a freshly provided DAO in a new data source.
   * protocolRepository() calls all of them, so each repository gets its own set.
   */
  private ShapingMasteringConditionLocalDataSource shapingMasteringConditionLocalDataSource() {
    return new ShapingMasteringConditionLocalDataSource(shapingMasteringConditionDao());
  }

  /**
   * One of the data sources fed to protocolRepository(); its DAO comes from dayDao(), which fails
   * if the parent returns no database.
   */
  private DayLocalDataSource dayLocalDataSource() {
    return new DayLocalDataSource(dayDao());
  }

  /**
   * UI counterpart of assignedDaySessionMapper(). It takes the domain model the domain mapper
   * produces and nests the UI session, simple-stage and VCD-session mappers in the same roles, so
   * a change to one chain usually needs the matching change here.
   */
  private Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> assignedDaySessionUiMapper(
      ) {
    return AssignedDaySessionDetailedUiFactory.provideDaySession(protocolModule, AssignedSessionUiMapperFactory.provide(protocolModule), assignedSessionUiMapper(), AssignedSimpleVirtualStageDetailedUiMapperFactory.provide(protocolModule), AssignedDaySessionAnswerUiProvider.provide(protocolModule), AssignedShapingUiProvider.provide(protocolModule), assignedSimpleStageUiMapper(), assignedVcdSessionUiMapper(), AssignedDttDaySessionUiProvider.provide(protocolModule), AssignedDaySessionStimulusUiProvider.provide(protocolModule));
  }

  /**
   * Same null-checked database lookup as dayDao(), producing the DAO behind
   * assignedAnswerLocalDataSource().
   */
  private AssignedAnswerDao assignedAnswerDao() {
    return AssignedAnswerDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private ProtocolDetailDao protocolDetailDao() {
    return ProtocolDetailDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Top of the data-to-domain chain that ProtocolSessionUseCase uses. It builds
   * assignedStageMapper() and protocolDetailedMapper(), and both of those build their own
   * stageDetailedMapper(). One call therefore creates two stage trees. Each tree holds two
   * stimulusDetailedMapper instances (one directly, one inside phaseDetailedMapper), giving four
   * in total.
   */
  private Mapper<AssignedProtocolResult, AssignedProtocolDetailed> assignedProtocolMapper() {
    return AssignedProtocolDetailedFactory.provide(protocolModule, AssignedProtocolMapperFactory.provide(protocolModule), assignedStageMapper(), protocolDetailedMapper());
  }

  private AssignedAnswerLocalDataSource assignedAnswerLocalDataSource() {
    return new AssignedAnswerLocalDataSource(assignedAnswerDao());
  }

  private ProtocolDetailLocalDataSource protocolDetailLocalDataSource() {
    return new ProtocolDetailLocalDataSource(protocolDetailDao());
  }

  /**
   * UI counterpart of assignedProtocolMapper(), used by ObserveAssignedProtocol. The duplication
   * is the same: assignedStageUiMapper() and protocolDetailedUiMapper() each build a separate
   * stageDetailedUiMapper() tree.
   */
  private Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolUiMapper(
      ) {
    return AssignedProtocolDetailedUiFactory.provide(protocolModule, AssignedProtocolUiMapperFactory.provide(protocolModule), assignedStageUiMapper(), protocolDetailedUiMapper());
  }

  private VirtualStageDao virtualStageDao() {
    return VirtualStageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private AssignedSessionDao assignedSessionDao() {
    return AssignedSessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Maps an assigned session result to its domain model from five protocolModule pieces, with no
   * nested method-built mappers. assignedDaySessionMapper() calls it once per build.
   */
  private Mapper<AssignedSessionResult, AssignedSessionDetailed> assignedSessionMapper() {
    return AssignedSessionDetailedFactory.provide(protocolModule, AssignedSessionProvider.provide(protocolModule), AssignedSessionStageProvider.provide(protocolModule), AssignedSessionSimpleStageProvider.provide(protocolModule), AssignedSessionAnswerProvider.provide(protocolModule), AssignedSessionStimulusProvider.provide(protocolModule));
  }

  private VirtualStageLocalDataSource virtualStageLocalDataSource() {
    return new VirtualStageLocalDataSource(virtualStageDao());
  }

  private AssignedSessionLocalDataSource assignedSessionLocalDataSource() {
    return new AssignedSessionLocalDataSource(assignedSessionDao());
  }

  /**
   * Mirrors assignedSessionMapper() for the UI layer, taking the output type of that mapper as its
   * input.
   */
  private Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> assignedSessionUiMapper(
      ) {
    return AssignedSessionDetailedUiFactory.provide(protocolModule, AssignedSessionUiProvider2.provide(protocolModule), AssignedSessionStageUiProvider.provide(protocolModule), AssignedSessionSimpleStageUiProvider.provide(protocolModule), AssignedSessionAnswerUiProvider2.provide(protocolModule), AssignedSessionStimulusUiProvider2.provide(protocolModule));
  }

  private VcdBlockDao vcdBlockDao() {
    return VcdBlockDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private AssignedSimpleStageDao assignedSimpleStageDao() {
    return AssignedSimpleStageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the simple virtual stage, its stimuli and its checklist into one domain mapper.
   * assignedDaySessionMapper() builds a new one for each call.
   */
  private Mapper<AssignedSimpleVirtualStageResult, AssignedSimpleVirtualStageDetailed> assignedSimpleStageMapper() {
    return AssignedSimpleVirtualStageDetailedFactory.provide(protocolModule, AssignedSimpleVirtualStageProvider.provide(protocolModule), AssignedSimpleStageStimulusProvider.provide(protocolModule), AssignedSimpleStageChecklistProvider.provide(protocolModule));
  }

  private VcdBlockLocalDataSource vcdBlockLocalDataSource() {
    return new VcdBlockLocalDataSource(vcdBlockDao());
  }

  private AssignedSimpleStageLocalDataSource assignedSimpleStageLocalDataSource() {
    return new AssignedSimpleStageLocalDataSource(assignedSimpleStageDao());
  }

  /**
   * UI counterpart of assignedSimpleStageMapper(). The checklist piece comes from
   * AssignedSimpleStageChecklistUiProvider, which phaseDetailedUiMapper() and
   * stageDetailedUiMapper() also use.
   */
  private Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> assignedSimpleStageUiMapper(
      ) {
    return AssignedSimpleVirtualStageDetailedUiFactory.provide(protocolModule, AssignedSimpleVirtualStageUiProvider.provide(protocolModule), AssignedSimpleStageStimulusUiProvider.provide(protocolModule), AssignedSimpleStageChecklistUiProvider.provide(protocolModule));
  }

  private PromptDao promptDao() {
    return PromptDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private StageDao stageDao() {
    return StageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Maps an assigned stage result. It nests a fresh assignedDaySessionMapper() and
   * stageDetailedMapper() and is the only domain mapper that draws on viewModelModule and
   * uiModule, through StageModuleProvider and PhaseModuleProvider.
   */
  private Mapper<AssignedStageResult, AssignedStageDetailed> assignedStageMapper() {
    return AssignedStageDetailedFactory.provide(protocolModule, assignedDaySessionMapper(), StageMapperFactory.provide(protocolModule), stageDetailedMapper(), StageSettingsFactory.provide(protocolModule), StageModuleProvider.provide(viewModelModule), PhaseModuleProvider.provide(uiModule));
  }

  private PromptLocalDataSource promptLocalDataSource() {
    return new PromptLocalDataSource(promptDao());
  }

  private StageLocalDataSource stageLocalDataSource() {
    return new StageLocalDataSource(stageDao());
  }

  /**
   * UI counterpart of assignedStageMapper(), reading viewModelModule and uiModule through their UI
   * providers.
   */
  private Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> assignedStageUiMapper(
      ) {
    return AssignedStageDetailedUiFactory.provide(protocolModule, assignedDaySessionUiMapper(), StageUiMapperFactory.provide(protocolModule), stageDetailedUiMapper(), StageUiSettingsFactory.provide(protocolModule), StageModuleUiProvider.provide(viewModelModule), PhaseModuleUiProvider.provide(uiModule));
  }

  private ReinforcerDao reinforcerDao() {
    return ReinforcerDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private VcdSessionDao vcdSessionDao() {
    return VcdSessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Maps an assigned VCD session result from a session piece and a block piece, both from
   * protocolModule.
   */
  private Mapper<AssignedVcdSessionResult, AssignedVCDSessionDetailed> assignedVcdSessionMapper() {
    return AssignedVcdSessionDetailedFactory.provide(protocolModule, AssignedVcdSessionProvider.provide(protocolModule), AssignedVcdSessionBlockProvider.provide(protocolModule));
  }

  private ReinforcerLocalDataSource reinforcerLocalDataSource() {
    return new ReinforcerLocalDataSource(reinforcerDao());
  }

  private VcdSessionLocalDataSource vcdSessionLocalDataSource() {
    return new VcdSessionLocalDataSource(vcdSessionDao());
  }

  /**
   * UI counterpart of assignedVcdSessionMapper(); used only inside assignedDaySessionUiMapper().
   */
  private Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> assignedVcdSessionUiMapper(
      ) {
    return AssignedVcdSessionDetailedUiFactory.provide(protocolModule, AssignedVcdSessionUiProvider.provide(protocolModule), AssignedVcdSessionBlockUiProvider.provide(protocolModule));
  }

  private NoteDao noteDao() {
    return NoteDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private DttConditionDao dttConditionDao() {
    return DttConditionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The source type is the data-layer DTTPhaseMasteringCondition imported above and the target is
   * the domain class of the same simple name, which is why the target is written with its full
   * package. phaseDetailedMapper() is its only caller.
   */
  private Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition> dttPhaseMasteringConditionMapper(
      ) {
    return DttPhaseMasteringConditionMapperProvider.provide(protocolModule, DttPhaseMasteringConditionModelProvider.provide(protocolModule));
  }

  private NoteLocalDataSource noteLocalDataSource() {
    return new NoteLocalDataSource(noteDao());
  }

  private DttConditionLocalDataSource dttConditionLocalDataSource() {
    return new DttConditionLocalDataSource(dttConditionDao());
  }

  /**
   * Second hop for the mastering condition, from the domain class to the UI class of the same
   * simple name; phaseDetailedUiMapper() is its only caller.
   */
  private Mapper<online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> dttPhaseMasteringConditionUiMapper(
      ) {
    return DttPhaseMasteringConditionUiFactory.provide(protocolModule, DttPhaseMasteringConditionUiMapperFactory.provide(protocolModule));
  }

  private AttachmentDao attachmentDao() {
    return AttachmentDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private IntervalDao intervalDao() {
    return IntervalDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Maps an interval result. It nests a fresh intervalStimulusDetailedMapper() for the stimuli
   * inside each interval; phaseDetailedMapper() builds one per call.
   */
  private Mapper<IntervalResult, IntervalDetailed> intervalDetailedMapper() {
    return IntervalDetailedFactory.provide(protocolModule, IntervalProvider.provide(protocolModule), IntervalStimulusProvider.provide(protocolModule), intervalStimulusDetailedMapper());
  }

  private AttachmentLocalDataSource attachmentLocalDataSource() {
    return new AttachmentLocalDataSource(attachmentDao());
  }

  private IntervalLocalDataSource intervalLocalDataSource() {
    return new IntervalLocalDataSource(intervalDao());
  }

  /**
   * UI counterpart of intervalDetailedMapper(); it nests intervalStimulusDetailedUiMapper() as its
   * last argument.
   */
  private Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> intervalDetailedUiMapper(
      ) {
    return IntervalDetailedUiFactory.provide(protocolModule, IntervalStimulusMapperFactory.provide(protocolModule), IntervalStimulusUiFactory.provide(protocolModule), intervalStimulusDetailedUiMapper());
  }

  /**
   * Only dependenciesParam is read. Both providers keep the reference and defer every getter call
   * until get(), so nothing from the parent is read during construction.
   */
  private void wireProviders(MapperModule appModuleParam, DatabaseModule databaseModuleParam,
      ProtocolMapperFactory protocolModuleParam, StageModule viewModelModuleParam,
      PhaseModule uiModuleParam, NetworkModule networkModuleParam, ScreenHost hostParam,
      AppComponent3 dependenciesParam) {
    // No parent getter runs here; SessionProvider reads the strings only when get() is called.
    this.sessionProvider = new SessionProvider(dependenciesParam);
    this.fileProvider = new FileProvider(dependenciesParam);
  }

  private IntervalStimulusDao intervalStimulusDao() {
    return IntervalStimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Leaf of the interval chain: it pairs the interval stimulus item with StimulusDetailedProvider
   * and does not reuse stimulusDetailedMapper().
   */
  private Mapper<IntervalStimulusResult, IntervalStimulusDetailed> intervalStimulusDetailedMapper() {
    return IntervalStimulusDetailedFactory.provide(protocolModule, IntervalStimulusItemProvider.provide(protocolModule), StimulusDetailedProvider.provide(protocolModule));
  }

  /**
   * Only public entry point besides builder(). It delegates to injectResultFragment, and the
   * returned fragment is discarded.
   */
  @Override
  public void injectResult(ResultFragment fragment) {
    injectResultFragment(fragment);
  }

  private IntervalStimulusLocalDataSource intervalStimulusLocalDataSource() {
    return new IntervalStimulusLocalDataSource(intervalStimulusDao());
  }

  /**
   * UI leaf of the interval chain; intervalDetailedUiMapper() builds a new one per call.
   */
  private Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> intervalStimulusDetailedUiMapper(
      ) {
    return IntervalStimulusDetailedUiFactory.provide(protocolModule, IntervalStimulusDetailedMapperFactory.provide(protocolModule), StimulusDetailedUiProvider.provide(protocolModule));
  }

  /**
   * The whole graph is built here: resultPresenter() and everything beneath it are created fresh.
   * Two calls on the same component therefore give two fragments presenters with separate view
   * models, repositories and data sources.
   */
  private ResultFragment injectResultFragment(ResultFragment instance) {
    ResultInjector.inject(instance, resultPresenter());
    return instance;
  }

  private PhaseDao phaseDao() {
    return PhaseDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Maps a phase result. It nests fresh stimulusDetailedMapper(), intervalDetailedMapper() and
   * dttPhaseMasteringConditionMapper() instances; everything else comes from protocolModule.
   * stageDetailedMapper() is its only caller.
   */
  private Mapper<PhaseResult, PhaseDetailed> phaseDetailedMapper() {
    return PhaseDetailedFactory.provide(protocolModule, AssignedSimpleStageChecklistProvider.provide(protocolModule), PhaseDetailedProvider.provide(protocolModule), PhaseDetailedStimulusProvider.provide(protocolModule), PhaseDetailedSettingsProvider.provide(protocolModule), stimulusDetailedMapper(), intervalDetailedMapper(), PhaseMasteringProvider.provide(protocolModule), dttPhaseMasteringConditionMapper(), PhaseDetailedSettingsMapperProvider.provide(protocolModule));
  }

  private PhaseLocalDataSource phaseLocalDataSource() {
    return new PhaseLocalDataSource(phaseDao());
  }

  /**
   * UI counterpart of phaseDetailedMapper(). It nests stimulusDetailedUiMapper(),
   * intervalDetailedUiMapper() and dttPhaseMasteringConditionUiMapper(), but in a different
   * argument order from the domain version.
   */
  private Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> phaseDetailedUiMapper(
      ) {
    return PhaseDetailedUiFactory.provide(protocolModule, PhaseDetailedUiProvider.provide(protocolModule), PhaseDetailedStimulusUiProvider.provide(protocolModule), PhaseDetailedSettingsUiProvider.provide(protocolModule), AssignedSimpleStageChecklistUiProvider.provide(protocolModule), stimulusDetailedUiMapper(), intervalDetailedUiMapper(), PhaseDetailedUiProvider2.provide(protocolModule), dttPhaseMasteringConditionUiMapper(), PhaseDetailedSettingsUiMapperProvider.provide(protocolModule));
  }

  private ProtocolRowDao protocolRowDao() {
    return ProtocolRowDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Maps a protocol result; the stage list inside it goes through its own stageDetailedMapper(),
   * separate from the one assignedStageMapper() builds.
   */
  private Mapper<ProtocolResult, ProtocolDetailed> protocolDetailedMapper() {
    return ProtocolDetailedFactory.provide(protocolModule, ProtocolDetailedProvider.provide(protocolModule), ProtocolStageProvider.provide(protocolModule), stageDetailedMapper(), ProtocolMensurationProvider.provide(protocolModule));
  }

  private ProtocolRowLocalDataSource protocolRowLocalDataSource() {
    return new ProtocolRowLocalDataSource(protocolRowDao());
  }

  /**
   * UI counterpart of protocolDetailedMapper(), nesting its own stageDetailedUiMapper().
   */
  private Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> protocolDetailedUiMapper(
      ) {
    return ProtocolDetailedUiFactory.provide(protocolModule, ProtocolDetailedUiProvider.provide(protocolModule), ProtocolStageUiProvider.provide(protocolModule), stageDetailedUiMapper(), ProtocolDetailedUiProvider2.provide(protocolModule));
  }

  private StageRowDao stageRowDao() {
    return StageRowDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Core of the domain chain. It nests phaseDetailedMapper() and stimulusDetailedMapper() and is
   * called from both assignedStageMapper() and protocolDetailedMapper(). Any change to its
   * arguments therefore affects both paths.
   */
  private Mapper<StageResult, StageDetailed> stageDetailedMapper() {
    return StageDetailedFactory.provide(protocolModule, AssignedSimpleStageChecklistProvider.provide(protocolModule), phaseDetailedMapper(), PhaseDetailedSettingsProvider.provide(protocolModule), StageDetailedProvider.provide(protocolModule), stimulusDetailedMapper(), StageStimulusProvider.provide(protocolModule), StageSettingsProvider.provide(protocolModule), StageStatusProvider.provide(protocolModule));
  }

  private StageRowLocalDataSource stageRowLocalDataSource() {
    return new StageRowLocalDataSource(stageRowDao());
  }

  /**
   * UI counterpart of stageDetailedMapper(); like it, it is built twice per
   * assignedProtocolUiMapper() call.
   */
  private Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> stageDetailedUiMapper(
      ) {
    return StageDetailedUiFactory.provide(protocolModule, AssignedSimpleStageChecklistUiProvider.provide(protocolModule), phaseDetailedUiMapper(), PhaseDetailedSettingsUiProvider.provide(protocolModule), StageDetailedUiProvider.provide(protocolModule), stimulusDetailedUiMapper(), StageStimulusUiProvider.provide(protocolModule), StageSettingsUiProvider.provide(protocolModule), StageStatusUiProvider.provide(protocolModule));
  }

  private StimulusDao stimulusDao() {
    return StimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Smallest domain mapper. It is built directly by stageDetailedMapper() and again inside
   * phaseDetailedMapper(), so stage stimuli and phase stimuli use separate instances.
   */
  private Mapper<StimulusResult, StimulusDetailed> stimulusDetailedMapper() {
    return StimulusDetailedFactory.provide(protocolModule, StimulusDetailedProvider.provide(protocolModule));
  }

  private StimulusLocalDataSource stimulusLocalDataSource() {
    return new StimulusLocalDataSource(stimulusDao());
  }

  /**
   * Smallest UI mapper; stageDetailedUiMapper() and phaseDetailedUiMapper() each build their own.
   */
  private Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> stimulusDetailedUiMapper(
      ) {
    return StimulusDetailedUiFactory.provide(protocolModule, StimulusDetailedUiProvider.provide(protocolModule));
  }

  private SessionMetaDao sessionMetaDao() {
    return SessionMetaDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps the parent's context; fails with a NullPointerException if the parent returns none. Only
   * protocolApi() uses it.
   */
  private ContextHolder contextHolder() {
    return new ContextHolder(Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private SessionMetaLocalDataSource sessionMetaLocalDataSource() {
    return new SessionMetaLocalDataSource(sessionMetaDao());
  }

  /**
   * Second stage of the assigned protocol stream. protocolSessionUseCase() already maps repository
   * results to domain models; this step adds the domain-to-UI mapper on top, with its own
   * DispatcherProvider.
   */
  private ObserveAssignedProtocol observeAssignedProtocol() {
    return new ObserveAssignedProtocol(protocolSessionUseCase(), assignedProtocolUiMapper(), new DispatcherProvider());
  }

  private SessionRowDao sessionRowDao() {
    return SessionRowDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private DayMetaDao dayMetaDao() {
    return DayMetaDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * First stage of the assigned protocol stream. It pairs a new repository with the
   * result-to-domain mapper, so the repository here is separate from the ones the checklist and
   * mensuration streams use.
   */
  private ProtocolSessionUseCase protocolSessionUseCase() {
    return new ProtocolSessionUseCase(protocolRepository(), assignedProtocolMapper(), new DispatcherProvider());
  }

  private SessionRowLocalDataSource sessionRowLocalDataSource() {
    return new SessionRowLocalDataSource(sessionRowDao());
  }

  private DayMetaLocalDataSource dayMetaLocalDataSource() {
    return new DayMetaLocalDataSource(dayMetaDao());
  }

  /**
   * Wraps the time-provider-based use case with the auth state mapper from appModule. It touches
   * neither the repository nor the network.
   */
  private ObserveAuthState observeAuthState() {
    return new ObserveAuthState(authManagerUseCase(), AuthStateMapperFactory.provide(appModule), new DispatcherProvider());
  }

  private ProtocolMetaDao protocolMetaDao() {
    return ProtocolMetaDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private IntervalMetaDao intervalMetaDao() {
    return IntervalMetaDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads the time provider from the parent on each call and fails with a NullPointerException if
   * it is null.
   */
  private ObserveAuthStateUseCase authManagerUseCase() {
    return new ObserveAuthStateUseCase(Preconditions.checkNotNull(dependencies.getTimeProvider(), "Cannot return null from a non-@Nullable component method"), new DispatcherProvider());
  }

  private ProtocolMetaLocalDataSource protocolMetaLocalDataSource() {
    return new ProtocolMetaLocalDataSource(protocolMetaDao());
  }

  private IntervalMetaLocalDataSource intervalMetaLocalDataSource() {
    return new IntervalMetaLocalDataSource(intervalMetaDao());
  }

  /**
   * Outer layer of the checklist stream; it adds a protocolModule mapper over the converted output
   * of observeChecklistAnswers().
   */
  private ObserveChecklistAnswers2 observeChecklistAnswers2() {
    return new ObserveChecklistAnswers2(observeChecklistAnswers(), AssignedSimpleStageMapperFactory.provide(protocolModule), new DispatcherProvider());
  }

  private StageMetaDao stageMetaDao() {
    return StageMetaDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private DttMetaDao dttMetaDao() {
    return DttMetaDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Inner layer of the checklist stream: a new repository plus the checklist answer converter.
   */
  private ObserveChecklistAnswers observeChecklistAnswers() {
    return new ObserveChecklistAnswers(protocolRepository(), ChecklistAnswerConverterFactory.provide(protocolModule), new DispatcherProvider());
  }

  private StageMetaLocalDataSource stageMetaLocalDataSource() {
    return new StageMetaLocalDataSource(stageMetaDao());
  }

  private DttMetaLocalDataSource dttMetaLocalDataSource() {
    return new DttMetaLocalDataSource(dttMetaDao());
  }

  /**
   * Outer layer of the mensuration stream; it maps the converted output of
   * observeRecentDayMensuration() with DayMensurationMapperFactory.
   */
  private ObserveRecentDayMensuration2 observeRecentDayMensuration2() {
    return new ObserveRecentDayMensuration2(observeRecentDayMensuration(), DayMensurationMapperFactory.provide(protocolModule), new DispatcherProvider());
  }

  private PhaseMetaDao phaseMetaDao() {
    return PhaseMetaDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private ResultMetaDao resultMetaDao() {
    return ResultMetaDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Inner layer of the mensuration stream: a new repository plus the day mensuration converter.
   */
  private ObserveRecentDayMensuration observeRecentDayMensuration() {
    return new ObserveRecentDayMensuration(protocolRepository(), DayMensurationConverterFactory.provide(protocolModule), new DispatcherProvider());
  }

  private PhaseMetaLocalDataSource phaseMetaLocalDataSource() {
    return new PhaseMetaLocalDataSource(phaseMetaDao());
  }

  private ResultMetaLocalDataSource resultMetaLocalDataSource() {
    return new ResultMetaLocalDataSource(resultMetaDao());
  }

  private AnswerDao answerDao() {
    return AnswerDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private IntervalStimulusMetaDao intervalStimulusMetaDao() {
    return IntervalStimulusMetaDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private ResultDao resultDao() {
    return ResultDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private AnswerLocalDataSource answerLocalDataSource() {
    return new AnswerLocalDataSource(answerDao());
  }

  private IntervalStimulusMetaLocalDataSource intervalStimulusMetaLocalDataSource() {
    return new IntervalStimulusMetaLocalDataSource(intervalStimulusMetaDao());
  }

  private ResultLocalDataSource resultLocalDataSource() {
    return new ResultLocalDataSource(resultDao());
  }

  private ChecklistAnswerDao checklistAnswerDao() {
    return ChecklistAnswerDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private ProtocolStageMetaDao protocolStageMetaDao() {
    return ProtocolStageMetaDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private StimulusMetaDao stimulusMetaDao() {
    return StimulusMetaDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChecklistAnswerLocalDataSource checklistAnswerLocalDataSource() {
    return new ChecklistAnswerLocalDataSource(checklistAnswerDao());
  }

  private ProtocolStageMetaLocalDataSource protocolStageMetaLocalDataSource() {
    return new ProtocolStageMetaLocalDataSource(protocolStageMetaDao());
  }

  private StimulusMetaLocalDataSource stimulusMetaLocalDataSource() {
    return new StimulusMetaLocalDataSource(stimulusMetaDao());
  }

  private DayMensurationDao dayMensurationDao() {
    return DayMensurationDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private PhaseRowDao phaseRowDao() {
    return PhaseRowDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private AssignedStageDao assignedStageDao() {
    return AssignedStageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private DayMensurationLocalDataSource dayMensurationLocalDataSource() {
    return new DayMensurationLocalDataSource(dayMensurationDao());
  }

  private PhaseRowLocalDataSource phaseRowLocalDataSource() {
    return new PhaseRowLocalDataSource(phaseRowDao());
  }

  private AssignedStageLocalDataSource assignedStageLocalDataSource() {
    return new AssignedStageLocalDataSource(assignedStageDao());
  }

  /**
   * Combines the network manager, the context holder, a new request factory and the shared
   * fileProvider. NetworkManagerFactory.provide runs here and again inside apiRequestFactory(), so
   * one ProtocolApi triggers two provide calls.
   */
  private ProtocolApi protocolApi() {
    return new ProtocolApi(NetworkManagerFactory.provide(networkModule), contextHolder(), apiRequestFactory(), fileProvider);
  }

  private ProtocolSessionDao protocolSessionDao() {
    return ProtocolSessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private AssignedDaySessionDao assignedDaySessionDao() {
    return AssignedDaySessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShapingStepDao shapingStepDao() {
    return ShapingStepDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private ProtocolSessionLocalDataSource protocolSessionLocalDataSource() {
    return new ProtocolSessionLocalDataSource(protocolSessionDao());
  }

  private AssignedDaySessionLocalDataSource assignedDaySessionLocalDataSource() {
    return new AssignedDaySessionLocalDataSource(assignedDaySessionDao());
  }

  private ShapingStepLocalDataSource shapingStepLocalDataSource() {
    return new ShapingStepLocalDataSource(shapingStepDao());
  }

  private SessionOrderDao sessionOrderDao() {
    return SessionOrderDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private AssignedVcdSessionDao assignedVcdSessionDao() {
    return AssignedVcdSessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Remote side of the repository; a new ProtocolApi, and with it a new request factory and
   * context holder, is built for each call.
   */
  private ProtocolRemoteDataSource protocolGateway() {
    return new ProtocolRemoteDataSource(protocolApi());
  }

  private SessionOrderLocalDataSource sessionOrderLocalDataSource() {
    return new SessionOrderLocalDataSource(sessionOrderDao());
  }

  private AssignedVcdSessionLocalDataSource assignedVcdSessionLocalDataSource() {
    return new AssignedVcdSessionLocalDataSource(assignedVcdSessionDao());
  }

  /**
   * Called three times per injection: by protocolSessionUseCase(), observeChecklistAnswers() and
   * observeRecentDayMensuration(). Each call builds its own remote source and a full new set of
   * local data sources, each with freshly provided DAOs. Arguments are positional, so reordering
   * or adding a data source must follow the constructor's parameter order exactly.
   */
  private ProtocolRepository protocolRepository() {
    return new ProtocolRepository(protocolGateway(), sessionRowLocalDataSource(), phaseMetaLocalDataSource(), intervalStimulusMetaLocalDataSource(), protocolMetaLocalDataSource(), stageMetaLocalDataSource(), protocolStageMetaLocalDataSource(), phaseRowLocalDataSource(), protocolSessionLocalDataSource(), sessionOrderLocalDataSource(), assignedProtocolLocalDataSource(), assignedProtocolStatusLocalDataSource(), shapingTargetStimulusLocalDataSource(), dayLocalDataSource(), protocolDetailLocalDataSource(), assignedSessionLocalDataSource(), assignedSimpleStageLocalDataSource(), stageLocalDataSource(), vcdSessionLocalDataSource(), dttConditionLocalDataSource(), intervalLocalDataSource(), intervalStimulusLocalDataSource(), phaseLocalDataSource(), protocolRowLocalDataSource(), dayMetaLocalDataSource(), intervalMetaLocalDataSource(), resultLocalDataSource(), dttMetaLocalDataSource(), resultMetaLocalDataSource(), stimulusMetaLocalDataSource(), assignedStageLocalDataSource(), assignedDaySessionLocalDataSource(), assignedVcdSessionLocalDataSource(), assignedIntervalLocalDataSource(), assignedPhaseLocalDataSource(), shapingStepLocalDataSource(), assignedStimulusLocalDataSource(), answerLocalDataSource(), dayMensurationLocalDataSource(), noteLocalDataSource(), checklistAnswerLocalDataSource(), masteringCriterionLocalDataSource(), shapingMasteringConditionLocalDataSource(), assignedAnswerLocalDataSource(), virtualStageLocalDataSource(), vcdBlockLocalDataSource(), promptLocalDataSource(), reinforcerLocalDataSource(), stageRowLocalDataSource(), stimulusLocalDataSource(), sessionMetaLocalDataSource(), attachmentLocalDataSource());
  }

  private AssignedProtocolDao assignedProtocolDao() {
    return AssignedProtocolDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private AssignedIntervalDao assignedIntervalDao() {
    return AssignedIntervalDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs the network manager with the shared sessionProvider and the parent's preferences. The
   * preferences are read at build time and fail with a NullPointerException if null; the strings
   * behind sessionProvider are read only when the request factory calls get().
   */
  private ApiRequestFactory apiRequestFactory() {
    return new ApiRequestFactory(new DispatcherProvider(), NetworkManagerFactory.provide(networkModule), sessionProvider, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  private AssignedProtocolLocalDataSource assignedProtocolLocalDataSource() {
    return new AssignedProtocolLocalDataSource(assignedProtocolDao());
  }

  private AssignedIntervalLocalDataSource assignedIntervalLocalDataSource() {
    return new AssignedIntervalLocalDataSource(assignedIntervalDao());
  }

  /**
   * The presenter receives the host directly and also, through the view model's store, indirectly.
   */
  private ResultPresenter resultPresenter() {
    return ResultPresenterFactory.provide(host, resultViewModel5());
  }

  private AssignedProtocolStatusDao assignedProtocolStatusDao() {
    return AssignedProtocolStatusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private AssignedPhaseDao assignedPhaseDao() {
    return AssignedPhaseDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Argument order is the constructor's: the host store, then the auth, checklist, mensuration and
   * assigned protocol streams. The last three each hold their own ProtocolRepository.
   */
  private ResultViewModel5 resultViewModel5() {
    return new ResultViewModel5(ResultStoreFactory.provide(host), observeAuthState(), observeChecklistAnswers2(), observeRecentDayMensuration2(), observeAssignedProtocol());
  }

  private AssignedProtocolStatusLocalDataSource assignedProtocolStatusLocalDataSource() {
    return new AssignedProtocolStatusLocalDataSource(assignedProtocolStatusDao());
  }

  private AssignedPhaseLocalDataSource assignedPhaseLocalDataSource() {
    return new AssignedPhaseLocalDataSource(assignedPhaseDao());
  }

  /**
   * Same null-checked database lookup; feeds masteringCriterionLocalDataSource(), which
   * protocolRepository() passes among its local sources.
   */
  private MasteringCriterionDao masteringCriterionDao() {
    return MasteringCriterionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShapingTargetStimulusDao shapingTargetStimulusDao() {
    return ShapingTargetStimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private AssignedStimulusDao assignedStimulusDao() {
    return AssignedStimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Among the later local data sources passed to protocolRepository(); like the others it is
   * rebuilt for each repository.
   */
  private MasteringCriterionLocalDataSource masteringCriterionLocalDataSource() {
    return new MasteringCriterionLocalDataSource(masteringCriterionDao());
  }

  private ShapingTargetStimulusLocalDataSource shapingTargetStimulusLocalDataSource() {
    return new ShapingTargetStimulusLocalDataSource(shapingTargetStimulusDao());
  }

  private AssignedStimulusLocalDataSource assignedStimulusLocalDataSource() {
    return new AssignedStimulusLocalDataSource(assignedStimulusDao());
  }

  /**
   * Last DAO method; same null-checked database lookup as the others, feeding
   * shapingMasteringConditionLocalDataSource().
   */
  private ShapingMasteringConditionDao shapingMasteringConditionDao() {
    return ShapingMasteringConditionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only host and dependencies have setters. The module fields have none, so build() always fills
   * them with new default instances.
   */
  public static final class Builder {
    private MapperModule appModule;

    private DatabaseModule databaseModule;

    private ProtocolMapperFactory protocolModule;

    private StageModule viewModelModule;

    private PhaseModule uiModule;

    private NetworkModule networkModule;

    private ScreenHost host;

    private AppComponent3 dependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, before build() is reached; calling it
     * twice keeps the later value.
     */
    public Builder dependencies(AppComponent3 dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Order matters only in that defaults are filled before the required checks; a build with a
     * missing host fails even though the modules were already created.
     */
    public ProtocolResultComponent build() {
      // Each module absent here gets a new instance, so components built from separate builders
      // never share module objects.
      if(this.appModule == null) {
        this.appModule = new MapperModule();
      }
      if(this.databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if(this.protocolModule == null) {
        this.protocolModule = new ProtocolMapperFactory();
      }
      if(this.viewModelModule == null) {
        this.viewModelModule = new StageModule();
      }
      if(this.uiModule == null) {
        this.uiModule = new PhaseModule();
      }
      if(this.networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Dagger's checkBuilderRequirement throws an IllegalStateException naming the class when
      // host or dependencies was never set.
      Preconditions.checkBuilderRequirement(host, ScreenHost.class);
      Preconditions.checkBuilderRequirement(dependencies, AppComponent3.class);
      return new AppComponentImpl(appModule, databaseModule, protocolModule, viewModelModule, uiModule, networkModule, host, dependencies);
    }

    /**
     * Rejects null immediately with a NullPointerException; required before build().
     */
    public Builder host(ScreenHost host) {
      this.host = Preconditions.checkNotNull(host);
      return this;
    }
  }

  /**
   * Defers the strings lookup to each get() call, so a later change in what the parent returns is
   * seen on the next call.
   */
  private static final class SessionProvider implements Provider<LocaleProvider> {
    private final AppComponent3 dependencies;

    SessionProvider(AppComponent3 dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public LocaleProvider get() {
      // Null-checked: a parent returning no strings makes get() throw a NullPointerException with
      // this message.
      return Preconditions.checkNotNull(dependencies.getStrings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Defers the network lookup to each get() call, the same way SessionProvider does for strings.
   */
  private static final class FileProvider implements Provider<AuthTokenInfo> {
    private final AppComponent3 dependencies;

    FileProvider(AppComponent3 dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AuthTokenInfo get() {
      // Unlike SessionProvider, this returns the parent's value without a null check, so
      // ProtocolApi receives exactly what getNetwork() returns, null included.
      return dependencies.getNetwork();
    }
  }
}
