/*
 * Wires the object graph that ResultFragment needs and injects a view-model factory into it. A
 * ResultViewModel observes four things: auth state, checklist answers, recent day mensuration and
 * the assigned protocol. Each comes through an interactor that wraps a use case; the use case
 * reads a ProtocolRepository and maps data-layer results to domain models, and the interactor maps
 * those to UI models. The repository combines a remote source built on ProtocolApi with many local
 * data sources, each wrapping a DAO taken from the app component's database. Apart from the two
 * providers created in initialize, no provide method keeps its result, so each call runs its
 * factories and constructors again and each injection builds a new graph. Instances come only from
 * the Builder, which requires a parent and an app component and fills in defaults for the module
 * objects.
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
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.result.ResultFragment;

/**
 * Dagger component that injects {@link ResultFragment}.
 */
public final class DaggerResultComponent implements ResultComponent {
  /**
   * Created once in initialize and handed to every ApiRequest this component builds, so all
   * requests share one provider. It holds only the app component and asks it for strings each time
   * get() is called, not when it is created.
   */
  public Provider<LocaleProvider> configProvider;

  /**
   * Assigned in initialize alongside configProvider and passed to each ProtocolApi. It is passed
   * as a Provider rather than a value, so when the app component's network object is read is left
   * to the receiver's get() calls.
   */
  public Provider<AuthTokenInfo> helperProvider;

  /**
   * Required by the Builder. It supplies the screen arguments to the view model and is handed to
   * the factory that wraps the view model.
   */
  public final ResultViewModelProvider2 parent;

  /**
   * Supplies the database, context, auth manager, localizer, strings and network objects. Most of
   * these results are null-checked at the point of use, so a missing value fails when the provide
   * method that needs it runs, not when the component is built.
   */
  public final AppComponent3 appComponent;

  /**
   * Used only in provideObserveAuthState, to obtain the auth-state mapper.
   */
  public final MapperModule injectorFactory;

  /**
   * Used only to obtain the Gson instance, requested once for ProtocolApi and again for
   * ApiRequest.
   */
  public final NetworkModule appInjector;

  /**
   * Passed to every DAO factory together with the app component's database.
   */
  public final DatabaseModule cacheModule;

  /**
   * Passed to almost every mapper factory. It is also the source of the checklist-answer and
   * day-mensuration mappers used by the observers.
   */
  public final ProtocolMapperFactory dataModule;

  public final StageModule domainModule;

  public final PhaseModule uiModule;

  /**
   * Private, so instances come only from Builder.build, which has already defaulted the modules
   * and verified parent and appComponent before this runs.
   */
  private DaggerResultComponent(MapperModule injectorFactoryParam, DatabaseModule cacheModuleParam,
      ProtocolMapperFactory dataModuleParam, StageModule domainModuleParam,
      PhaseModule uiModuleParam, NetworkModule appInjectorParam,
      ResultViewModelProvider2 parentParam, AppComponent3 appComponentParam) {

    this.parent = parentParam;
    this.appComponent = appComponentParam;
    this.injectorFactory = injectorFactoryParam;
    this.appInjector = appInjectorParam;
    this.cacheModule = cacheModuleParam;
    this.dataModule = dataModuleParam;
    this.domainModule = domainModuleParam;
    this.uiModule = uiModuleParam;
    // Runs last, after all fields are set, and creates the two shared providers. They must exist
    // before any method that builds an ApiRequest or a ProtocolApi runs; until then those fields
    // are null and would be passed on as null.
    initialize(injectorFactoryParam, cacheModuleParam, dataModuleParam, domainModuleParam,
        uiModuleParam, appInjectorParam, parentParam, appComponentParam);

  }

  /**
   * Callers must set both parent and appComponent on the returned builder before build, which
   * throws otherwise.
   */
  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final MapperModule injectorFactoryParam,
      final DatabaseModule cacheModuleParam, final ProtocolMapperFactory dataModuleParam,
      final StageModule domainModuleParam, final PhaseModule uiModuleParam,
      final NetworkModule appInjectorParam, final ResultViewModelProvider2 parentParam,
      final AppComponent3 appComponentParam) {

      // Both providers only store the app component here. Their lookups wait until get() is
      // called, so creating them touches nothing in the app component.
      this.configProvider = new ConfigProvider(appComponentParam);
      this.helperProvider = new HelperProvider(appComponentParam);
  }

  public final AssignedSentenceStructureStimulusStateDao provideAssignedSentenceStructureStimulusStateDao() {
    return AssignedSentenceStructureStimulusStateDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Maps the data-layer day-session result to the domain AssignedDaySessionDetailed. It combines
   * leaf mappers from dataModule with three nested detailed mappers (session, simple virtual stage
   * and VCD session), and all three are built anew inside this call.
   */
  public final Mapper<AssignedSessionDetailedResult, AssignedDaySessionDetailed> provideAssignedDaySessionDetailedMapper(
      ) {
    return SessionDetailedMapperFactory.provideMapper(dataModule, SessionStateMapperFactory.provideMapper(dataModule), provideAssignedSessionDetailedMapper(), DaySessionMapperFactory.provideMapper(dataModule), DaySessionStimulusMapperFactory.provideMapper(dataModule), SessionStimulusStateMapperFactory.provideMapper(dataModule), provideAssignedSimpleVirtualStageDetailedMapper(), provideAssignedVcdSessionDetailedMapper(), DayStimulusMapperFactory.provideMapper(dataModule), SimpleVirtualStageMapperFactory.provideMapper(dataModule));
  }

  /**
   * Wraps the DAO from provideSimpleVirtualStageDao. Like the other LocalDataSource methods here,
   * its only caller is provideProtocolRepository.
   */
  public final SimpleVirtualStageLocalDataSource provideSimpleVirtualStageLocalDataSource() {
    return new SimpleVirtualStageLocalDataSource(provideSimpleVirtualStageDao());
  }

  public final AssignedSentenceStructureStimulusStateLocalDataSource provideAssignedSentenceStructureStimulusStateLocalDataSource(
      ) {
    return new AssignedSentenceStructureStimulusStateLocalDataSource(provideAssignedSentenceStructureStimulusStateDao());
  }

  /**
   * Mirrors provideAssignedDaySessionDetailedMapper one layer up. It maps the domain day session
   * to the UI model of the same simple name and uses the UI versions of the same three nested
   * mappers.
   */
  public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> provideAssignedDaySessionDetailedUiMapper(
      ) {
    return DaySessionDetailedUiMapperFactory.provideMapper(dataModule, SessionStateUiMapperFactory.provideMapper(dataModule), provideAssignedSessionDetailedUiMapper(), DaySessionUiMapperFactory.provideMapper(dataModule), DaySessionStimulusUiMapperFactory.provideMapper(dataModule), SessionStimulusUiMapperFactory.provideMapper(dataModule), provideAssignedSimpleVirtualStageDetailedUiMapper(), provideAssignedVcdSessionDetailedUiMapper(), DayStimulusUiMapperFactory.provideMapper(dataModule), SimpleVirtualStageUiMapperFactory.provideMapper(dataModule));
  }

  /**
   * Reached only through provideSkillFieldLocalDataSource. The skill-field UI leaf mapper used in
   * provideProtocolDetailedUiMapper is a separate factory and does not use this DAO.
   */
  public final SkillFieldDao provideSkillFieldDao() {
    return SkillFieldDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedSessionDao provideAssignedSessionDao() {
    return AssignedSessionDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Root of the data-to-domain mapping that ObserveAssignedProtocolUseCase uses. The stage chain
   * is built twice here: once inside provideAssignedStageDetailedMapper and once inside
   * provideProtocolDetailedMapper. Example: each provideStageDetailedMapper call builds two
   * stimulus mappers, one directly and one inside the phase mapper, so one call here builds four
   * StimulusDetailed mappers.
   */
  public final Mapper<AssignedProtocolDetailedSource, AssignedProtocolDetailed> provideAssignedProtocolDetailedMapper(
      ) {
    return ProtocolDetailedMapperFactory.provideMapper(dataModule, ProtocolDetailedUiFactory.provideMapper(dataModule), provideAssignedStageDetailedMapper(), provideProtocolDetailedMapper());
  }

  public final SkillFieldLocalDataSource provideSkillFieldLocalDataSource() {
    return new SkillFieldLocalDataSource(provideSkillFieldDao());
  }

  public final AssignedSessionLocalDataSource provideAssignedSessionLocalDataSource() {
    return new AssignedSessionLocalDataSource(provideAssignedSessionDao());
  }

  /**
   * UI counterpart used by ObserveAssignedProtocol. It repeats the same doubled stage chain
   * through provideStageDetailedUiMapper, which is reached both via the assigned-stage UI mapper
   * and via the protocol UI mapper.
   */
  public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> provideAssignedProtocolDetailedUiMapper(
      ) {
    return ProtocolDetailedUiMapperFactory.provideMapper(dataModule, ProtocolDetailedMapperFactory2.provideMapper(dataModule), provideAssignedStageDetailedUiMapper(), provideProtocolDetailedUiMapper());
  }

  /**
   * Feeds StageLocalDataSource. The stage mapper chain does not read this DAO; the mappers only
   * transform what the repository returns.
   */
  public final StageDao provideStageDao() {
    return StageDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedSessionStateDao provideAssignedSessionStateDao() {
    return AssignedSessionStateDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built only from leaf factories on dataModule, with no nested provide calls. It is still
   * rebuilt each time provideAssignedDaySessionDetailedMapper runs.
   */
  public final Mapper<SessionDetailedSource, AssignedSessionDetailed> provideAssignedSessionDetailedMapper(
      ) {
    return SessionMapperFactory.provideMapper(dataModule, SessionModelFactory.provideMapper(dataModule), StageDetailedFactory2.provideMapper(dataModule), SessionStimulusFactory.provideMapper(dataModule), SessionStateFactory.provideMapper(dataModule), SessionFactory2.provideMapper(dataModule));
  }

  public final StageLocalDataSource provideStageLocalDataSource() {
    return new StageLocalDataSource(provideStageDao());
  }

  public final AssignedSessionStateLocalDataSource provideAssignedSessionStateLocalDataSource() {
    return new AssignedSessionStateLocalDataSource(provideAssignedSessionStateDao());
  }

  /**
   * UI mirror of provideAssignedSessionDetailedMapper. It is also built only from dataModule leaf
   * factories and is rebuilt with each day-session UI mapper.
   */
  public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> provideAssignedSessionDetailedUiMapper(
      ) {
    return SessionUiMapperFactory.provideMapper(dataModule, SessionModelUiFactory.provideMapper(dataModule), SessionStimulusUiFactory.provideMapper(dataModule), SessionStateUiFactory.provideMapper(dataModule), SessionFactory3.provideMapper(dataModule), SessionStimulusUiFactory2.provideMapper(dataModule));
  }

  public final StageStimulusDao provideStageStimulusDao() {
    return StageStimulusDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedShapingSessionStateDao provideAssignedShapingSessionStateDao() {
    return AssignedShapingSessionStateDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Leaf-only mapper for simple virtual stages. StageModelFactory, one of its inputs, is also
   * passed to the stage and phase mappers, each receiving its own result of the factory call.
   */
  public final Mapper<AssignedSimpleVirtualStageDetailedSource, AssignedSimpleVirtualStageDetailed> provideAssignedSimpleVirtualStageDetailedMapper(
      ) {
    return SimpleVirtualStageDetailedFactory.provideMapper(dataModule, SimpleVirtualStageFactory3.provideMapper(dataModule), SimpleVirtualStageStimulusFactory.provideMapper(dataModule), StageModelFactory.provideMapper(dataModule));
  }

  public final StageStimulusLocalDataSource provideStageStimulusLocalDataSource() {
    return new StageStimulusLocalDataSource(provideStageStimulusDao());
  }

  public final AssignedShapingSessionStateLocalDataSource provideAssignedShapingSessionStateLocalDataSource() {
    return new AssignedShapingSessionStateLocalDataSource(provideAssignedShapingSessionStateDao());
  }

  /**
   * UI mirror of the simple-virtual-stage mapper. It shares StageModelUiFactory with the stage and
   * phase UI mappers in the same way.
   */
  public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> provideAssignedSimpleVirtualStageDetailedUiMapper(
      ) {
    return SimpleVirtualStageDetailedUiFactory.provideMapper(dataModule, SimpleVirtualStageUiFactory2.provideMapper(dataModule), SimpleVirtualStageStimulusUiFactory.provideMapper(dataModule), StageModelUiFactory.provideMapper(dataModule));
  }

  public final StimulusDao provideStimulusDao() {
    return StimulusDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedShapingTargetStimulusDao provideAssignedShapingTargetStimulusDao() {
    return AssignedShapingTargetStimulusDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the day-session mapper and the full stage mapper with assigned-stage leaf mappers.
   * The stimulus-state and phase-state mappers take domainModule and uiModule rather than
   * dataModule, and these two calls and their UI mirrors are the only places those modules are
   * used.
   */
  public final Mapper<AssignedStageDetailedSource, AssignedStageDetailed> provideAssignedStageDetailedMapper() {
    return AssignedStageDetailedFactory.provideMapper(dataModule, provideAssignedDaySessionDetailedMapper(), AssignedStageFactory.provideMapper(dataModule), provideStageDetailedMapper(), AssignedStageModelFactory.provideMapper(dataModule), StimulusStateFactory.provideMapper(domainModule), PhaseStateFactory.provideMapper(uiModule));
  }

  public final StimulusLocalDataSource provideStimulusLocalDataSource() {
    return new StimulusLocalDataSource(provideStimulusDao());
  }

  public final AssignedShapingTargetStimulusLocalDataSource provideAssignedShapingTargetStimulusLocalDataSource() {
    return new AssignedShapingTargetStimulusLocalDataSource(provideAssignedShapingTargetStimulusDao());
  }

  /**
   * UI mirror of provideAssignedStageDetailedMapper. It again takes domainModule and uiModule for
   * the stimulus-state and phase-state UI mappers.
   */
  public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> provideAssignedStageDetailedUiMapper(
      ) {
    return AssignedStageDetailedUiFactory.provideMapper(dataModule, provideAssignedDaySessionDetailedUiMapper(), AssignedStageUiFactory.provideMapper(dataModule), provideStageDetailedUiMapper(), StageModelUiFactory2.provideMapper(dataModule), StimulusStateUiFactory.provideMapper(domainModule), PhaseStateUiFactory.provideMapper(uiModule));
  }

  public final StimulusCategoryDao provideStimulusCategoryDao() {
    return StimulusCategoryDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedSimpleVirtualStageDao provideAssignedSimpleVirtualStageDao() {
    return AssignedSimpleVirtualStageDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Maps VCD session sources to the domain type from dataModule leaf factories only, so building
   * it has no further nested provide calls.
   */
  public final Mapper<AssignedVcdSessionDetailedSource, AssignedVCDSessionDetailed> provideAssignedVcdSessionDetailedMapper(
      ) {
    return VcdSessionDetailedFactory.provideMapper(dataModule, VcdSessionDetailedFactory2.provideMapper(dataModule), VcdSessionBlockFactory.provideMapper(dataModule));
  }

  public final StimulusCategoryLocalDataSource provideStimulusCategoryLocalDataSource() {
    return new StimulusCategoryLocalDataSource(provideStimulusCategoryDao());
  }

  public final AssignedSimpleVirtualStageLocalDataSource provideAssignedSimpleVirtualStageLocalDataSource() {
    return new AssignedSimpleVirtualStageLocalDataSource(provideAssignedSimpleVirtualStageDao());
  }

  /**
   * UI mirror of the VCD session mapper, built the same way.
   */
  public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> provideAssignedVcdSessionDetailedUiMapper(
      ) {
    return VcdSessionDetailedUiFactory.provideMapper(dataModule, VcdSessionStateUiFactory.provideMapper(dataModule), VcdSessionBlockUiFactory.provideMapper(dataModule));
  }

  public final StimulusImageDao provideStimulusImageDao() {
    return StimulusImageDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedSimpleVirtualStageStateDao provideAssignedSimpleVirtualStageStateDao() {
    return AssignedSimpleVirtualStageStateDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The source type is the data-layer DTTPhaseMasteringCondition imported above. The result is the
   * domain class with the same simple name, so it is written fully qualified to tell the two
   * apart.
   */
  public final Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition> provideDttPhaseMasteringConditionMapper(
      ) {
    return DttPhaseMasteringConditionFactory.provideMapper(dataModule, DttPhaseMasteringConditionFactory2.provideMapper(dataModule));
  }

  public final StimulusImageLocalDataSource provideStimulusImageLocalDataSource() {
    return new StimulusImageLocalDataSource(provideStimulusImageDao());
  }

  public final AssignedSimpleVirtualStageStateLocalDataSource provideAssignedSimpleVirtualStageStateLocalDataSource() {
    return new AssignedSimpleVirtualStageStateLocalDataSource(provideAssignedSimpleVirtualStageStateDao());
  }

  /**
   * Maps the domain mastering condition to the UI class of the same simple name. It is nested only
   * inside providePhaseDetailedUiMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> provideDttPhaseMasteringConditionUiMapper(
      ) {
    return DttPhaseMasteringConditionUiFactory.provideMapper(dataModule, DttPhaseMasteringConditionUiFactory2.provideMapper(dataModule));
  }

  public final VideoDao provideVideoDao() {
    return VideoDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedStageDao provideAssignedStageDao() {
    return AssignedStageDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Nests provideIntervalStimulusDetailedMapper, so each interval mapper brings its own
   * interval-stimulus mapper. Its only caller is providePhaseDetailedMapper.
   */
  public final Mapper<IntervalDetailedSource, IntervalDetailed> provideIntervalDetailedMapper() {
    return IntervalDetailedFactory.provideMapper(dataModule, IntervalDetailedFactory2.provideMapper(dataModule), IntervalPropertiesFactory.provideMapper(dataModule), provideIntervalStimulusDetailedMapper());
  }

  public final VideoLocalDataSource provideVideoLocalDataSource() {
    return new VideoLocalDataSource(provideVideoDao());
  }

  public final AssignedStageLocalDataSource provideAssignedStageLocalDataSource() {
    return new AssignedStageLocalDataSource(provideAssignedStageDao());
  }

  /**
   * UI mirror of the interval mapper, nested only in providePhaseDetailedUiMapper.
   */
  public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> provideIntervalDetailedUiMapper(
      ) {
    return IntervalDetailedUiFactory.provideMapper(dataModule, IntervalDetailedUiFactory2.provideMapper(dataModule), IntervalPropertiesUiFactory.provideMapper(dataModule), provideIntervalStimulusDetailedUiMapper());
  }

  public final AssignedStageStateDao provideAssignedStageStateDao() {
    return AssignedStageStateDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<IntervalStimulusDetailedSource, IntervalStimulusDetailed> provideIntervalStimulusDetailedMapper(
      ) {
    // StimulusFactory here is the same leaf factory that provideStimulusDetailedMapper uses; each
    // call returns whatever that factory produces for dataModule.
    return IntervalStimulusDetailedFactory.provideMapper(dataModule, IntervalStimulusFactory.provideMapper(dataModule), StimulusFactory.provideMapper(dataModule));
  }

  /**
   * Interface entry point. It delegates to injectResultFragment so both paths run the same
   * injection.
   */
  @Override
  public void injectFragment(ResultFragment fragment) {
    injectResultFragment(fragment);
  }

  public final AssignedStageStateLocalDataSource provideAssignedStageStateLocalDataSource() {
    return new AssignedStageStateLocalDataSource(provideAssignedStageStateDao());
  }

  public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> provideIntervalStimulusDetailedUiMapper(
      ) {
    // UI mirror of the interval-stimulus mapper; it shares StimulusUiFactory with
    // provideStimulusDetailedUiMapper.
    return IntervalStimulusDetailedUiFactory.provideMapper(dataModule, IntervalStimulusUiFactory.provideMapper(dataModule), StimulusUiFactory.provideMapper(dataModule));
  }

  /**
   * Builds the whole graph, down to a new ResultViewModel, at the moment of injection and stores
   * the resulting factory on the fragment. Calling it again builds another complete graph with new
   * repositories and a new view model.
   */
  public final ResultFragment injectResultFragment(ResultFragment instance) {
    ResultFragment_MembersInjector.injectFactory(instance, provideResultViewModelFactory());
    return instance;
  }

  public final AssignedStimulusStateDao provideAssignedStimulusStateDao() {
    return AssignedStimulusStateDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Nests the stimulus, interval and DTT mastering-condition mappers. It is built once per
   * provideStageDetailedMapper call, and that call also builds another stimulus mapper of its own.
   */
  public final Mapper<PhaseDetailedSource, PhaseDetailed> providePhaseDetailedMapper() {
    return PhaseDetailedFactory2.provideMapper(dataModule, StageModelFactory.provideMapper(dataModule), PhaseMasteringFactory.provideMapper(dataModule), PhaseSettingsFactory.provideMapper(dataModule), StageStimulusFactory.provideMapper(dataModule), provideStimulusDetailedMapper(), provideIntervalDetailedMapper(), PhaseTypeMapperFactory.provideMapper(dataModule), provideDttPhaseMasteringConditionMapper(), PhaseSettingsMapperFactory.provideMapper(dataModule));
  }

  public final AssignedStimulusStateLocalDataSource provideAssignedStimulusStateLocalDataSource() {
    return new AssignedStimulusStateLocalDataSource(provideAssignedStimulusStateDao());
  }

  public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> providePhaseDetailedUiMapper(
      ) {
    // UI mirror of the phase mapper, nesting the UI stimulus, interval and mastering-condition
    // mappers.
    return PhaseDetailedUiFactory.provideMapper(dataModule, PhaseUiFactory.provideMapper(dataModule), PhaseStageUiFactory.provideMapper(dataModule), StageStimulusUiFactory.provideMapper(dataModule), StageModelUiFactory.provideMapper(dataModule), provideStimulusDetailedUiMapper(), provideIntervalDetailedUiMapper(), PhaseTypeUiFactory.provideMapper(dataModule), provideDttPhaseMasteringConditionUiMapper(), PhaseSettingsUiFactory.provideMapper(dataModule));
  }

  public final AssignedVcdSessionDao provideAssignedVcdSessionDao() {
    return AssignedVcdSessionDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<ProtocolDetailedSource, ProtocolDetailed> provideProtocolDetailedMapper(
      ) {
    // Calls provideStageDetailedMapper a second time within one assigned-protocol mapper build, so
    // the protocol-level stages and the assigned stages are mapped by separate mapper instances.
    return ProtocolDetailedFactory3.provideMapper(dataModule, ProtocolDetailedFactory4.provideMapper(dataModule), ProtocolStagesFactory.provideMapper(dataModule), provideStageDetailedMapper(), ProtocolStageFactory.provideMapper(dataModule));
  }

  public final AssignedVcdSessionLocalDataSource provideAssignedVcdSessionLocalDataSource() {
    return new AssignedVcdSessionLocalDataSource(provideAssignedVcdSessionDao());
  }

  public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> provideProtocolDetailedUiMapper(
      ) {
    // UI mirror of provideProtocolDetailedMapper; it takes its own provideStageDetailedUiMapper
    // result.
    return ProtocolDetailedUiFactory2.provideMapper(dataModule, ProtocolDetailedUiFactory3.provideMapper(dataModule), SkillFieldFactory.provideMapper(dataModule), provideStageDetailedUiMapper(), ProtocolUiFactory.provideMapper(dataModule));
  }

  public final AssignedVcdSessionBlockDao provideAssignedVcdSessionBlockDao() {
    return AssignedVcdSessionBlockDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Core stage mapper, used by both the assigned-stage mapper and the protocol mapper. It takes
   * the phase mapper plus a stimulus mapper of its own.
   */
  public final Mapper<StageDetailedSource, StageDetailed> provideStageDetailedMapper() {
    return StageDetailedFactory3.provideMapper(dataModule, StageModelFactory.provideMapper(dataModule), providePhaseDetailedMapper(), StageStimulusFactory.provideMapper(dataModule), StageFactory2.provideMapper(dataModule), provideStimulusDetailedMapper(), StageStimulusFactory2.provideMapper(dataModule), StageFactory3.provideMapper(dataModule), StageFactory4.provideMapper(dataModule));
  }

  public final AssignedVcdSessionBlockLocalDataSource provideAssignedVcdSessionBlockLocalDataSource() {
    return new AssignedVcdSessionBlockLocalDataSource(provideAssignedVcdSessionBlockDao());
  }

  public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> provideStageDetailedUiMapper(
      ) {
    // UI mirror of the stage mapper, with the same nesting through providePhaseDetailedUiMapper
    // and provideStimulusDetailedUiMapper.
    return StageDetailedUiFactory.provideMapper(dataModule, StageModelUiFactory.provideMapper(dataModule), providePhaseDetailedUiMapper(), StageStimulusUiFactory.provideMapper(dataModule), StageUiFactory2.provideMapper(dataModule), provideStimulusDetailedUiMapper(), StageStimulusUiFactory2.provideMapper(dataModule), StageUiFactory3.provideMapper(dataModule), StageUiFactory4.provideMapper(dataModule));
  }

  public final AssignedVcdSessionStateDao provideAssignedVcdSessionStateDao() {
    return AssignedVcdSessionStateDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<StimulusDetailedSource, StimulusDetailed> provideStimulusDetailedMapper(
      ) {
    // Leaf-level stimulus mapper. Because it has no nested provide calls, it sets the bottom of
    // the mapper recursion.
    return StimulusDetailedFactory.provideMapper(dataModule, StimulusFactory.provideMapper(dataModule));
  }

  public final AssignedVcdSessionStateLocalDataSource provideAssignedVcdSessionStateLocalDataSource() {
    return new AssignedVcdSessionStateLocalDataSource(provideAssignedVcdSessionStateDao());
  }

  public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> provideStimulusDetailedUiMapper(
      ) {
    return StimulusDetailedUiFactory.provideMapper(dataModule, StimulusUiFactory.provideMapper(dataModule));
  }

  public final ChecklistDao provideChecklistDao() {
    return ChecklistDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the app component's context, which is null-checked here. Each ProtocolApi gets its
   * own NetworkManager.
   */
  public final NetworkManager provideNetworkManager() {
    return new NetworkManager(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ChecklistLocalDataSource provideChecklistLocalDataSource() {
    return new ChecklistLocalDataSource(provideChecklistDao());
  }

  /**
   * Maps the use case's domain protocol to the UI model. The full path is repository, then the
   * domain mapper in the use case, then the UI mapper here. Each interactor and use case receives
   * its own new DispatcherProvider.
   */
  public final ObserveAssignedProtocol provideObserveAssignedProtocol() {
    return new ObserveAssignedProtocol(provideObserveAssignedProtocolUseCase(), provideAssignedProtocolDetailedUiMapper(), new DispatcherProvider());
  }

  public final AssignedAnswerDao provideAssignedAnswerDao() {
    return AssignedAnswerDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ChecklistItemDao provideChecklistItemDao() {
    return ChecklistItemDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls provideProtocolRepository itself. The checklist-answer and day-mensuration use cases do
   * the same, so one view model gets three separate repositories, each with its own remote source
   * and local sources.
   */
  public final ObserveAssignedProtocolUseCase provideObserveAssignedProtocolUseCase() {
    return new ObserveAssignedProtocolUseCase(provideProtocolRepository(), provideAssignedProtocolDetailedMapper(), new DispatcherProvider());
  }

  public final AssignedAnswerLocalDataSource provideAssignedAnswerLocalDataSource() {
    return new AssignedAnswerLocalDataSource(provideAssignedAnswerDao());
  }

  public final ChecklistItemLocalDataSource provideChecklistItemLocalDataSource() {
    return new ChecklistItemLocalDataSource(provideChecklistItemDao());
  }

  /**
   * The only consumer of injectorFactory. Neither it nor its use case touches the repository.
   */
  public final ObserveAuthState provideObserveAuthState() {
    return new ObserveAuthState(provideObserveAuthStateUseCase(), AuthStateMapperModule.provideAuthStateMapper(injectorFactory), new DispatcherProvider());
  }

  public final AssignedChecklistAnswerDao provideAssignedChecklistAnswerDao() {
    return AssignedChecklistAnswerDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ClientDao provideClientDao() {
    return ClientDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ObserveAuthStateUseCase provideObserveAuthStateUseCase() {
    // Reads the auth manager from the app component at this point. A null manager throws while the
    // view model is being assembled, before the fragment receives its factory.
    return new ObserveAuthStateUseCase(Preconditions.checkNotNull(appComponent.getAuthManager(), "Cannot return null from a non-@Nullable component method"), new DispatcherProvider());
  }

  public final AssignedChecklistAnswerLocalDataSource provideAssignedChecklistAnswerLocalDataSource() {
    return new AssignedChecklistAnswerLocalDataSource(provideAssignedChecklistAnswerDao());
  }

  public final ClientLocalDataSource provideClientLocalDataSource() {
    return new ClientLocalDataSource(provideClientDao());
  }

  public final ObserveChecklistAnswers provideObserveChecklistAnswers() {
    // Uses the checklist-answer UI mapper from dataModule, over the domain result of
    // provideObserveChecklistAnswersUseCase.
    return new ObserveChecklistAnswers(provideObserveChecklistAnswersUseCase(), ChecklistAnswerUiMapperFactory.provideMapper(dataModule), new DispatcherProvider());
  }

  public final AssignedDaySessionDao provideAssignedDaySessionDao() {
    return AssignedDaySessionDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final DayMensurationDao provideDayMensurationDao() {
    return DayMensurationDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ObserveChecklistAnswersUseCase provideObserveChecklistAnswersUseCase() {
    // Builds its own ProtocolRepository and maps checklist answers to the domain with a dataModule
    // mapper.
    return new ObserveChecklistAnswersUseCase(provideProtocolRepository(), ChecklistAnswerMapperFactory.provideMapper(dataModule), new DispatcherProvider());
  }

  public final AssignedDaySessionLocalDataSource provideAssignedDaySessionLocalDataSource() {
    return new AssignedDaySessionLocalDataSource(provideAssignedDaySessionDao());
  }

  public final DayMensurationLocalDataSource provideDayMensurationLocalDataSource() {
    return new DayMensurationLocalDataSource(provideDayMensurationDao());
  }

  public final ObserveRecentDayMensuration provideObserveRecentDayMensuration() {
    // Maps the recent day mensuration to the UI model. Its use case builds yet another repository.
    return new ObserveRecentDayMensuration(provideObserveRecentDayMensurationUseCase(), DayMensurationUiMapperFactory.provideMapper(dataModule), new DispatcherProvider());
  }

  public final AssignedDaySessionStateDao provideAssignedDaySessionStateDao() {
    return AssignedDaySessionStateDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final DayMetaDao provideDayMetaDao() {
    return DayMetaDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ObserveRecentDayMensurationUseCase provideObserveRecentDayMensurationUseCase() {
    // Third repository-backed use case, paired with the day-mensuration domain mapper.
    return new ObserveRecentDayMensurationUseCase(provideProtocolRepository(), DayMensurationMapperFactory.provideMapper(dataModule), new DispatcherProvider());
  }

  public final AssignedDaySessionStateLocalDataSource provideAssignedDaySessionStateLocalDataSource() {
    return new AssignedDaySessionStateLocalDataSource(provideAssignedDaySessionStateDao());
  }

  public final DayMetaLocalDataSource provideDayMetaLocalDataSource() {
    return new DayMetaLocalDataSource(provideDayMetaDao());
  }

  public final ProtocolStageDao provideProtocolStageDao() {
    return ProtocolStageDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedDttDaySessionStimulusStateDao provideAssignedDttDaySessionStimulusStateDao() {
    return AssignedDttDaySessionStimulusStateDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final DttPhaseMasteringConditionDao provideDttPhaseMasteringConditionDao() {
    return DttPhaseMasteringConditionDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProtocolStageLocalDataSource provideProtocolStageLocalDataSource() {
    return new ProtocolStageLocalDataSource(provideProtocolStageDao());
  }

  public final AssignedDttDaySessionStimulusStateLocalDataSource provideAssignedDttDaySessionStimulusStateLocalDataSource(
      ) {
    return new AssignedDttDaySessionStimulusStateLocalDataSource(provideAssignedDttDaySessionStimulusStateDao());
  }

  public final DttPhaseMasteringConditionLocalDataSource provideDttPhaseMasteringConditionLocalDataSource() {
    return new DttPhaseMasteringConditionLocalDataSource(provideDttPhaseMasteringConditionDao());
  }

  public final ProtocolTagDao provideProtocolTagDao() {
    return ProtocolTagDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedDttSessionStimulusDao provideAssignedDttSessionStimulusDao() {
    return AssignedDttSessionStimulusDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final IntervalDao provideIntervalDao() {
    return IntervalDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProtocolTagLocalDataSource provideProtocolTagLocalDataSource() {
    return new ProtocolTagLocalDataSource(provideProtocolTagDao());
  }

  public final AssignedDttSessionStimulusLocalDataSource provideAssignedDttSessionStimulusLocalDataSource() {
    return new AssignedDttSessionStimulusLocalDataSource(provideAssignedDttSessionStimulusDao());
  }

  public final IntervalLocalDataSource provideIntervalLocalDataSource() {
    return new IntervalLocalDataSource(provideIntervalDao());
  }

  public final ReinforcerDao provideReinforcerDao() {
    return ReinforcerDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedIntervalStateDao provideAssignedIntervalStateDao() {
    return AssignedIntervalStateDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final IntervalStimulusDao provideIntervalStimulusDao() {
    return IntervalStimulusDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ReinforcerLocalDataSource provideReinforcerLocalDataSource() {
    return new ReinforcerLocalDataSource(provideReinforcerDao());
  }

  public final AssignedIntervalStateLocalDataSource provideAssignedIntervalStateLocalDataSource() {
    return new AssignedIntervalStateLocalDataSource(provideAssignedIntervalStateDao());
  }

  public final IntervalStimulusLocalDataSource provideIntervalStimulusLocalDataSource() {
    return new IntervalStimulusLocalDataSource(provideIntervalStimulusDao());
  }

  public final ProtocolApi provideProtocolApi() {
    // Requests Gson from appInjector here, and provideApiRequest requests it again, so the two
    // calls are independent requests to the module. helperProvider is passed as a Provider,
    // leaving the timing of the network lookup to ProtocolApi.
    return new ProtocolApi(ApiJsonFactory.provideGson(appInjector), provideNetworkManager(), provideApiRequest(), helperProvider);
  }

  public final AssignedIntervalStimulusStateDao provideAssignedIntervalStimulusStateDao() {
    return AssignedIntervalStimulusStateDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PhaseDao providePhaseDao() {
    return PhaseDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SessionNoteDao provideSessionNoteDao() {
    return SessionNoteDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedIntervalStimulusStateLocalDataSource provideAssignedIntervalStimulusStateLocalDataSource() {
    return new AssignedIntervalStimulusStateLocalDataSource(provideAssignedIntervalStimulusStateDao());
  }

  public final PhaseLocalDataSource providePhaseLocalDataSource() {
    return new PhaseLocalDataSource(providePhaseDao());
  }

  public final SessionNoteLocalDataSource provideSessionNoteLocalDataSource() {
    return new SessionNoteLocalDataSource(provideSessionNoteDao());
  }

  public final AssignedPhaseStateDao provideAssignedPhaseStateDao() {
    return AssignedPhaseStateDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PhaseSettingsDao providePhaseSettingsDao() {
    return PhaseSettingsDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProtocolRemoteDataSource provideProtocolRemoteDataSource() {
    // The remote half of the repository. Each call builds a new ProtocolApi and, through it, a new
    // NetworkManager and ApiRequest.
    return new ProtocolRemoteDataSource(provideProtocolApi());
  }

  public final AssignedPhaseStateLocalDataSource provideAssignedPhaseStateLocalDataSource() {
    return new AssignedPhaseStateLocalDataSource(provideAssignedPhaseStateDao());
  }

  public final PhaseSettingsLocalDataSource providePhaseSettingsLocalDataSource() {
    return new PhaseSettingsLocalDataSource(providePhaseSettingsDao());
  }

  // The repository receives the remote source followed by every local data source.
  public final ProtocolRepository provideProtocolRepository() {
    // Every argument is built fresh in this call. One repository therefore means one remote chain
    // plus one DAO and one local data source per local argument, and because three use cases call
    // this method, one view model triggers this whole construction three times.
    return new ProtocolRepository(provideProtocolRemoteDataSource(), provideAssignedAnswerLocalDataSource(),
        provideAssignedDaySessionStateLocalDataSource(), provideAssignedDttDaySessionStimulusStateLocalDataSource(),
        provideAssignedChecklistAnswerLocalDataSource(), provideAssignedDaySessionLocalDataSource(),
        provideAssignedDttSessionStimulusLocalDataSource(), provideAssignedIntervalStateLocalDataSource(),
        provideAssignedIntervalStimulusStateLocalDataSource(), provideAssignedPhaseStateLocalDataSource(),
        provideAssignedPromptLocalDataSource(), provideAssignedProtocolLocalDataSource(),
        provideAssignedProtocolStateLocalDataSource(), provideAssignedSentenceStructureStimulusStateLocalDataSource(),
        provideAssignedSessionLocalDataSource(), provideAssignedSessionStateLocalDataSource(),
        provideAssignedShapingSessionStateLocalDataSource(), provideAssignedShapingTargetStimulusLocalDataSource(),
        provideAssignedSimpleVirtualStageLocalDataSource(), provideAssignedSimpleVirtualStageStateLocalDataSource(),
        provideAssignedStageLocalDataSource(), provideAssignedStageStateLocalDataSource(),
        provideAssignedStimulusStateLocalDataSource(), provideAssignedVcdSessionLocalDataSource(),
        provideChecklistItemLocalDataSource(), provideClientLocalDataSource(),
        provideDttPhaseMasteringConditionLocalDataSource(), provideDayMensurationLocalDataSource(),
        provideDayMetaLocalDataSource(), provideIntervalLocalDataSource(), provideIntervalStimulusLocalDataSource(),
        providePhaseLocalDataSource(), providePhaseSettingsLocalDataSource(), providePromptLocalDataSource(),
        providePromptLevelLocalDataSource(), provideSessionNoteLocalDataSource(), provideProtocolLocalDataSource(),
        provideProtocolStageLocalDataSource(), provideReinforcerLocalDataSource(),
        provideStimulusImageLocalDataSource(), provideProtocolTagLocalDataSource(),
        provideShapingStepLocalDataSource(), provideSimpleVirtualStageLocalDataSource(),
        provideSkillFieldLocalDataSource(), provideStageLocalDataSource(), provideStageStimulusLocalDataSource(),
        provideStimulusLocalDataSource(), provideStimulusCategoryLocalDataSource(),
        provideAssignedVcdSessionBlockLocalDataSource(), provideAssignedVcdSessionStateLocalDataSource(),
        provideChecklistLocalDataSource(), provideVideoLocalDataSource());
  }

  public final AssignedPromptDao provideAssignedPromptDao() {
    return AssignedPromptDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PromptDao providePromptDao() {
    return PromptDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ApiRequest provideApiRequest() {
    // Gets the shared configProvider rather than a LocaleProvider value. The localizer is
    // null-checked and fetched now, while strings are fetched later through the provider.
    return new ApiRequest(new DispatcherProvider(), ApiJsonFactory.provideGson(appInjector), configProvider, Preconditions.checkNotNull(appComponent.getLocalizer(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedPromptLocalDataSource provideAssignedPromptLocalDataSource() {
    return new AssignedPromptLocalDataSource(provideAssignedPromptDao());
  }

  public final PromptLocalDataSource providePromptLocalDataSource() {
    return new PromptLocalDataSource(providePromptDao());
  }

  public final ResultViewModelFactory provideResultViewModelFactory() {
    // Builds the ResultViewModel first and passes it with parent to the factory, so the view model
    // already exists when the factory is injected into the fragment.
    return ResultViewModelFactoryFactory.provideViewModelFactory(parent, provideResultViewModel());
  }

  public final AssignedProtocolDao provideAssignedProtocolDao() {
    return AssignedProtocolDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PromptLevelDao providePromptLevelDao() {
    return PromptLevelDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ResultViewModel provideResultViewModel() {
    // Screen arguments come from parent. The four interactors are passed in the order auth state,
    // checklist answers, recent day mensuration, assigned protocol, and three of them bring their
    // own repository.
    return new ResultViewModel(ResultArgumentsFactory.provideArguments(parent), provideObserveAuthState(), provideObserveChecklistAnswers(), provideObserveRecentDayMensuration(), provideObserveAssignedProtocol());
  }

  public final AssignedProtocolLocalDataSource provideAssignedProtocolLocalDataSource() {
    return new AssignedProtocolLocalDataSource(provideAssignedProtocolDao());
  }

  public final PromptLevelLocalDataSource providePromptLevelLocalDataSource() {
    return new PromptLevelLocalDataSource(providePromptLevelDao());
  }

  public final ShapingStepDao provideShapingStepDao() {
    return ShapingStepDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedProtocolStateDao provideAssignedProtocolStateDao() {
    return AssignedProtocolStateDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProtocolDao provideProtocolDao() {
    return ProtocolDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ShapingStepLocalDataSource provideShapingStepLocalDataSource() {
    return new ShapingStepLocalDataSource(provideShapingStepDao());
  }

  public final AssignedProtocolStateLocalDataSource provideAssignedProtocolStateLocalDataSource() {
    return new AssignedProtocolStateLocalDataSource(provideAssignedProtocolStateDao());
  }

  public final ProtocolLocalDataSource provideProtocolLocalDataSource() {
    return new ProtocolLocalDataSource(provideProtocolDao());
  }

  public final SimpleVirtualStageDao provideSimpleVirtualStageDao() {
    // Like the other DAO methods, it is reached only through its matching local data source, here
    // provideSimpleVirtualStageLocalDataSource.
    return SimpleVirtualStageDaoFactory.provideDao(cacheModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Collects the eight dependencies. Only parent and appComponent have setters; the six module
   * fields are public and can be assigned directly or left null to receive a new default in build.
   */
  public static final class Builder {
    public MapperModule injectorFactory;

    public DatabaseModule cacheModule;

    public ProtocolMapperFactory dataModule;

    public StageModule domainModule;

    public PhaseModule uiModule;

    public NetworkModule appInjector;

    public ResultViewModelProvider2 parent;

    public AppComponent3 appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent3 appComponent) {
      // Rejects null immediately with NullPointerException, so the requirement check in build
      // catches only a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ResultComponent build() {
      // Each module left null is replaced by a new instance, and the builder keeps it, so a second
      // build reuses these same module objects.
      if (injectorFactory == null) {
        this.injectorFactory = new MapperModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new DatabaseModule();
      }
      if (dataModule == null) {
        this.dataModule = new ProtocolMapperFactory();
      }
      if (domainModule == null) {
        this.domainModule = new StageModule();
      }
      if (uiModule == null) {
        this.uiModule = new PhaseModule();
      }
      if (appInjector == null) {
        this.appInjector = new NetworkModule();
      }
      // Example: builder().appComponent(c).build() without parent fails here with
      // IllegalStateException, before any component or provider is created.
      Preconditions.checkBuilderRequirement(parent, ResultViewModelProvider2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent3.class);
      return new DaggerResultComponent(injectorFactory, cacheModule, dataModule, domainModule, uiModule, appInjector, parent, appComponent);
    }

    public Builder parent(ResultViewModelProvider2 parent) {
      // Same immediate null rejection as the appComponent setter.
      this.parent = Preconditions.checkNotNull(parent);
      return this;
    }
  }

  /**
   * Adapts the app component's strings to a Provider. Each get() asks the app component again and
   * null-checks the result, so a null value throws at request time, not at injection.
   */
  public static class ConfigProvider implements Provider<LocaleProvider> {
    public final AppComponent3 appComponent;

    public ConfigProvider(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleProvider get() {
      return Preconditions.checkNotNull(appComponent.getStrings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts getNetwork to a Provider. Unlike ConfigProvider, it returns the value exactly as the
   * app component gives it, with no null check, so a null result reaches the caller as null.
   */
  public static class HelperProvider implements Provider<AuthTokenInfo> {
    public final AppComponent3 appComponent;

    public HelperProvider(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthTokenInfo get() {
      return appComponent.getNetwork();
    }
  }
}
