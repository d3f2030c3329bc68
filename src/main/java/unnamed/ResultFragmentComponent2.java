/*
 * Wires a results-screen fragment to its dependencies, building every object on demand from a
 * parent component plus six module objects held in final fields. Injection goes through inject,
 * which sets preferences, a locale manager and a view-model factory on the fragment. The factory
 * call builds the whole chain: view model, interactors, use cases, ProtocolRepository, its remote
 * API and its local data sources, each local source over a DAO made from
 * appComponent.getDatabase(). Domain mappers and UI mappers come in mirrored pairs that nest
 * through sibling getters. No getter caches, so each call builds a fresh graph.
 */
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
import online.solvomex.ui.screen.protocol.assigned.dtt.result.ResultFragment;

/**
 * Implements ResultFragmentComponent. Its single override is inject(ResultFragment). Apart from
 * initialize, the other instance methods are getters that either call a factory with one of the
 * held modules or call a constructor with other getters' results.
 */
public final class ResultFragmentComponent2 implements ResultFragmentComponent {

  /**
   * Assigned in initialize rather than in a field initializer, so it stays null until the
   * constructor reaches that call. getApiRequest hands this Provider on as it is, not a
   * LocaleManager value.
   */
  public Provider<LocaleManager> localeManagerProvider;

  /**
   * Set in initialize alongside localeManagerProvider. getProtocolApi passes the Provider itself,
   * so building the API reads no account; a read happens only when the receiver calls get().
   */
  public Provider<AuthAccount> authAccountProvider;

  /**
   * Parent component that supplies the database, preferences, locale manager, context, localizer,
   * time provider and auth account. Every one of these reads is wrapped in a non-null check except
   * the auth account read in AuthAccountProvider.
   */
  public final AppComponent3 appComponent;

  /**
   * First argument to nearly all mapper factories, both the domain mappers and their UI
   * counterparts. It also feeds the checklist answer, day result and phase type mapper factories
   * that the use cases take.
   */
  public final ProtocolComponent protocolModule;

  /**
   * Required module with no default. It supplies the view-model factory, the day mensuration UI
   * mapper and the screen arguments handed to ResultViewModel.
   */
  public final ResultModule resultModule;

  /**
   * Read only to obtain the JSON converter, once in getProtocolApi and once in getApiRequest. Each
   * ProtocolApi construction therefore calls JsonFactory twice.
   */
  public final NetworkModule threadModule;

  /**
   * Handed to every DAO factory together with the database, which is fetched from appComponent
   * again on each DAO request.
   */
  public final AppDatabaseModule databaseModule;

  /**
   * Read only by the two sentence-structure mapper factories inside the assigned stage mappers,
   * the domain one and the UI one.
   */
  public final SentenceStructureComponent stageModule;

  /**
   * Read only by the two phase-settings mapper factories inside the assigned stage mappers.
   */
  public final PhaseModule phaseModule;

  /**
   * Parameter order differs from the field declaration order, so callers must follow this
   * signature. Builder.build passes its fields in exactly this order.
   */
  public ResultFragmentComponent2(
      AppDatabaseModule databaseModuleParam,
      ProtocolComponent protocolModuleParam,
      SentenceStructureComponent stageModuleParam,
      PhaseModule phaseModuleParam,
      NetworkModule threadModuleParam,
      ResultModule resultModuleParam,
      AppComponent3 appComponentParam) {
    // Fields are stored before initialize runs. initialize reads only its own parameter, while
    // every getter reads these fields.
    this.appComponent = appComponentParam;
    this.protocolModule = protocolModuleParam;
    this.resultModule = resultModuleParam;
    this.threadModule = threadModuleParam;
    this.databaseModule = databaseModuleParam;
    this.stageModule = stageModuleParam;
    this.phaseModule = phaseModuleParam;
    // Must stay in the constructor. getProtocolApi and getApiRequest read the two provider fields,
    // which would still be null if this call were skipped.
    initialize(
        databaseModuleParam,
        protocolModuleParam,
        stageModuleParam,
        phaseModuleParam,
        threadModuleParam,
        resultModuleParam,
        appComponentParam);
  }

  /**
   * Returns a fresh Builder on each call. Set resultModule and applicationComponent on it before
   * calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * DAO getter pattern repeated throughout. appComponent.getDatabase() is called on every request
   * and checked, throwing NullPointerException with the quoted message if it returns null. The
   * database is then handed, with databaseModule, to the DAO's own factory.
   */
  public final AssignedSentenceStructureStimulusStateDao getAssignedSentenceStructureStimulusStateDao() {
    return AssignedSentenceStructureStimulusStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final LevelDao getLevelDao() {
    return LevelDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ShapingTargetStimulusDao getShapingTargetStimulusDao() {
    return ShapingTargetStimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Local data source pattern. Each call wraps a DAO from a fresh getter call and keeps no
   * reference here, so two calls never share a data source created by this component.
   */
  public final AssignedSentenceStructureStimulusStateLocalDataSource getAssignedSentenceStructureStimulusStateLocalDataSource(
      ) {
    return new AssignedSentenceStructureStimulusStateLocalDataSource(getAssignedSentenceStructureStimulusStateDao());
  }

  public final LevelLocalDataSource getLevelLocalDataSource() {
    return new LevelLocalDataSource(getLevelDao());
  }

  public final ShapingTargetStimulusLocalDataSource getShapingTargetStimulusLocalDataSource() {
    return new ShapingTargetStimulusLocalDataSource(getShapingTargetStimulusDao());
  }

  public final ProtocolDao getProtocolDao() {
    return ProtocolDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the day-session domain mapper from the module and nine mappers. Three of them come from
   * sibling getters (session, simple virtual stage and VCD session), so one call also constructs
   * those nested mappers, and builds a new tree each time.
   */
  public final Mapper<AssignedDaySessionResult, AssignedDaySessionDetailed> getAssignedDaySessionDetailedMapper(
      ) {
    return AssignedDaySessionDetailedMapperFactory.provideMapper(protocolModule, AssignedDaySessionMapperFactory.provideMapper(protocolModule), getAssignedSessionDetailedMapper(), AssignedDaySessionStimulusStateMapperFactory.provideMapper(protocolModule), AssignedDaySessionStimulusMapperFactory.provideMapper(protocolModule), VcdPhaseMasteringConditionFactory.provideMapper(protocolModule), getAssignedSimpleVirtualStageDetailedMapper(), getAssignedVCDSessionDetailedMapper(), AssignedDaySessionDetailedProviderFactory.provideMapper(protocolModule), ProtocolMapperProvider.provideMapper(protocolModule));
  }

  public final SkillFieldDao getSkillFieldDao() {
    return SkillFieldDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProtocolLocalDataSource getProtocolLocalDataSource() {
    return new ProtocolLocalDataSource(getProtocolDao());
  }

  /**
   * UI mirror of getAssignedDaySessionDetailedMapper. It uses the same slots in the same order,
   * with each part swapped for its ToUi factory or getter, and maps the domain type to the screen
   * model of the same name.
   */
  public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> getAssignedDaySessionDetailedToUiMapper(
      ) {
    return AssignedDaySessionDetailedToUiMapperFactory.provideMapper(protocolModule, AssignedDaySessionToUiMapperFactory.provideMapper(protocolModule), getAssignedSessionDetailedToUiMapper(), AssignedDaySessionStimulusStateToUiMapperFactory.provideMapper(protocolModule), AssignedDaySessionStimulusToUiMapperFactory.provideMapper(protocolModule), VcdPhaseMasteringToUiMapperFactory.provideMapper(protocolModule), getAssignedSimpleVirtualStageDetailedToUiMapper(), getAssignedVCDSessionDetailedToUiMapper(), AssignedDaySessionDetailedUiProviderFactory.provideMapper(protocolModule), ProtocolUiMapperProvider.provideMapper(protocolModule));
  }

  public final SkillFieldLocalDataSource getSkillFieldLocalDataSource() {
    return new SkillFieldLocalDataSource(getSkillFieldDao());
  }

  public final AssignedShapingSessionStateDao getAssignedShapingSessionStateDao() {
    return AssignedShapingSessionStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Root of the domain mapper tree used by GetAssignedProtocolUseCase. It calls
   * getAssignedStageDetailedMapper, which calls getStageDetailedMapper. It also calls
   * getProtocolDetailedMapper, which calls getStageDetailedMapper again. One call thus builds two
   * separate stage subtrees, each with its own phase, stimulus and interval mappers.
   */
  public final Mapper<AssignedProtocolDetailedResult, AssignedProtocolDetailed> getAssignedProtocolDetailedMapper(
      ) {
    return AssignedProtocolDetailedMapperFactory.provideMapper(protocolModule, AssignedProtocolMapperFactory.provideMapper(protocolModule), getAssignedStageDetailedMapper(), getProtocolDetailedMapper());
  }

  public final StageAnswerDao getStageAnswerDao() {
    return StageAnswerDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedShapingSessionStateLocalDataSource getAssignedShapingSessionStateLocalDataSource(
      ) {
    return new AssignedShapingSessionStateLocalDataSource(getAssignedShapingSessionStateDao());
  }

  /**
   * UI root used by AssignedProtocolInteractor. It has the same shape as the domain root, so it
   * also builds the stage UI subtree twice per call.
   */
  public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> getAssignedProtocolDetailedToUiMapper(
      ) {
    return AssignedProtocolDetailedToUiMapperFactory.provideMapper(protocolModule, AssignedProtocolToUiMapperFactory.provideMapper(protocolModule), getAssignedStageDetailedToUiMapper(), getProtocolDetailedToUiMapper());
  }

  public final StageAnswerLocalDataSource getStageAnswerLocalDataSource() {
    return new StageAnswerLocalDataSource(getStageAnswerDao());
  }

  public final SimpleStageDao getSimpleStageDao() {
    return SimpleStageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Leaf of the session branch. All five parts come straight from protocolModule factories with no
   * sibling getter, so the nesting under the day-session mapper ends here.
   */
  public final Mapper<AssignedSessionDetailedResult, AssignedSessionDetailed> getAssignedSessionDetailedMapper(
      ) {
    return AssignedSessionDetailedMapperFactory.provideMapper(protocolModule, AssignedSessionMapperFactory.provideMapper(protocolModule), AssignedSessionStateMapperFactory.provideMapper(protocolModule), AssignedStimulusMapperFactory.provideMapper(protocolModule), AssignedPromptMapperFactory.provideMapper(protocolModule), AssignedSessionStimulusMapperFactory.provideMapper(protocolModule));
  }

  public final ClientDao getClientDao() {
    return ClientDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SimpleStageLocalDataSource getSimpleStageLocalDataSource() {
    return new SimpleStageLocalDataSource(getSimpleStageDao());
  }

  /**
   * Mirrors getAssignedSessionDetailedMapper slot for slot, using ToUi factories.
   */
  public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> getAssignedSessionDetailedToUiMapper(
      ) {
    return AssignedSessionDetailedToUiMapperFactory.provideMapper(protocolModule, AssignedSessionToUiMapperFactory.provideMapper(protocolModule), AssignedSessionStateToUiMapperFactory.provideMapper(protocolModule), AssignedStimulusToUiMapperFactory.provideMapper(protocolModule), AssignedPromptToUiMapperFactory.provideMapper(protocolModule), AssignedSessionStimulusToUiMapperFactory.provideMapper(protocolModule));
  }

  public final ClientLocalDataSource getClientLocalDataSource() {
    // Client data goes to the repository like every other local source; this is its only use in
    // this component.
    return new ClientLocalDataSource(getClientDao());
  }

  public final VcdSessionDao getVcdSessionDao() {
    return VcdSessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shares CriterionMapperFactory with the phase and stage mappers. Each use calls the factory
   * again instead of reusing one criterion mapper instance.
   */
  public final Mapper<AssignedSimpleVirtualStageDetailedResult, AssignedSimpleVirtualStageDetailed> getAssignedSimpleVirtualStageDetailedMapper(
      ) {
    return AssignedSimpleVirtualStageDetailedMapperFactory.provideMapper(protocolModule, AssignedSimpleVirtualStageMapperFactory.provideMapper(protocolModule), AssignedSimpleVirtualStageStimulusMapperFactory.provideMapper(protocolModule), CriterionMapperFactory.provideMapper(protocolModule));
  }

  public final AssignedSimpleVirtualStageDao getAssignedSimpleVirtualStageDao() {
    return AssignedSimpleVirtualStageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final VcdSessionLocalDataSource getVcdSessionLocalDataSource() {
    return new VcdSessionLocalDataSource(getVcdSessionDao());
  }

  public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> getAssignedSimpleVirtualStageDetailedToUiMapper(
      ) {
    // UI counterpart taking the same three parts; CriterionToUiMapperFactory is likewise called
    // anew here and in the phase and stage UI mappers.
    return AssignedSimpleVirtualStageDetailedToUiMapperFactory.provideMapper(protocolModule, AssignedSimpleVirtualStageToUiMapperFactory.provideMapper(protocolModule), AssignedSimpleVirtualStageStimulusToUiMapperFactory.provideMapper(protocolModule), CriterionToUiMapperFactory.provideMapper(protocolModule));
  }

  public final AssignedSimpleVirtualStageLocalDataSource getAssignedSimpleVirtualStageLocalDataSource(
      ) {
    return new AssignedSimpleVirtualStageLocalDataSource(getAssignedSimpleVirtualStageDao());
  }

  public final StageRowDao getStageRowDao() {
    return StageRowDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only domain mapper that draws on three modules: protocolModule for most parts, stageModule
   * for sentence structure and phaseModule for phase settings. It nests both the day-session
   * mapper and the stage mapper.
   */
  public final Mapper<AssignedStageDetailedResult, AssignedStageDetailed> getAssignedStageDetailedMapper(
      ) {
    return AssignedStageDetailedMapperFactory.provideMapper(protocolModule, getAssignedDaySessionDetailedMapper(), AssignedStageMapperFactory.provideMapper(protocolModule), getStageDetailedMapper(), AssignedStageStateMapperFactory.provideMapper(protocolModule), SentenceStructureMapperFactory.provideMapper(stageModule), PhaseSettingsMapperFactory.provideMapper(phaseModule));
  }

  public final AssignedWithoutDiscriminationDaySessionStimulusStateDao getAssignedWithoutDiscriminationDaySessionStimulusStateDao(
      ) {
    return AssignedWithoutDiscriminationDaySessionStimulusStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StageRowLocalDataSource getStageRowLocalDataSource() {
    return new StageRowLocalDataSource(getStageRowDao());
  }

  /**
   * UI counterpart of getAssignedStageDetailedMapper, taking the same three modules in the same
   * argument slots.
   */
  public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> getAssignedStageDetailedToUiMapper(
      ) {
    return AssignedStageDetailedToUiMapperFactory.provideMapper(protocolModule, getAssignedDaySessionDetailedToUiMapper(), AssignedStageToUiMapperFactory.provideMapper(protocolModule), getStageDetailedToUiMapper(), AssignedStageStateToUiMapperFactory.provideMapper(protocolModule), SentenceStructureToUiMapperFactory.provideMapper(stageModule), PhaseSettingsToUiMapperFactory.provideMapper(phaseModule));
  }

  public final AssignedWithoutDiscriminationDaySessionStimulusStateLocalDataSource getAssignedWithoutDiscriminationDaySessionStimulusStateLocalDataSource(
      ) {
    // Wraps a fresh DAO like the other local sources; its only caller here is
    // getProtocolRepository.
    return new AssignedWithoutDiscriminationDaySessionStimulusStateLocalDataSource(getAssignedWithoutDiscriminationDaySessionStimulusStateDao());
  }

  public final AssignedStimulusStateDao getAssignedStimulusStateDao() {
    return AssignedStimulusStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<AssignedVCDSessionDetailedResult, AssignedVCDSessionDetailed> getAssignedVCDSessionDetailedMapper(
      ) {
    // Smallest nested session mapper: the module plus a session mapper and a block mapper, both
    // plain factory calls.
    return AssignedVCDSessionDetailedMapperFactory.provideMapper(protocolModule, AssignedVCDSessionMapperFactory.provideMapper(protocolModule), AssignedVCDSessionBlockMapperFactory.provideMapper(protocolModule));
  }

  public final ChecklistDao getChecklistDao() {
    return ChecklistDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedStimulusStateLocalDataSource getAssignedStimulusStateLocalDataSource(
      ) {
    return new AssignedStimulusStateLocalDataSource(getAssignedStimulusStateDao());
  }

  public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> getAssignedVCDSessionDetailedToUiMapper(
      ) {
    return AssignedVCDSessionDetailedToUiMapperFactory.provideMapper(protocolModule, AssignedVCDSessionToUiMapperFactory.provideMapper(protocolModule), AssignedVCDSessionBlockToUiMapperFactory.provideMapper(protocolModule));
  }

  public final ChecklistLocalDataSource getChecklistLocalDataSource() {
    return new ChecklistLocalDataSource(getChecklistDao());
  }

  public final SessionRowDao getSessionRowDao() {
    return SessionRowDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Two classes share the name DTTPhaseMasteringCondition. The imported data-layer class is the
   * input and the fully qualified domain class is the output.
   * getDttPhaseMasteringConditionToUiMapper then maps the domain class to the UI class.
   */
  public final Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition> getDttPhaseMasteringConditionMapper(
      ) {
    return DTTPhaseMasteringConditionMapperFactory.provideMapper(protocolModule, DTTMasteringCriterionMapperFactory.provideMapper(protocolModule));
  }

  /**
   * Creates the two Provider fields from appComponentParam. Later getters can then pass them on
   * without reading the account or locale manager yet.
   */
  public final void initialize(
      final AppDatabaseModule databaseModuleParam,
      final ProtocolComponent protocolModuleParam,
      final SentenceStructureComponent stageModuleParam,
      final PhaseModule phaseModuleParam, final NetworkModule threadModuleParam,
      final ResultModule resultModuleParam, final AppComponent3 appComponentParam) {
    // Each get() on this provider re-reads and null-checks the locale manager from appComponent.
    this.localeManagerProvider = new LocaleManagerProvider(appComponentParam);
    this.authAccountProvider = new AuthAccountProvider(appComponentParam);
  }

  public final SessionRowLocalDataSource getSessionRowLocalDataSource() {
    return new SessionRowLocalDataSource(getSessionRowDao());
  }

  public final Mapper<online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> getDttPhaseMasteringConditionToUiMapper(
      ) {
    return DTTPhaseMasteringConditionToUiMapperFactory.provideMapper(protocolModule, DTTMasteringCriterionToUiMapperFactory.provideMapper(protocolModule));
  }

  /**
   * The only member marked as an override of ResultFragmentComponent. It delegates to
   * injectResultFragment and drops the return value, because the fragment is modified in place.
   */
  @Override
  public void inject(ResultFragment resultFragment) {
    injectResultFragment(resultFragment);
  }

  public final DayDao getDayDao() {
    return DayDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The interval mapper nests the interval-stimulus mapper getter. It is reached from
   * getPhaseDetailedMapper.
   */
  public final Mapper<IntervalDetailedResult, IntervalDetailed> getIntervalDetailedMapper() {
    return IntervalDetailedMapperFactory.provideMapper(protocolModule, IntervalMapperFactory.provideMapper(protocolModule), IntervalTypeMapperFactory.provideMapper(protocolModule), getIntervalStimulusDetailedMapper());
  }

  /**
   * Sets three members through ResultFragmentMembersInjector. Preferences and locale manager are
   * checked first, so a null from appComponent throws before the costly view-model graph is built.
   */
  public final ResultFragment injectResultFragment(ResultFragment instance) {
    ResultFragmentMembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    ResultFragmentMembersInjector.injectLocaleManager(instance, Preconditions.checkNotNull(appComponent.getLocaleManager(), "Cannot return null from a non-@Nullable component method"));
    // This one call builds the whole screen graph: ResultViewModel, two interactors, three use
    // cases directly and two more inside the interactors. That makes five ProtocolRepository
    // instances, one per use case, each with its own remote source and 51 local data sources.
    ResultFragmentMembersInjector.injectViewModelFactory(instance, getResultViewModelFactory());
    return instance;
  }

  public final DayLocalDataSource getDayLocalDataSource() {
    return new DayLocalDataSource(getDayDao());
  }

  public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> getIntervalDetailedToUiMapper(
      ) {
    return IntervalDetailedToUiMapperFactory.provideMapper(protocolModule, IntervalToUiMapperFactory.provideMapper(protocolModule), IntervalTypeToUiMapperFactory.provideMapper(protocolModule), getIntervalStimulusDetailedToUiMapper());
  }

  public final DayMetaDao getDayMetaDao() {
    return DayMetaDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds its own StimulusMapperFactory mapper, separate from the one inside
   * getStimulusDetailedMapper.
   */
  public final Mapper<IntervalStimulusDetailedResult, IntervalStimulusDetailed> getIntervalStimulusDetailedMapper(
      ) {
    return IntervalStimulusDetailedMapperFactory.provideMapper(protocolModule, IntervalStimulusMapperFactory.provideMapper(protocolModule), StimulusMapperFactory.provideMapper(protocolModule));
  }

  public final DayMetaLocalDataSource getDayMetaLocalDataSource() {
    return new DayMetaLocalDataSource(getDayMetaDao());
  }

  public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> getIntervalStimulusDetailedToUiMapper(
      ) {
    return IntervalStimulusDetailedToUiMapperFactory.provideMapper(protocolModule, IntervalStimulusToUiMapperFactory.provideMapper(protocolModule), StimulusToUiMapperFactory.provideMapper(protocolModule));
  }

  public final PhaseTypeDao getPhaseTypeDao() {
    return PhaseTypeDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Largest branch of the stage tree. Phase mapping pulls in the stimulus, interval and DTT
   * mastering mappers through sibling getters, plus six plain factory parts.
   */
  public final Mapper<PhaseDetailedResult, PhaseDetailed> getPhaseDetailedMapper() {
    return PhaseDetailedMapperFactory.provideMapper(protocolModule, CriterionMapperFactory.provideMapper(protocolModule), PhaseMapperFactory.provideMapper(protocolModule), PhaseTypeMapperFactory.provideMapper(protocolModule), PromptLevelMapperFactory.provideMapper(protocolModule), getStimulusDetailedMapper(), getIntervalDetailedMapper(), DTTSettingsMapperFactory.provideMapper(protocolModule), getDttPhaseMasteringConditionMapper(), PhaseStimulusMapperFactory.provideMapper(protocolModule));
  }

  public final PhaseTypeLocalDataSource getPhaseTypeLocalDataSource() {
    return new PhaseTypeLocalDataSource(getPhaseTypeDao());
  }

  /**
   * Arguments are positional. The UI phase factory takes the criterion mapper after prompt level,
   * while the domain factory takes it second. Keep each call in its own factory's order when
   * editing either one.
   */
  public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> getPhaseDetailedToUiMapper(
      ) {
    return PhaseDetailedToUiMapperFactory.provideMapper(protocolModule, PhaseToUiMapperFactory.provideMapper(protocolModule), PhaseTypeToUiMapperFactory.provideMapper(protocolModule), PromptLevelToUiMapperFactory.provideMapper(protocolModule), CriterionToUiMapperFactory.provideMapper(protocolModule), getStimulusDetailedToUiMapper(), getIntervalDetailedToUiMapper(), DTTSettingsToUiMapperFactory.provideMapper(protocolModule), getDttPhaseMasteringConditionToUiMapper(), PhaseStimulusToUiMapperFactory.provideMapper(protocolModule));
  }

  public final DayMensurationDao getDayMensurationDao() {
    return DayMensurationDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls getStageDetailedMapper, which is why the stage subtree is built a second time under the
   * assigned protocol root.
   */
  public final Mapper<ProtocolDetailedResult, ProtocolDetailed> getProtocolDetailedMapper() {
    return ProtocolDetailedMapperFactory.provideMapper(protocolModule, ProtocolMapperFactory.provideMapper(protocolModule), SkillFieldMapperFactory.provideMapper(protocolModule), getStageDetailedMapper(), GoalMapperFactory.provideMapper(protocolModule));
  }

  public final DayMensurationLocalDataSource getDayMensurationLocalDataSource() {
    return new DayMensurationLocalDataSource(getDayMensurationDao());
  }

  public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> getProtocolDetailedToUiMapper(
      ) {
    return ProtocolDetailedToUiMapperFactory.provideMapper(protocolModule, ProtocolToUiMapperFactory.provideMapper(protocolModule), SkillFieldToUiMapperFactory.provideMapper(protocolModule), getStageDetailedToUiMapper(), GoalToUiMapperFactory.provideMapper(protocolModule));
  }

  public final ProtocolHistoryDao getProtocolHistoryDao() {
    return ProtocolHistoryDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls getStimulusDetailedMapper directly and again through getPhaseDetailedMapper, so one
   * stage mapper holds two distinct stimulus mappers.
   */
  public final Mapper<StageDetailedResult, StageDetailed> getStageDetailedMapper() {
    return StageDetailedMapperFactory.provideMapper(protocolModule, CriterionMapperFactory.provideMapper(protocolModule), getPhaseDetailedMapper(), PromptLevelMapperFactory.provideMapper(protocolModule), StageMapperFactory.provideMapper(protocolModule), getStimulusDetailedMapper(), StageTypeMapperFactory.provideMapper(protocolModule), ProtocolStageMapperFactory.provideMapper(protocolModule), StageStimulusMapperFactory.provideMapper(protocolModule));
  }

  public final ProtocolHistoryLocalDataSource getProtocolHistoryLocalDataSource() {
    return new ProtocolHistoryLocalDataSource(getProtocolHistoryDao());
  }

  public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> getStageDetailedToUiMapper(
      ) {
    // Mirrors getStageDetailedMapper slot for slot, with the same double stimulus UI mapper
    // through the phase UI getter.
    return StageDetailedToUiMapperFactory.provideMapper(protocolModule, CriterionToUiMapperFactory.provideMapper(protocolModule), getPhaseDetailedToUiMapper(), PromptLevelToUiMapperFactory.provideMapper(protocolModule), StageToUiMapperFactory.provideMapper(protocolModule), getStimulusDetailedToUiMapper(), StageTypeToUiMapperFactory.provideMapper(protocolModule), ProtocolStageToUiMapperFactory.provideMapper(protocolModule), StageStimulusToUiMapperFactory.provideMapper(protocolModule));
  }

  public final AssignedProtocolDao getAssignedProtocolDao() {
    return AssignedProtocolDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<StimulusDetailedResult, StimulusDetailed> getStimulusDetailedMapper() {
    return StimulusDetailedMapperFactory.provideMapper(protocolModule, StimulusMapperFactory.provideMapper(protocolModule));
  }

  public final AssignedProtocolLocalDataSource getAssignedProtocolLocalDataSource() {
    return new AssignedProtocolLocalDataSource(getAssignedProtocolDao());
  }

  public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> getStimulusDetailedToUiMapper(
      ) {
    return StimulusDetailedToUiMapperFactory.provideMapper(protocolModule, StimulusToUiMapperFactory.provideMapper(protocolModule));
  }

  public final AssignedProtocolStatusDao getAssignedProtocolStatusDao() {
    return AssignedProtocolStatusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedVCDSessionBlockDao getAssignedVCDSessionBlockDao() {
    return AssignedVCDSessionBlockDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates a new NetworkManager on each call over the context, which is checked non-null. Every
   * ProtocolApi gets its own.
   */
  public final NetworkManager getNetworkManager() {
    return new NetworkManager(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedProtocolStatusLocalDataSource getAssignedProtocolStatusLocalDataSource() {
    return new AssignedProtocolStatusLocalDataSource(getAssignedProtocolStatusDao());
  }

  public final AssignedVCDSessionBlockLocalDataSource getAssignedVCDSessionBlockLocalDataSource() {
    return new AssignedVCDSessionBlockLocalDataSource(getAssignedVCDSessionBlockDao());
  }

  /**
   * Use case pattern shared by the getters below. Each takes a new ProtocolRepository from
   * getProtocolRepository, a mapper from protocolModule where one is needed, and a new
   * DispatcherProvider, so no two use cases share a repository.
   */
  public final GetChecklistAnswersUseCase getChecklistAnswersUseCase() {
    return new GetChecklistAnswersUseCase(getProtocolRepository(), ChecklistAnswerMapperFactory.provideMapper(protocolModule), new DispatcherProvider());
  }

  public final AssignedVCDSessionDao getAssignedVCDSessionDao() {
    return AssignedVCDSessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final UserDao getUserDao() {
    return UserDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same shape as getChecklistAnswersUseCase, with DayResultMapperFactory supplying the mapper.
   */
  public final GetDayResultsUseCase getDayResultsUseCase() {
    return new GetDayResultsUseCase(getProtocolRepository(), DayResultMapperFactory.provideMapper(protocolModule), new DispatcherProvider());
  }

  public final AssignedVCDSessionLocalDataSource getAssignedVCDSessionLocalDataSource() {
    return new AssignedVCDSessionLocalDataSource(getAssignedVCDSessionDao());
  }

  public final UserLocalDataSource getUserLocalDataSource() {
    return new UserLocalDataSource(getUserDao());
  }

  /**
   * PhaseTypeMapperFactory is also used inside getPhaseDetailedMapper, and each call there makes a
   * separate mapper.
   */
  public final GetPhaseTypesUseCase getPhaseTypesUseCase() {
    return new GetPhaseTypesUseCase(getProtocolRepository(), PhaseTypeMapperFactory.provideMapper(protocolModule), new DispatcherProvider());
  }

  public final IntervalDao getIntervalDao() {
    return IntervalDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProtocolStageMetaDao getProtocolStageMetaDao() {
    return ProtocolStageMetaDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps getDayMensurationsUseCase, so its repository is yet another fresh instance.
   */
  public final DayMensurationInteractor getDayMensurationInteractor() {
    return new DayMensurationInteractor(getDayMensurationsUseCase(), new DispatcherProvider());
  }

  public final IntervalLocalDataSource getIntervalLocalDataSource() {
    return new IntervalLocalDataSource(getIntervalDao());
  }

  public final ProtocolStageMetaLocalDataSource getProtocolStageMetaLocalDataSource() {
    return new ProtocolStageMetaLocalDataSource(getProtocolStageMetaDao());
  }

  /**
   * The only use case here built without a mapper argument.
   */
  public final GetDayMensurationsUseCase getDayMensurationsUseCase() {
    return new GetDayMensurationsUseCase(getProtocolRepository(), new DispatcherProvider());
  }

  public final ChecklistAnswerDao getChecklistAnswerDao() {
    return ChecklistAnswerDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PromptDao getPromptDao() {
    return PromptDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AnswerDao getAnswerDao() {
    return AnswerDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ChecklistAnswerLocalDataSource getChecklistAnswerLocalDataSource() {
    return new ChecklistAnswerLocalDataSource(getChecklistAnswerDao());
  }

  public final PromptLocalDataSource getPromptLocalDataSource() {
    return new PromptLocalDataSource(getPromptDao());
  }

  public final AnswerLocalDataSource getAnswerLocalDataSource() {
    return new AnswerLocalDataSource(getAnswerDao());
  }

  public final GroupDao getGroupDao() {
    return GroupDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final GroupStimulusDao getGroupStimulusDao() {
    return GroupStimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final GlobalStimulusDao getGlobalStimulusDao() {
    return GlobalStimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final GroupLocalDataSource getGroupLocalDataSource() {
    return new GroupLocalDataSource(getGroupDao());
  }

  public final GroupStimulusLocalDataSource getGroupStimulusLocalDataSource() {
    return new GroupStimulusLocalDataSource(getGroupStimulusDao());
  }

  public final GlobalStimulusLocalDataSource getGlobalStimulusLocalDataSource() {
    return new GlobalStimulusLocalDataSource(getGlobalStimulusDao());
  }

  public final SessionDao getSessionDao() {
    return SessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs the domain use case with the UI mapper. One interactor call therefore builds both the
   * domain mapper tree and its UI mirror.
   */
  public final AssignedProtocolInteractor getAssignedProtocolInteractor() {
    return new AssignedProtocolInteractor(getAssignedProtocolUseCase(), getAssignedProtocolDetailedToUiMapper());
  }

  public final SessionStageDao getSessionStageDao() {
    return SessionStageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SessionLocalDataSource getSessionLocalDataSource() {
    return new SessionLocalDataSource(getSessionDao());
  }

  /**
   * Takes the domain root mapper, so each call builds the full domain tree, including two stage
   * subtrees.
   */
  public final GetAssignedProtocolUseCase getAssignedProtocolUseCase() {
    return new GetAssignedProtocolUseCase(getProtocolRepository(), getAssignedProtocolDetailedMapper(), new DispatcherProvider());
  }

  public final SessionStageLocalDataSource getSessionStageLocalDataSource() {
    return new SessionStageLocalDataSource(getSessionStageDao());
  }

  public final StageStateDao getStageStateDao() {
    return StageStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StimulusDao getStimulusDao() {
    return StimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The network manager and request helper are created anew on each call. authAccountProvider is
   * the same instance every time.
   */
  public final ProtocolApi getProtocolApi() {
    return new ProtocolApi(JsonFactory.provideJsonConverter(threadModule), getNetworkManager(), getApiRequest(), authAccountProvider);
  }

  public final StageStateLocalDataSource getStageStateLocalDataSource() {
    return new StageStateLocalDataSource(getStageStateDao());
  }

  public final StimulusLocalDataSource getStimulusLocalDataSource() {
    return new StimulusLocalDataSource(getStimulusDao());
  }

  public final PhaseDao getPhaseDao() {
    return PhaseDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StageDao getStageDao() {
    return StageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final IntervalStimulusDao getIntervalStimulusDao() {
    return IntervalStimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PhaseLocalDataSource getPhaseLocalDataSource() {
    return new PhaseLocalDataSource(getPhaseDao());
  }

  public final StageLocalDataSource getStageLocalDataSource() {
    return new StageLocalDataSource(getStageDao());
  }

  public final IntervalStimulusLocalDataSource getIntervalStimulusLocalDataSource() {
    return new IntervalStimulusLocalDataSource(getIntervalStimulusDao());
  }

  /**
   * Remote side of the repository. It wraps a fresh ProtocolApi on each call.
   */
  public final ProtocolRemoteDataSource getProtocolRemoteDataSource() {
    return new ProtocolRemoteDataSource(getProtocolApi());
  }

  public final PhaseMasteringConditionDao getPhaseMasteringConditionDao() {
    return PhaseMasteringConditionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final DttPhaseMasteringConditionDao getDttPhaseMasteringConditionDao() {
    return DttPhaseMasteringConditionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes one remote and 51 local data sources by position, in the order the ProtocolRepository
   * constructor expects. Each local source fetches the database again, so one repository costs 51
   * getDatabase calls plus one getContext and one getLocalizer call.
   */
  public final ProtocolRepository getProtocolRepository() {
    return new ProtocolRepository(getProtocolRemoteDataSource(), getAssignedProtocolStatusLocalDataSource(), getChecklistAnswerLocalDataSource(), getGroupLocalDataSource(), getAssignedVCDSessionLocalDataSource(), getIntervalLocalDataSource(), getSessionLocalDataSource(), getStageStateLocalDataSource(), getStageLocalDataSource(), getPhaseMasteringConditionLocalDataSource(), getVcdStateLocalDataSource(), getAssignedSessionLocalDataSource(), getAssignedPhaseLocalDataSource(), getAssignedSentenceStructureStimulusStateLocalDataSource(), getProtocolLocalDataSource(), getAssignedShapingSessionStateLocalDataSource(), getSimpleStageLocalDataSource(), getVcdSessionLocalDataSource(), getStageRowLocalDataSource(),
        getAssignedStimulusStateLocalDataSource(), getSessionRowLocalDataSource(), getDayLocalDataSource(), getDayMetaLocalDataSource(), getPhaseTypeLocalDataSource(), getAssignedVCDSessionBlockLocalDataSource(), getUserLocalDataSource(), getGroupStimulusLocalDataSource(), getProtocolStageMetaLocalDataSource(), getPromptLocalDataSource(), getStimulusLocalDataSource(), getIntervalStimulusLocalDataSource(), getDttPhaseMasteringConditionLocalDataSource(), getSettingsLocalDataSource(), getAssignedStageLocalDataSource(), getProtocolProgressLocalDataSource(), getPhaseLocalDataSource(), getLevelLocalDataSource(),
        getAnswerLocalDataSource(), getSessionStageLocalDataSource(), getAssignedWithoutDiscriminationDaySessionStimulusStateLocalDataSource(), getGlobalStimulusLocalDataSource(), getAssignedDaySessionLocalDataSource(), getPhaseStimulusLocalDataSource(), getShapingTargetStimulusLocalDataSource(), getSkillFieldLocalDataSource(), getStageAnswerLocalDataSource(), getClientLocalDataSource(), getAssignedSimpleVirtualStageLocalDataSource(), getDayMensurationLocalDataSource(), getProtocolHistoryLocalDataSource(), getAssignedProtocolLocalDataSource(), getChecklistLocalDataSource());
  }

  public final PhaseMasteringConditionLocalDataSource getPhaseMasteringConditionLocalDataSource() {
    return new PhaseMasteringConditionLocalDataSource(getPhaseMasteringConditionDao());
  }

  public final DttPhaseMasteringConditionLocalDataSource getDttPhaseMasteringConditionLocalDataSource() {
    return new DttPhaseMasteringConditionLocalDataSource(getDttPhaseMasteringConditionDao());
  }

  /**
   * The locale manager goes in as a Provider and is read later. The localizer is read and
   * null-checked now, so a null localizer fails when the API is built.
   */
  public final ApiRequest getApiRequest() {
    return new ApiRequest(new DispatcherProvider(), JsonFactory.provideJsonConverter(threadModule), localeManagerProvider, Preconditions.checkNotNull(appComponent.getLocalizer(), "Cannot return null from a non-@Nullable component method"));
  }

  public final VcdStateDao getVcdStateDao() {
    return VcdStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SettingsDao getSettingsDao() {
    return SettingsDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps one ResultViewModel built during this call. Calling it again creates a second view model
   * with a separate graph.
   */
  public final ResultViewModelFactory getResultViewModelFactory() {
    return ResultViewModelFactoryProvider.provide(resultModule, getResultViewModel());
  }

  public final VcdStateLocalDataSource getVcdStateLocalDataSource() {
    return new VcdStateLocalDataSource(getVcdStateDao());
  }

  public final SettingsLocalDataSource getSettingsLocalDataSource() {
    return new SettingsLocalDataSource(getSettingsDao());
  }

  /**
   * Four of the ten arguments come straight from modules: the checklist answer and phase type UI
   * mappers from protocolModule, and the day mensuration UI mapper and screen arguments from
   * resultModule. Five are interactors or use cases from sibling getters. Arguments are evaluated
   * left to right, so the time provider is null-checked before anything else is built.
   */
  public final ResultViewModel getResultViewModel() {
    return new ResultViewModel(Preconditions.checkNotNull(appComponent.getTimeProvider(), "Cannot return null from a non-@Nullable component method"), ChecklistAnswerToUiMapperFactory.provideMapper(protocolModule), DayMensurationToUiMapperFactory.provideMapper(resultModule), getAssignedProtocolInteractor(), getChecklistAnswersUseCase(), getDayMensurationInteractor(), getDayResultsUseCase(), getPhaseTypesUseCase(), ResultArgumentsProvider.provide(resultModule), PhaseTypeToUiMapperFactory.provideMapper(protocolModule));
  }

  /**
   * The assigned session, stage and day-session DAOs below follow the same per-call database fetch
   * as every other DAO getter.
   */
  public final AssignedSessionDao getAssignedSessionDao() {
    return AssignedSessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedStageDao getAssignedStageDao() {
    return AssignedStageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedDaySessionDao getAssignedDaySessionDao() {
    return AssignedDaySessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedSessionLocalDataSource getAssignedSessionLocalDataSource() {
    return new AssignedSessionLocalDataSource(getAssignedSessionDao());
  }

  public final AssignedStageLocalDataSource getAssignedStageLocalDataSource() {
    return new AssignedStageLocalDataSource(getAssignedStageDao());
  }

  public final AssignedDaySessionLocalDataSource getAssignedDaySessionLocalDataSource() {
    return new AssignedDaySessionLocalDataSource(getAssignedDaySessionDao());
  }

  public final AssignedPhaseDao getAssignedPhaseDao() {
    return AssignedPhaseDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * In this component the progress DAO is read only through ProtocolProgressLocalDataSource inside
   * the repository.
   */
  public final ProtocolProgressDao getProtocolProgressDao() {
    return ProtocolProgressDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PhaseStimulusDao getPhaseStimulusDao() {
    return PhaseStimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedPhaseLocalDataSource getAssignedPhaseLocalDataSource() {
    return new AssignedPhaseLocalDataSource(getAssignedPhaseDao());
  }

  public final ProtocolProgressLocalDataSource getProtocolProgressLocalDataSource() {
    return new ProtocolProgressLocalDataSource(getProtocolProgressDao());
  }

  /**
   * Last local source the repository takes; it wraps a fresh phase-stimulus DAO on each call.
   */
  public final PhaseStimulusLocalDataSource getPhaseStimulusLocalDataSource() {
    return new PhaseStimulusLocalDataSource(getPhaseStimulusDao());
  }

  /**
   * Reads appComponent.getAuthAccount() on every get() with no null check. A null account reaches
   * the caller as null rather than as an exception.
   */
  public static class AuthAccountProvider implements Provider<AuthAccount> {
    public final AppComponent3 appComponent;

    public AuthAccountProvider(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthAccount get() {
      return appComponent.getAuthAccount();
    }
  }

  /**
   * Works like AuthAccountProvider, but passes the result through Preconditions.c with the same message the
   * getters in this class use.
   */
  public static class LocaleManagerProvider implements Provider<LocaleManager> {
    public final AppComponent3 appComponent;

    public LocaleManagerProvider(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleManager get() {
      return Preconditions.checkNotNull(appComponent.getLocaleManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the six modules and the parent component before build. Only resultModule and the
   * parent have setters. The other five fields are public, so they can be set directly or left
   * null to receive defaults.
   */
  public static final class Builder {
    public AppDatabaseModule databaseModule;

    public ProtocolComponent protocolModule;

    public SentenceStructureComponent stageModule;

    public PhaseModule phaseModule;

    public NetworkModule threadModule;

    public ResultModule resultModule;

    public AppComponent3 appComponent;

    /**
     * Rejects null at once with NullPointerException. If this setter is never called, build fails
     * instead.
     */
    public Builder applicationComponent(AppComponent3 applicationComponent) {
      this.appComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The five optional modules receive defaults first. resultModule and appComponent get no
     * default here; they are passed to Preconditions.a with their class before the component is constructed.
     */
    public ResultFragmentComponent build() {
      // A module assigned to the public field before build is kept; only a null field gets a new
      // default.
      if (databaseModule == null) {
        this.databaseModule = new AppDatabaseModule();
      }
      if (protocolModule == null) {
        this.protocolModule = new ProtocolComponent();
      }
      if (stageModule == null) {
        this.stageModule = new SentenceStructureComponent();
      }
      if (phaseModule == null) {
        this.phaseModule = new PhaseModule();
      }
      if (threadModule == null) {
        this.threadModule = new NetworkModule();
      }
      // Throws IllegalStateException naming ResultModule when it was never set. The parent
      // component is checked next in the same way.
      Preconditions.checkBuilderRequirement(resultModule, ResultModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent3.class);
      // Each build makes a new component from the current fields. The defaults written above stay
      // in the Builder, so a second build reuses those same module instances.
      return new ResultFragmentComponent2(databaseModule, protocolModule, stageModule, phaseModule, threadModule, resultModule, appComponent);
    }

    /**
     * Same null rule as applicationComponent: a null argument throws NullPointerException here
     * rather than at build.
     */
    public Builder resultModule(ResultModule resultModule) {
      this.resultModule = Preconditions.checkNotNull(resultModule);
      return this;
    }
  }
}
