/*
 * Wires the objects behind StagesFragment. Injection gives the fragment a StagesPresenter built on
 * a StagesViewModel, whose use cases reach a ProtocolRepository. That repository combines a
 * network-backed remote source with local data sources over DAOs taken from the app component's
 * database. No getter caches anything, so one injection constructs several separate
 * ProtocolRepository and mapper trees. Two parallel mapper layers are assembled, stored bundles to
 * domain models and domain models to UI models, nesting the same way. The builder defaults five
 * modules and requires the fragment module and app component, and the constructor stores all
 * modules before initialize creates two providers that read the app component lazily.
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
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.StagesFragment;

/**
 * Component that builds the dependencies of {@link StagesFragment}.
 */
public final class DaggerProtocolComponent implements ProtocolComponent2 {
  /**
   * Source of the API client: getProtocolApiService and getApiRequester each request it separately
   * through ProvideApiClientFactory rather than sharing one fetched value.
   */
  public final NetworkModule apiModule;

  /**
   * Reads appComponent.getStrings() on each get(). It is assigned in initialize rather than at
   * declaration, so it is null until the constructor reaches that call. It is handed to
   * ApiRequester as a provider, not as a resolved value.
   */
  public Provider<LocaleManager> userProvider;

  /**
   * Parent component that supplies the database, context, log, navigation, strings and auth state.
   * Every DAO getter calls its getDatabase() again instead of reading a cached database here.
   */
  public final AppComponent3 appComponent;

  /**
   * Reads appComponent.getAuthState() on each get(). It is assigned in initialize and passed to
   * ProtocolApiService as a provider, so the auth state is looked up when the service asks for it,
   * not when the service is built.
   */
  public Provider<AuthAccount> sessionProvider;

  /**
   * Passed, together with the database, to every DAO factory in this class.
   */
  public final AppDatabaseModule databaseModule;

  /**
   * Module behind the bundle-to-domain and domain-to-UI mapper factories, including the two
   * assigned-stage entity and to-domain mappers. The sentence-structure and assigned-phase mappers
   * are the exceptions, drawn from protocolModule and stageModule.
   */
  public final ProtocolComponent repositoryModule;

  /**
   * Used only for the sentence-structure mappers nested in the domain and UI assigned-stage
   * mappers.
   */
  public final SentenceStructureComponent protocolModule;

  /**
   * Used only for the assigned-phase mappers nested in the domain and UI assigned-stage mappers.
   */
  public final PhaseModule stageModule;

  /**
   * The one module the builder cannot default. It supplies the StagesPresenter factory and the
   * component object given to StagesViewModel.
   */
  public final StagesModule fragmentModule;

  /**
   * Stores every argument in its field before calling initialize, so appComponent is present when
   * the two providers are created. The builder, its expected caller, has already rejected a null
   * fragment module or app component.
   */
  public DaggerProtocolComponent(
      AppDatabaseModule databaseModuleParam,
      ProtocolComponent repositoryModuleParam,
      SentenceStructureComponent protocolModuleParam,
      PhaseModule stageModuleParam,
      NetworkModule apiModuleParam,
      StagesModule fragmentModuleParam,
      AppComponent3 appComponentParam) {
    this.apiModule = apiModuleParam;
    this.appComponent = appComponentParam;
    this.databaseModule = databaseModuleParam;
    this.repositoryModule = repositoryModuleParam;
    this.protocolModule = protocolModuleParam;
    this.stageModule = stageModuleParam;
    this.fragmentModule = fragmentModuleParam;
    initialize(databaseModuleParam, repositoryModuleParam, protocolModuleParam, stageModuleParam, apiModuleParam, fragmentModuleParam, appComponentParam);
  }

  /**
   * Entry point for creating the component. ProtocolComponentBuilder.build decides which modules
   * may be left unset.
   */
  public static ProtocolComponentBuilder builder() {
    return new ProtocolComponentBuilder();
  }

  /**
   * Pattern shared by every DAO getter here: ask appComponent for the database on each call, throw
   * a NullPointerException with the given message if it returns null, then let the database
   * module's factory derive the DAO from it.
   */
  public final AssignedStimulusStateDao2 getAssignedStimulusStateDao2() {
    return ProvideAssignedStimulusStateDao2Factory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final LevelDao getLevelDao() {
    return ProvideLevelDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SkillFieldLocalDataSource getSkillFieldLocalDataSource() {
    return new SkillFieldLocalDataSource(getSkillFieldDao());
  }

  /**
   * Wraps getAssignedStimulusStateDao2. By contrast, getAssignedStimulusStateLocalDataSource2
   * wraps the unsuffixed getAssignedStimulusStateDao, so keep these pairings in mind when changing
   * either.
   */
  public final AssignedSentenceStructureStimulusStateLocalDataSource getAssignedSentenceStructureStimulusStateLocalDataSource() {
    return new AssignedSentenceStructureStimulusStateLocalDataSource(getAssignedStimulusStateDao2());
  }

  public final LevelLocalDataSource getLevelLocalDataSource() {
    return new LevelLocalDataSource(getLevelDao());
  }

  public final StageAnswerDao getStageAnswerDao() {
    return ProvideStageAnswerDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProtocolDao getProtocolDao() {
    return ProvideProtocolDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the day-session mapper from flat sub-mappers plus three nested detailed mappers:
   * session, simple virtual stage and VCD session. Each nested getter builds anew, so every call
   * yields a complete new tree. Arguments match the factory's parameter order, and the UI
   * counterpart lists the matching parts in the same positions.
   */
  public final Mapper<AssignedDaySessionBundle, AssignedDaySessionDetailed> getAssignedDaySessionDetailedMapper() {
    return ProvideAssignedDaySessionDetailedMapperFactory.provide(repositoryModule, ProvideAssignedDaySessionMapperFactory.provide(repositoryModule), getAssignedSessionDetailedMapper(), ProvideDaySessionStateMapperFactory.provide(repositoryModule), ProvideDaySessionTypeMapperFactory.provide(repositoryModule), ProvideDaySessionScheduleMapperFactory.provide(repositoryModule), getAssignedSimpleVirtualStageDetailedMapper(), getAssignedVcdSessionDetailedMapper(), ProvideDaySessionResultMapperFactory.provide(repositoryModule), ProvideDaySessionProgressMapperFactory.provide(repositoryModule));
  }

  public final StageAnswerLocalDataSource getStageAnswerLocalDataSource() {
    return new StageAnswerLocalDataSource(getStageAnswerDao());
  }

  public final ProtocolLocalDataSource getProtocolLocalDataSource() {
    return new ProtocolLocalDataSource(getProtocolDao());
  }

  /**
   * Mirrors getAssignedDaySessionDetailedMapper one layer up, turning domain day sessions into UI
   * ones with the UI variant of each part. The fully qualified type names tell apart the two
   * same-named model classes.
   */
  public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> getAssignedDaySessionDetailedUiMapper() {
    return ProvideAssignedDaySessionDetailedUiMapperFactory.provide(repositoryModule, ProvideAssignedDaySessionUiMapperFactory.provide(repositoryModule), getAssignedSessionDetailedUiMapper(), ProvideDaySessionStateUiMapperFactory.provide(repositoryModule), ProvideDaySessionTypeUiMapperFactory.provide(repositoryModule), ProvideDaySessionScheduleUiMapperFactory.provide(repositoryModule), getAssignedSimpleVirtualStageDetailedUiMapper(), getAssignedVcdSessionDetailedUiMapper(), ProvideDaySessionResultUiMapperFactory.provide(repositoryModule), ProvideDaySessionProgressUiMapperFactory.provide(repositoryModule));
  }

  public final StimulusAudioDao getStimulusAudioDao() {
    return ProvideStimulusAudioDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SessionStateDao getSessionStateDao() {
    return ProvideSessionStateDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the assigned-protocol mapper with the assigned-stage and protocol detailed mappers.
   * Both of those nest getStageDetailedMapper, so one call here builds two separate stage trees,
   * each with its own phase, interval and stimulus mappers, plus the day-session tree under the
   * assigned-stage mapper.
   */
  public final Mapper<AssignedProtocolDetail, AssignedProtocolDetailed> getAssignedProtocolDetailedMapper() {
    return ProvideAssignedProtocolDetailedMapperFactory.provide(repositoryModule, ProvideAssignedProtocolMapperFactory.provide(repositoryModule), getAssignedStageDetailedMapper(), getProtocolDetailedMapper());
  }

  public final StimulusAudioLocalDataSource getStimulusAudioLocalDataSource() {
    return new StimulusAudioLocalDataSource(getStimulusAudioDao());
  }

  /**
   * Built over getSessionStateDao. No interval DAO is involved.
   */
  public final IntervalLocalDataSource getIntervalLocalDataSource() {
    return new IntervalLocalDataSource(getSessionStateDao());
  }

  /**
   * UI-side twin of getAssignedProtocolDetailedMapper, with the same duplication of stage trees
   * through getAssignedStageDetailedUiMapper and getProtocolDetailedUiMapper.
   */
  public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> getAssignedProtocolDetailedUiMapper() {
    return ProvideAssignedProtocolDetailedUiMapperFactory.provide(repositoryModule, ProvideAssignedProtocolUiMapperFactory.provide(repositoryModule), getAssignedStageDetailedUiMapper(), getProtocolDetailedUiMapper());
  }

  /**
   * Creates a fresh StagesViewModel on every call and passes it to the fragment module's factory.
   * injectStagesFragment calls this once per injection.
   */
  public final StagesPresenter getStagesPresenter() {
    return ProvideStagesPresenterFactory.provide(fragmentModule, getStagesViewModel());
  }

  public final IntervalStimulusDao getIntervalStimulusDao() {
    return ProvideIntervalStimulusDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Leaf of the session mapper tree. All five parts come straight from repositoryModule factories
   * and no nested detailed mapper is built.
   */
  public final Mapper<AssignedSessionBundle, AssignedSessionDetailed> getAssignedSessionDetailedMapper() {
    return ProvideAssignedSessionDetailedMapperFactory.provide(repositoryModule, ProvideAssignedSessionMapperFactory.provide(repositoryModule), ProvideSessionStateMapperFactory.provide(repositoryModule), ProvideSessionTypeMapperFactory.provide(repositoryModule), ProvideSessionResultMapperFactory.provide(repositoryModule), ProvideSessionProgressMapperFactory.provide(repositoryModule));
  }

  /**
   * Assembles the view model from three use cases and the fragment module's component object. The
   * load path (getGetAssignedProtocolDetailedUseCase), the observe path
   * (getObserveProtocolUseCase) and the save path (through getAssignedStageUseCase) each call
   * getProtocolRepository. One view model therefore holds three independent repositories, each
   * with its own DAOs and remote source.
   */
  public final StagesViewModel getStagesViewModel() {
    return new StagesViewModel(getGetAssignedProtocolDetailedUseCase(), getObserveProtocolUseCase(), ComponentProviderFactory.provideComponent(fragmentModule), getSaveAssignedStageUseCase());
  }

  /**
   * Built over getIntervalStimulusDao, the same DAO type that appears in no other data source
   * here.
   */
  public final ShapingTargetStimulusStateLocalDataSource getShapingTargetStimulusStateLocalDataSource() {
    return new ShapingTargetStimulusStateLocalDataSource(getIntervalStimulusDao());
  }

  /**
   * UI counterpart of getAssignedSessionDetailedMapper, with the same five parts in the same
   * order.
   */
  public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> getAssignedSessionDetailedUiMapper() {
    return ProvideAssignedSessionDetailedUiMapperFactory.provide(repositoryModule, ProvideAssignedSessionUiMapperFactory.provide(repositoryModule), ProvideSessionStateUiMapperFactory.provide(repositoryModule), ProvideSessionTypeUiMapperFactory.provide(repositoryModule), ProvideSessionResultUiMapperFactory.provide(repositoryModule), ProvideSessionProgressUiMapperFactory.provide(repositoryModule));
  }

  /**
   * Like the other DAO getters, except that its result feeds SimpleVirtualStageDataSource rather
   * than a similarly named local data source.
   */
  public final ProvidedDatabaseDao getProvidedDatabaseDao() {
    return ProvideProvidedDatabaseDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedStimulusStateDao getAssignedStimulusStateDao() {
    return ProvideAssignedStimulusStateDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reuses the status mapper factory that the phase and stage mappers also request. Each request
   * is a separate factory call.
   */
  public final Mapper<AssignedSimpleVirtualStageBundle, AssignedSimpleVirtualStageDetailed> getAssignedSimpleVirtualStageDetailedMapper() {
    return ProvideAssignedSimpleVirtualStageDetailedMapperFactory.provide(repositoryModule, ProvideAssignedSimpleVirtualStageMapperFactory.provide(repositoryModule), ProvideSimpleVirtualStageStateMapperFactory.provide(repositoryModule), ProvideStatusMapperFactory.provide(repositoryModule));
  }

  /**
   * Distinct from getSimpleVirtualStageLocalDataSource, which wraps getSimpleVirtualStageDao. The
   * repository receives both.
   */
  public final SimpleVirtualStageDataSource getSimpleVirtualStageDataSource() {
    return new SimpleVirtualStageDataSource(getProvidedDatabaseDao());
  }

  /**
   * Wraps the unsuffixed getAssignedStimulusStateDao, despite the suffix on the data source's
   * name.
   */
  public final AssignedStimulusStateLocalDataSource2 getAssignedStimulusStateLocalDataSource2() {
    return new AssignedStimulusStateLocalDataSource2(getAssignedStimulusStateDao());
  }

  public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> getAssignedSimpleVirtualStageDetailedUiMapper() {
    return ProvideAssignedSimpleVirtualStageDetailedUiMapperFactory.provide(repositoryModule, ProvideAssignedSimpleVirtualStageUiMapperFactory.provide(repositoryModule), ProvideSimpleVirtualStageStateUiMapperFactory.provide(repositoryModule), ProvideStatusUiMapperFactory.provide(repositoryModule));
  }

  public final SimpleVirtualStageDao getSimpleVirtualStageDao() {
    return ProvideSimpleVirtualStageDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedSimpleVirtualStageDao getAssignedSimpleVirtualStageDao() {
    return ProvideAssignedSimpleVirtualStageDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Draws on all three mapper modules: repositoryModule for most parts, protocolModule for
   * sentence structure and stageModule for assigned phases. It nests a full day-session tree and a
   * full stage tree, so it is one of the costliest getters to call.
   */
  public final Mapper<AssignedStageBundle, AssignedStageDetailed> getAssignedStageDetailedMapper() {
    return ProvideAssignedStageDetailedMapperFactory.provide(repositoryModule, getAssignedDaySessionDetailedMapper(), ProvideAssignedStageMapperFactory.provide(repositoryModule), getStageDetailedMapper(), ProvideAssignedStageStateMapperFactory.provide(repositoryModule), ProvideSentenceStructureMapperFactory.provide(protocolModule), ProvideAssignedPhaseMapperFactory.provide(stageModule));
  }

  public final SimpleVirtualStageLocalDataSource getSimpleVirtualStageLocalDataSource() {
    return new SimpleVirtualStageLocalDataSource(getSimpleVirtualStageDao());
  }

  public final AssignedSimpleVirtualStageLocalDataSource getAssignedSimpleVirtualStageLocalDataSource() {
    return new AssignedSimpleVirtualStageLocalDataSource(getAssignedSimpleVirtualStageDao());
  }

  /**
   * UI twin of getAssignedStageDetailedMapper, using the same modules for the same positions.
   */
  public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> getAssignedStageDetailedUiMapper() {
    return ProvideAssignedStageDetailedUiMapperFactory.provide(repositoryModule, getAssignedDaySessionDetailedUiMapper(), ProvideAssignedStageUiMapperFactory.provide(repositoryModule), getStageDetailedUiMapper(), ProvideAssignedStageStateUiMapperFactory.provide(repositoryModule), ProvideSentenceStructureUiMapperFactory.provide(protocolModule), ProvideAssignedPhaseUiMapperFactory.provide(stageModule));
  }

  public final AssignedWithoutDiscriminationMasteringConditionDao getAssignedWithoutDiscriminationMasteringConditionDao() {
    return ProvideAssignedWithoutDiscriminationMasteringConditionDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SessionTrialDao getSessionTrialDao() {
    return ProvideSessionTrialDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Leaf mapper: only the VCD-session and VCD-session-state mappers are combined, with no nested
   * detailed mapper.
   */
  public final Mapper<AssignedVCDSessionBundle, AssignedVCDSessionDetailed> getAssignedVcdSessionDetailedMapper() {
    return ProvideAssignedVcdSessionDetailedMapperFactory.provide(repositoryModule, ProvideAssignedVcdSessionMapperFactory.provide(repositoryModule), ProvideVcdSessionStateMapperFactory.provide(repositoryModule));
  }

  public final WithoutDiscriminationMasteringConditionLocalDataSource getWithoutDiscriminationMasteringConditionLocalDataSource() {
    return new WithoutDiscriminationMasteringConditionLocalDataSource(getAssignedWithoutDiscriminationMasteringConditionDao());
  }

  public final SessionTrialLocalDataSource getSessionTrialLocalDataSource() {
    return new SessionTrialLocalDataSource(getSessionTrialDao());
  }

  public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> getAssignedVcdSessionDetailedUiMapper() {
    return ProvideAssignedVcdSessionDetailedUiMapperFactory.provide(repositoryModule, ProvideAssignedVcdSessionUiMapperFactory.provide(repositoryModule), ProvideVcdSessionStateUiMapperFactory.provide(repositoryModule));
  }

  // Sets up the providers that read values from the app component on demand.
  public final void initialize(final AppDatabaseModule databaseModuleParam,
      final ProtocolComponent repositoryModuleParam,
      final SentenceStructureComponent protocolModuleParam, final PhaseModule stageModuleParam,
      final NetworkModule apiModuleParam, final StagesModule fragmentModuleParam,
      final AppComponent3 appComponentParam) {
    // Both providers wrap the same app component the constructor received, and nothing is read
    // from it yet. Resolving the values here instead would fix strings and auth state at
    // construction time rather than reading them on each get().
    this.userProvider = new UserProvider(appComponentParam);
    this.sessionProvider = new SessionProvider(appComponentParam);
  }

  public final SessionAnswerDao getSessionAnswerDao() {
    return ProvideSessionAnswerDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Source type is the data-layer DTTPhaseMasteringCondition imported at the top. The target is
   * the domain class of the same simple name, hence the qualified name. The mastering-criterion
   * mapper is its only part.
   */
  public final Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition> getDttPhaseMasteringConditionMapper() {
    return ProvideDttPhaseMasteringConditionMapperFactory.provide(repositoryModule, ProvideMasteringCriterionMapperFactory.provide(repositoryModule));
  }

  /**
   * Sole injection entry point. Every call builds a new presenter graph for the given fragment.
   */
  @Override
  public void inject(StagesFragment arg0) {
    injectStagesFragment(arg0);
  }

  public final SessionAnswerLocalDataSource getSessionAnswerLocalDataSource() {
    return new SessionAnswerLocalDataSource(getSessionAnswerDao());
  }

  /**
   * Continues the DTT mastering-condition chain from the domain class to the UI class of the same
   * name, using the UI mastering-criterion mapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> getDttPhaseMasteringConditionUiMapper() {
    return ProvideDttPhaseMasteringConditionUiMapperFactory.provide(repositoryModule, ProvideMasteringCriterionUiMapperFactory.provide(repositoryModule));
  }

  /**
   * Sets the presenter through StagesFragmentInjector and returns the same instance. Each call
   * constructs a new presenter, view model, use cases and repositories, and nothing is shared with
   * earlier injections.
   */
  public final StagesFragment injectStagesFragment(StagesFragment instance) {
    StagesFragmentInjector.injectPresenter(instance, getStagesPresenter());
    return instance;
  }

  public final VcdSessionBlockDao getVcdSessionBlockDao() {
    return ProvideVcdSessionBlockDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines interval and interval-type mappers with the interval-stimulus tree.
   * getPhaseDetailedMapper is its caller.
   */
  public final Mapper<IntervalBundle, IntervalDetailed> getIntervalDetailedMapper() {
    return ProvideIntervalDetailedMapperFactory.provide(repositoryModule, ProvideIntervalMapperFactory.provide(repositoryModule), ProvideIntervalTypeMapperFactory.provide(repositoryModule), getIntervalStimulusDetailedMapper());
  }

  public final VcdSessionBlockLocalDataSource getVcdSessionBlockLocalDataSource() {
    return new VcdSessionBlockLocalDataSource(getVcdSessionBlockDao());
  }

  /**
   * UI twin of getIntervalDetailedMapper, with parts in the same order.
   */
  public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> getIntervalDetailedUiMapper() {
    return ProvideIntervalDetailedUiMapperFactory.provide(repositoryModule, ProvideIntervalUiMapperFactory.provide(repositoryModule), ProvideIntervalTypeUiMapperFactory.provide(repositoryModule), getIntervalStimulusDetailedUiMapper());
  }

  public final ProtocolSourceDao getProtocolSourceDao() {
    return ProvideProtocolSourceDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs the interval-stimulus mapper with a stimulus mapper. ProvideStimulusMapperFactory is
   * also called by getStimulusDetailedMapper, and each call requests it afresh.
   */
  public final Mapper<IntervalStimulusBundle, IntervalStimulusDetailed> getIntervalStimulusDetailedMapper() {
    return ProvideIntervalStimulusDetailedMapperFactory.provide(repositoryModule, ProvideIntervalStimulusMapperFactory.provide(repositoryModule), ProvideStimulusMapperFactory.provide(repositoryModule));
  }

  public final ProtocolSourceLocalDataSource getProtocolSourceLocalDataSource() {
    return new ProtocolSourceLocalDataSource(getProtocolSourceDao());
  }

  public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> getIntervalStimulusDetailedUiMapper() {
    return ProvideIntervalStimulusDetailedUiMapperFactory.provide(repositoryModule, ProvideIntervalStimulusUiMapperFactory.provide(repositoryModule), ProvideStimulusUiMapperFactory.provide(repositoryModule));
  }

  public final IntervalStateDao getIntervalStateDao() {
    return ProvideIntervalStateDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the most parts of any mapper. Besides flat mappers it nests the stimulus, interval and
   * DTT mastering-condition detailed mappers. Status comes first here but fourth in the UI
   * version, so match each argument list to its own factory signature rather than to the other
   * list.
   */
  public final Mapper<PhaseBundle, PhaseDetailed> getPhaseDetailedMapper() {
    return ProvidePhaseDetailedMapperFactory.provide(repositoryModule, ProvideStatusMapperFactory.provide(repositoryModule), ProvidePhaseMapperFactory.provide(repositoryModule), ProvidePhaseTypeMapperFactory.provide(repositoryModule), ProvideTrainingTypeMapperFactory.provide(repositoryModule), getStimulusDetailedMapper(), getIntervalDetailedMapper(), ProvidePhaseSettingsMapperFactory.provide(repositoryModule), getDttPhaseMasteringConditionMapper(), ProvidePhaseStateMapperFactory.provide(repositoryModule));
  }

  public final IntervalStateLocalDataSource getIntervalStateLocalDataSource() {
    return new IntervalStateLocalDataSource(getIntervalStateDao());
  }

  /**
   * UI phase mapper. Its order is phase, phase type, training type, status, then the nested
   * stimulus and interval trees, settings, DTT condition and state.
   */
  public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> getPhaseDetailedUiMapper() {
    return ProvidePhaseDetailedUiMapperFactory.provide(repositoryModule, ProvidePhaseUiMapperFactory.provide(repositoryModule), ProvidePhaseTypeUiMapperFactory.provide(repositoryModule), ProvideTrainingTypeUiMapperFactory.provide(repositoryModule), ProvideStatusUiMapperFactory.provide(repositoryModule), getStimulusDetailedUiMapper(), getIntervalDetailedUiMapper(), ProvidePhaseSettingsUiMapperFactory.provide(repositoryModule), getDttPhaseMasteringConditionUiMapper(), ProvidePhaseStateUiMapperFactory.provide(repositoryModule));
  }

  public final IntervalStimulusStateDao getIntervalStimulusStateDao() {
    return ProvideIntervalStimulusStateDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Maps AssignorInfo to ProtocolDetailed from protocol, protocol-type and protocol-settings
   * mappers plus a full stage tree of its own.
   */
  public final Mapper<AssignorInfo, ProtocolDetailed> getProtocolDetailedMapper() {
    return ProvideProtocolDetailedMapperFactory.provide(repositoryModule, ProvideProtocolMapperFactory.provide(repositoryModule), ProvideProtocolTypeMapperFactory.provide(repositoryModule), getStageDetailedMapper(), ProvideProtocolSettingsMapperFactory.provide(repositoryModule));
  }

  public final IntervalStimulusStateLocalDataSource getIntervalStimulusStateLocalDataSource() {
    return new IntervalStimulusStateLocalDataSource(getIntervalStimulusStateDao());
  }

  /**
   * UI counterpart of getProtocolDetailedMapper, with the same four parts in the same order.
   */
  public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> getProtocolDetailedUiMapper() {
    return ProvideProtocolDetailedUiMapperFactory.provide(repositoryModule, ProvideProtocolUiMapperFactory.provide(repositoryModule), ProvideProtocolTypeUiMapperFactory.provide(repositoryModule), getStageDetailedUiMapper(), ProvideProtocolSettingsUiMapperFactory.provide(repositoryModule));
  }

  public final DaySessionStateDao getDaySessionStateDao() {
    return ProvideDaySessionStateDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The stimulus mapper is built twice per call: once here directly and once inside the phase
   * tree. The domain and UI versions list their parts in the same order: status, phase, training
   * type, stage type, stimulus, settings, criteria, mode.
   */
  public final Mapper<StageBundle, StageDetailed> getStageDetailedMapper() {
    return ProvideStageDetailedMapperFactory.provide(repositoryModule, ProvideStatusMapperFactory.provide(repositoryModule), getPhaseDetailedMapper(), ProvideTrainingTypeMapperFactory.provide(repositoryModule), ProvideStageTypeMapperFactory.provide(repositoryModule), getStimulusDetailedMapper(), ProvideStageSettingsMapperFactory.provide(repositoryModule), ProvideStageCriteriaMapperFactory.provide(repositoryModule), ProvideStageModeMapperFactory.provide(repositoryModule));
  }

  public final DaySessionStateLocalDataSource getDaySessionStateLocalDataSource() {
    return new DaySessionStateLocalDataSource(getDaySessionStateDao());
  }

  public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> getStageDetailedUiMapper() {
    return ProvideStageDetailedUiMapperFactory.provide(repositoryModule, ProvideStatusUiMapperFactory.provide(repositoryModule), getPhaseDetailedUiMapper(), ProvideTrainingTypeUiMapperFactory.provide(repositoryModule), ProvideStageTypeUiMapperFactory.provide(repositoryModule), getStimulusDetailedUiMapper(), ProvideStageSettingsUiMapperFactory.provide(repositoryModule), ProvideStageCriteriaUiMapperFactory.provide(repositoryModule), ProvideStageModeUiMapperFactory.provide(repositoryModule));
  }

  public final SessionRowDao getSessionRowDao() {
    return ProvideSessionRowDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Leaf of the stimulus chain, wrapping only the flat stimulus mapper. It is reached from both
   * the phase and stage mappers.
   */
  public final Mapper<StimulusBundle, StimulusDetailed> getStimulusDetailedMapper() {
    return ProvideStimulusDetailedMapperFactory.provide(repositoryModule, ProvideStimulusMapperFactory.provide(repositoryModule));
  }

  public final SessionRowLocalDataSource getSessionRowLocalDataSource() {
    return new SessionRowLocalDataSource(getSessionRowDao());
  }

  public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> getStimulusDetailedUiMapper() {
    return ProvideStimulusDetailedUiMapperFactory.provide(repositoryModule, ProvideStimulusUiMapperFactory.provide(repositoryModule));
  }

  public final AssignedDaySessionDao getAssignedDaySessionDao() {
    return ProvideAssignedDaySessionDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PhaseDao getPhaseDao() {
    return ProvidePhaseDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Resolves the context on each call and throws a NullPointerException with the message if
   * appComponent returns null. Each API service therefore gets its own checker.
   */
  public final ConnectivityChecker getConnectivityChecker() {
    return new ConnectivityChecker(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedDaySessionLocalDataSource getAssignedDaySessionLocalDataSource() {
    return new AssignedDaySessionLocalDataSource(getAssignedDaySessionDao());
  }

  public final PhaseLocalDataSource getPhaseLocalDataSource() {
    return new PhaseLocalDataSource(getPhaseDao());
  }

  /**
   * Wraps an updates repository that has its own ProtocolRepository. Each call also creates a new
   * DispatcherProvider, as every DispatcherProvider use here does.
   */
  public final ObserveProtocolUseCase getObserveProtocolUseCase() {
    return new ObserveProtocolUseCase(getProtocolUpdatesRepository(), new DispatcherProvider());
  }

  public final AssignedPhaseDao getAssignedPhaseDao() {
    return ProvideAssignedPhaseDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PhaseMasteringConditionDao getPhaseMasteringConditionDao() {
    return ProvidePhaseMasteringConditionDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds its own ProtocolRepository, separate from the ones behind the load and save use cases.
   */
  public final ProtocolUpdatesRepository getProtocolUpdatesRepository() {
    return new ProtocolUpdatesRepository(getProtocolRepository(), new DispatcherProvider());
  }

  public final AssignedPhaseLocalDataSource getAssignedPhaseLocalDataSource() {
    return new AssignedPhaseLocalDataSource(getAssignedPhaseDao());
  }

  public final PhaseMasteringConditionLocalDataSource getPhaseMasteringConditionLocalDataSource() {
    return new PhaseMasteringConditionLocalDataSource(getPhaseMasteringConditionDao());
  }

  public final StageCommentDao getStageCommentDao() {
    return ProvideStageCommentDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedProtocolDao getAssignedProtocolDao() {
    return ProvideAssignedProtocolDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PhaseStimulusDao getPhaseStimulusDao() {
    return ProvidePhaseStimulusDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StageCommentLocalDataSource getStageCommentLocalDataSource() {
    return new StageCommentLocalDataSource(getStageCommentDao());
  }

  public final AssignedProtocolLocalDataSource getAssignedProtocolLocalDataSource() {
    return new AssignedProtocolLocalDataSource(getAssignedProtocolDao());
  }

  public final PhaseStimulusLocalDataSource getPhaseStimulusLocalDataSource() {
    return new PhaseStimulusLocalDataSource(getPhaseStimulusDao());
  }

  public final StageVideoDao getStageVideoDao() {
    return ProvideStageVideoDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedSessionDao getAssignedSessionDao() {
    return ProvideAssignedSessionDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StageDao getStageDao() {
    return ProvideStageDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StageVideoLocalDataSource getStageVideoLocalDataSource() {
    return new StageVideoLocalDataSource(getStageVideoDao());
  }

  public final AssignedSessionLocalDataSource getAssignedSessionLocalDataSource() {
    return new AssignedSessionLocalDataSource(getAssignedSessionDao());
  }

  public final StageLocalDataSource getStageLocalDataSource() {
    return new StageLocalDataSource(getStageDao());
  }

  public final StimulusImageDao getStimulusImageDao() {
    return ProvideStimulusImageDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedStageDao getAssignedStageDao() {
    return ProvideAssignedStageDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StageStimulusDao getStageStimulusDao() {
    return ProvideStageStimulusDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StimulusImageLocalDataSource getStimulusImageLocalDataSource() {
    return new StimulusImageLocalDataSource(getStimulusImageDao());
  }

  public final AssignedStageLocalDataSource getAssignedStageLocalDataSource() {
    return new AssignedStageLocalDataSource(getAssignedStageDao());
  }

  public final StageStimulusLocalDataSource getStageStimulusLocalDataSource() {
    return new StageStimulusLocalDataSource(getStageStimulusDao());
  }

  /**
   * Receives sessionProvider itself rather than an AuthAccount, so the auth state is looked up
   * whenever the service calls get(). The API client is requested from apiModule here and again
   * inside getApiRequester.
   */
  public final ProtocolApiService getProtocolApiService() {
    return new ProtocolApiService(ProvideApiClientFactory.provide(apiModule), getConnectivityChecker(), getApiRequester(), sessionProvider);
  }

  public final AssignedStimulusDao getAssignedStimulusDao() {
    return ProvideAssignedStimulusDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * On the load path, the repository maps stored bundles to domain models and this use case maps
   * domain to UI models, so both mapper layers are built per call.
   */
  public final GetAssignedProtocolDetailedUseCase getGetAssignedProtocolDetailedUseCase() {
    return new GetAssignedProtocolDetailedUseCase(getAssignedProtocolDetailedRepository(), getAssignedProtocolDetailedUiMapper());
  }

  /**
   * Follows the DAO getter pattern, although its type has no Dao suffix.
   * PostProtocolDayLocalDataSource is its only caller.
   */
  public final PostProtocolDay getPostProtocolDay() {
    return ProvidePostProtocolDayFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedStimulusLocalDataSource getAssignedStimulusLocalDataSource() {
    return new AssignedStimulusLocalDataSource(getAssignedStimulusDao());
  }

  /**
   * Combines a fresh ProtocolRepository with the bundle-to-domain protocol mapper, which carries
   * two stage trees and a day-session tree.
   */
  public final AssignedProtocolDetailedRepository getAssignedProtocolDetailedRepository() {
    return new AssignedProtocolDetailedRepository(getProtocolRepository(), getAssignedProtocolDetailedMapper(), new DispatcherProvider());
  }

  public final PostProtocolDayLocalDataSource getPostProtocolDayLocalDataSource() {
    return new PostProtocolDayLocalDataSource(getPostProtocolDay());
  }

  public final AssignedVcdSessionDao getAssignedVcdSessionDao() {
    return ProvideAssignedVcdSessionDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StimulusDao getStimulusDao() {
    return ProvideStimulusDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Remote half of the repository. Every call creates a new API service, with its own requester
   * and connectivity checker.
   */
  public final ProtocolRemoteDataSource getProtocolRemoteDataSource() {
    return new ProtocolRemoteDataSource(getProtocolApiService());
  }

  public final AssignedVcdSessionLocalDataSource getAssignedVcdSessionLocalDataSource() {
    return new AssignedVcdSessionLocalDataSource(getAssignedVcdSessionDao());
  }

  public final StimulusLocalDataSource getStimulusLocalDataSource() {
    return new StimulusLocalDataSource(getStimulusDao());
  }

  // The remote source comes first, followed by all local data sources.
  public final ProtocolRepository getProtocolRepository() {
    // Arguments are positional and follow the constructor's parameter order. Each call fetches the
    // database once per DAO and builds every data source anew. getStagesViewModel reaches this
    // method three times, so one injection produces three full sets.
    return new ProtocolRepository(getProtocolRemoteDataSource(), getAssignedDaySessionLocalDataSource(), getAssignedSessionLocalDataSource(), getAssignedStageLocalDataSource(), getAssignedPhaseLocalDataSource(), getAssignedProtocolLocalDataSource(), getAssignedStimulusLocalDataSource(), getAssignedVcdSessionLocalDataSource(), getVcdSessionLocalDataSource(), getAssignedIntervalStimulusLocalDataSource(), getStageExceptionLocalDataSource(), getStageStateLocalDataSource(), getPhaseStateLocalDataSource(), getAssignedSentenceStructureStimulusStateLocalDataSource(), getProtocolLocalDataSource(), getIntervalLocalDataSource(), getShapingTargetStimulusStateLocalDataSource(), getAssignedStimulusStateLocalDataSource2(), getAssignedSimpleVirtualStageLocalDataSource(),
        getSessionTrialLocalDataSource(), getSessionAnswerLocalDataSource(), getVcdSessionBlockLocalDataSource(), getProtocolSourceLocalDataSource(), getIntervalStateLocalDataSource(), getPhaseLocalDataSource(), getPhaseMasteringConditionLocalDataSource(), getStageStimulusLocalDataSource(), getPhaseStimulusLocalDataSource(), getStageLocalDataSource(), getStimulusLocalDataSource(), getIntervalTemplateLocalDataSource(), getPhaseIntervalLocalDataSource(), getSessionNoteLocalDataSource(), getSimpleVirtualStageStimulusLocalDataSource(), getShapingTargetLocalDataSource(), getPostProtocolDayLocalDataSource(), getLevelLocalDataSource(),
        getStageCommentLocalDataSource(), getStimulusImageLocalDataSource(), getSimpleVirtualStageLocalDataSource(), getStageVideoLocalDataSource(), getStageResultLocalDataSource(), getSessionResultLocalDataSource(), getTrialResultLocalDataSource(), getSkillFieldLocalDataSource(), getStageAnswerLocalDataSource(), getStimulusAudioLocalDataSource(), getSimpleVirtualStageDataSource(), getIntervalStimulusStateLocalDataSource(), getDaySessionStateLocalDataSource(), getSessionRowLocalDataSource(), getWithoutDiscriminationMasteringConditionLocalDataSource());
  }

  public final VcdSessionDao getVcdSessionDao() {
    return ProvideVcdSessionDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final IntervalTemplateDao getIntervalTemplateDao() {
    return ProvideIntervalTemplateDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * userProvider goes in as a provider, so a null from getStrings() surfaces only when
   * ApiRequester calls get(). A null log, by contrast, fails here, when the requester is built.
   */
  public final ApiRequester getApiRequester() {
    return new ApiRequester(new DispatcherProvider(), ProvideApiClientFactory.provide(apiModule), userProvider, Preconditions.checkNotNull(appComponent.getLog(), "Cannot return null from a non-@Nullable component method"));
  }

  public final VcdSessionLocalDataSource getVcdSessionLocalDataSource() {
    return new VcdSessionLocalDataSource(getVcdSessionDao());
  }

  public final IntervalTemplateLocalDataSource getIntervalTemplateLocalDataSource() {
    return new IntervalTemplateLocalDataSource(getIntervalTemplateDao());
  }

  /**
   * Navigation is null-checked here, so a missing navigation object makes building the view model,
   * and therefore injection, fail immediately.
   */
  public final SaveAssignedStageUseCase getSaveAssignedStageUseCase() {
    return new SaveAssignedStageUseCase(getAssignedStageUseCase(), ProvideAssignedStageToDomainMapperFactory.provide(repositoryModule), new DispatcherProvider(), Preconditions.checkNotNull(appComponent.getNavigation(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedIntervalStimulusDao getAssignedIntervalStimulusDao() {
    return ProvideAssignedIntervalStimulusDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PhaseIntervalDao getPhaseIntervalDao() {
    return ProvidePhaseIntervalDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Gives the save path its own ProtocolRepository together with the assigned-stage entity mapper
   * from repositoryModule.
   */
  public final AssignedStageUseCase getAssignedStageUseCase() {
    return new AssignedStageUseCase(getProtocolRepository(), ProvideAssignedStageEntityMapperFactory.provide(repositoryModule));
  }

  public final AssignedIntervalStimulusLocalDataSource getAssignedIntervalStimulusLocalDataSource() {
    return new AssignedIntervalStimulusLocalDataSource(getAssignedIntervalStimulusDao());
  }

  public final PhaseIntervalLocalDataSource getPhaseIntervalLocalDataSource() {
    return new PhaseIntervalLocalDataSource(getPhaseIntervalDao());
  }

  public final StageResultDao getStageResultDao() {
    return ProvideStageResultDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StageExceptionDao getStageExceptionDao() {
    return ProvideStageExceptionDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SessionNoteDao getSessionNoteDao() {
    return ProvideSessionNoteDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StageResultLocalDataSource getStageResultLocalDataSource() {
    return new StageResultLocalDataSource(getStageResultDao());
  }

  public final StageExceptionLocalDataSource getStageExceptionLocalDataSource() {
    return new StageExceptionLocalDataSource(getStageExceptionDao());
  }

  public final SessionNoteLocalDataSource getSessionNoteLocalDataSource() {
    return new SessionNoteLocalDataSource(getSessionNoteDao());
  }

  public final SessionResultDao getSessionResultDao() {
    return ProvideSessionResultDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StageStateDao getStageStateDao() {
    return ProvideStageStateDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SimpleVirtualStageStimulusDao getSimpleVirtualStageStimulusDao() {
    return ProvideSimpleVirtualStageStimulusDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SessionResultLocalDataSource getSessionResultLocalDataSource() {
    return new SessionResultLocalDataSource(getSessionResultDao());
  }

  public final StageStateLocalDataSource getStageStateLocalDataSource() {
    return new StageStateLocalDataSource(getStageStateDao());
  }

  public final SimpleVirtualStageStimulusLocalDataSource getSimpleVirtualStageStimulusLocalDataSource() {
    return new SimpleVirtualStageStimulusLocalDataSource(getSimpleVirtualStageStimulusDao());
  }

  public final TrialResultDao getTrialResultDao() {
    return ProvideTrialResultDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PhaseStateDao getPhaseStateDao() {
    return ProvidePhaseStateDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ShapingTargetDao getShapingTargetDao() {
    return ProvideShapingTargetDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final TrialResultLocalDataSource getTrialResultLocalDataSource() {
    return new TrialResultLocalDataSource(getTrialResultDao());
  }

  public final PhaseStateLocalDataSource getPhaseStateLocalDataSource() {
    return new PhaseStateLocalDataSource(getPhaseStateDao());
  }

  public final ShapingTargetLocalDataSource getShapingTargetLocalDataSource() {
    return new ShapingTargetLocalDataSource(getShapingTargetDao());
  }

  public final SkillFieldDao getSkillFieldDao() {
    return ProvideSkillFieldDaoFactory.provide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Collects modules before build. Only appComponent and stagesModule have setter methods, but
   * every field is public, so other modules can be assigned directly, and build keeps any non-null
   * one instead of creating a default.
   */
  public static final class ProtocolComponentBuilder {
    public AppDatabaseModule databaseModule;

    public ProtocolComponent repositoryModule;

    public SentenceStructureComponent protocolModule;

    public PhaseModule stageModule;

    public NetworkModule apiModule;

    public StagesModule fragmentModule;

    public AppComponent3 appComponent;

    public ProtocolComponentBuilder() {
    }

    /**
     * Rejects null immediately with a NullPointerException. A second call overwrites the first
     * value.
     */
    public ProtocolComponentBuilder appComponent(AppComponent3 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Replaces each null among the five default-constructible modules with a new instance, then
     * requires fragmentModule and appComponent. For example, builder().appComponent(app).build()
     * with no stagesModule call passes the defaults and then fails the StagesModule check with an
     * IllegalStateException.
     */
    public ProtocolComponent2 build() {
      if (databaseModule == null) {
        this.databaseModule = new AppDatabaseModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new ProtocolComponent();
      }
      if (protocolModule == null) {
        this.protocolModule = new SentenceStructureComponent();
      }
      if (stageModule == null) {
        this.stageModule = new PhaseModule();
      }
      if (apiModule == null) {
        this.apiModule = new NetworkModule();
      }
      // Checked before appComponent, so a builder missing both reports StagesModule first.
      Preconditions.checkBuilderRequirement(fragmentModule, StagesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent3.class);
      // Hands back the component typed as the ProtocolComponent2 interface rather than the
      // concrete class.
      return new DaggerProtocolComponent(databaseModule, repositoryModule, protocolModule, stageModule, apiModule, fragmentModule, appComponent);
    }

    /**
     * Stores into the fragmentModule field, whose name differs from this setter's. Null is
     * rejected at once.
     */
    public ProtocolComponentBuilder stagesModule(StagesModule stagesModule) {
      this.fragmentModule = Preconditions.checkNotNull(stagesModule);
      return this;
    }
  }

  /**
   * Provider whose every get() asks the app component for its strings, so the value is never held
   * between calls.
   */
  public static class UserProvider implements Provider<LocaleManager> {
    public final AppComponent3 appComponent;

    public UserProvider(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleManager get() {
      // A null from getStrings() throws a NullPointerException at the caller's get(), not when
      // this provider is created.
      return Preconditions.checkNotNull(appComponent.getStrings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider whose every get() asks the app component for its current auth state.
   */
  public static class SessionProvider implements Provider<AuthAccount> {
    public final AppComponent3 appComponent;

    public SessionProvider(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthAccount get() {
      // Unlike UserProvider.get, there is no null check here: whatever getAuthState() returns,
      // including null, goes straight to the caller.
      return appComponent.getAuthState();
    }
  }
}
