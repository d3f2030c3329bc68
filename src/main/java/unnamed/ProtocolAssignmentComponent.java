/*
 * Builds the object graph behind the assigned protocol screen by direct factory calls and injects
 * it into ProtocolFragment. Data moves from DAOs (each fetched from the app component's database)
 * and a network ProtocolApi into ProtocolRepository. From there a use case maps raw results to
 * domain models, a second mapper turns those into screen models, and the result reaches a view
 * model factory and then the view model store set on the fragment. Nothing is cached: each provide
 * method builds a fresh instance and its whole subtree on every call. The Builder needs the app
 * component and the view module before build(), and the constructor stores every module before it
 * creates the two lazy providers that read from the app component.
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
import online.solvomex.ui.screen.protocol.assigned.protocol.ProtocolFragment;

/**
 * Wires the dependencies of the assigned protocol screen and injects {@link ProtocolFragment}.
 */
public final class ProtocolAssignmentComponent implements ModuleBinding {
  /**
   * Parent component that supplies the database, context, time provider, auth manager, strings and
   * network value. Its getters run on demand inside the provide methods, not at construction, so a
   * null from one only shows up when an object that needs it is built.
   */
  public final AppComponent3 appComponent;

  /**
   * Source of the Gson instance. The Gson factory is called once for ProtocolApi and again for
   * ApiRequester, so each receives its own result from that factory.
   */
  public final NetworkModule networkModule;

  /**
   * Passed, together with the database fetched from the app component, to every DAO factory below;
   * it is used for nothing else.
   */
  public final DatabaseModule databaseModule;

  /**
   * Passed to every domain and UI mapper factory, both as the first argument of each composite
   * factory and to build each leaf mapper. No DAO, network or view object reads it.
   */
  public final ProtocolMapperFactory repositoryModule;

  /**
   * Read only by the two stage module mapper factories inside the assigned stage mappers, domain
   * and UI.
   */
  public final StageModule syncModule;

  /**
   * Read only by the two phase module mapper factories inside the assigned stage mappers, domain
   * and UI.
   */
  public final PhaseModule dataStoreModule;

  /**
   * Feeds the view model store factory and the typed value given to the view model factory.
   * build() refuses to proceed when it is missing, so it is never null once the component exists.
   */
  public final ProtocolModule viewComponent;

  /**
   * Assigned in initializeProviders rather than in the constructor body, which is why it is not
   * final. It stays null until that call. It is handed to ApiRequester as a Provider, so the
   * strings are read from the app component when get() is called, not while the graph is built.
   */
  public Provider<LocaleManager> userProvider;

  /**
   * Also assigned in initializeProviders. ProtocolApi receives it as a Provider, so the network
   * value is read each time the API calls get(). A token that changes after injection is therefore
   * still seen.
   */
  public Provider<AuthTokenInfo> sessionProvider;

  /**
   * Entry point for callers. They set the app component and the view module, may leave the other
   * modules unset, and then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shows the pattern every DAO provider follows. The database is fetched from the app component,
   * and a null database throws NullPointerException with the given message. The factory then pulls
   * the specific DAO out of it using databaseModule. Each call fetches the database again. This
   * DayDao also backs the sentence structure stimulus state source.
   */
  public final DayDao provideAssignedSessionDao() {
    return DayDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same database pattern; the LevelDao feeds only provideLevelLocalDataSource.
   */
  public final LevelDao provideLevelDao() {
    return LevelDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a freshly built SkillFieldDao. Its provider is declared further down, which Java allows
   * because method order inside a class does not matter.
   */
  public final SkillFieldLocalDataSource provideSkillFieldLocalDataSource() {
    return new SkillFieldLocalDataSource(provideSkillFieldDao());
  }

  /**
   * Built from the DayDao of provideAssignedSessionDao rather than from a DAO of its own, so a
   * change to that provider also changes what this source reads and writes.
   */
  public final AssignedSentenceStructureStimulusStateLocalDataSource provideAssignedSentenceStructureStimulusStateLocalDataSource(
      ) {
    return new AssignedSentenceStructureStimulusStateLocalDataSource(provideAssignedSessionDao());
  }

  /**
   * Wraps the LevelDao. The repository receives this source among its later positional arguments,
   * right after the prompt source.
   */
  public final LevelLocalDataSource provideLevelLocalDataSource() {
    return new LevelLocalDataSource(provideLevelDao());
  }

  /**
   * Same database pattern; the result feeds only StageAnswerLocalDataSource.
   */
  public final StageAnswerDao provideStageAnswerDao() {
    return StageAnswerDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same database pattern; this DAO backs ProtocolLocalDataSource, which the repository takes
   * right after the sentence structure state source.
   */
  public final ProtocolDao provideProtocolDao() {
    return ProtocolDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Domain mapper for a day session result. It nests the session mapper from
   * provideAssignedSessionStageStateMapper and the simple virtual stage and VCD session mappers,
   * each rebuilt on this call. It also uses the stimulus state and assigned stimulus mappers taken
   * straight from repositoryModule. The assigned stage mapper calls this, so every assigned stage
   * mapper carries its own copy of this whole subtree.
   */
  public final Mapper<AssignedDaySessionResult, AssignedDaySessionDetailed> provideAssignedDaySessionDetailedMapper(
      ) {
    return AssignedDaySessionDetailedProvider.provideAssignedDaySessionDetailed(repositoryModule, AssignedSessionMapperFactory.provideAssignedSessionMapper(repositoryModule), provideAssignedSessionStageStateMapper(), AssignedDaySessionStimulusStateMapperProvider.provideMapper(repositoryModule), AssignedDTTSessionStimulusStateProvider.provideMapper(repositoryModule), AssignedShapingTargetStimulusStateProvider.provideStimulusState(repositoryModule), provideAssignedSimpleVirtualStageDetailedMapper(), provideAssignedVCDSessionDetailedMapper(), AssignedDttStimulusStateProvider.provideStimulusState(repositoryModule), AssignedStimulusProvider.provideAssignedStimulus(repositoryModule));
  }

  /**
   * UI counterpart of the method above. It maps the domain day session to the screen model with
   * the UI versions of the same nested mappers, and it is called only by the assigned stage UI
   * mapper. A field added on the domain side needs a matching leaf here or the screen never sees
   * it.
   */
  public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> provideAssignedDaySessionDetailedUiMapper(
      ) {
    return AssignedDaySessionDetailedModelProvider.provideAssignedDaySessionDetailedModelToUi(repositoryModule, AssignedSessionDetailedModelProvider.provideAssignedSessionDetailedModelToUi(repositoryModule), provideAssignedSessionDetailedUiMapper(), AssignedDTTDaySessionStimulusStateMapperProvider.provideMapper(repositoryModule), AssignedSimpleSessionStimulusStateFactory.provideAssignedSimpleSessionStimulusState(repositoryModule), AssignedSessionStimulusStateProvider.provideStimulusState(repositoryModule), provideAssignedSimpleVirtualStageUiMapper(), provideAssignedVCDSessionUiMapper(), AssignedDttStimulusStateUiProvider.provideStimulusState(repositoryModule), AssignedStimulusUiProvider.provideAssignedStimulus(repositoryModule));
  }

  /**
   * Obtained through DatabaseProviderFactory, unlike the other DAOs, but with the same null check
   * on the database. The result feeds only ClientLocalDataSource.
   */
  public final ClientDao2 provideClientDao2() {
    return DatabaseProviderFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same database pattern; it backs AssignedShapingSessionStateLocalDataSource, which the
   * repository takes right after ProtocolLocalDataSource.
   */
  public final AssignedShapingSessionStateDao provideAssignedShapingSessionStateDao() {
    return AssignedShapingSessionStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Root of the domain mapper tree, used by the use case. It combines the assigned protocol leaf,
   * the assigned stage mapper and the protocol mapper. Both of those build their own StageDetailed
   * mapper, so one call here builds that subtree twice. These provide methods call each other
   * without any cycle. Because nothing is memoised, adding a cycle, such as a stage mapper that
   * asks for the protocol mapper, would recurse until StackOverflowError.
   */
  public final Mapper<AssignedProtocolResult, AssignedProtocolDetailed> provideAssignedProtocolDetailedMapper(
      ) {
    return AssignedProtocolDetailedMapperFactory.provideMapper(repositoryModule, AssignedProtocolMapperFactory.provideMapper(repositoryModule), provideAssignedStageDetailedMapper(), provideProtocolDetailedMapper());
  }

  /**
   * Root of the UI mapper tree, used by GetAssignedProtocolDetailedById to turn the domain
   * AssignedProtocolDetailed into the screen model of the same simple name. As on the domain side,
   * its stage mapper and protocol mapper each build their own StageDetailed UI mapper.
   */
  public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> provideAssignedProtocolDetailedUiMapper(
      ) {
    return AssignedProtocolDetailedUiMapperFactory.provideMapper(repositoryModule, AssignedProtocolUiMapperFactory.provideMapper(repositoryModule), provideAssignedStageDetailedUiMapper(), provideProtocolDetailedUiMapper());
  }

  /**
   * Maps AssignedSessionResult to AssignedSessionDetailed from five leaves: entity, trial, status,
   * note and stimulus. Its only caller here is the day session domain mapper.
   */
  public final Mapper<AssignedSessionResult, AssignedSessionDetailed> provideAssignedSessionStageStateMapper(
      ) {
    return AssignedSessionDetailedMapperFactory.provideMapper(repositoryModule, AssignedSessionEntityMapperFactory.provideMapper(repositoryModule), AssignedSessionTrialMapperFactory.provideMapper(repositoryModule), SessionStatusMapperFactory.provideMapper(repositoryModule), AssignedSessionNoteMapperFactory.provideMapper(repositoryModule), AssignedSessionStimulusMapperFactory.provideMapper(repositoryModule));
  }

  /**
   * UI counterpart built from the five matching UI leaves; its only caller is the day session UI
   * mapper.
   */
  public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> provideAssignedSessionDetailedUiMapper(
      ) {
    return AssignedSessionDetailedUiMapperFactory.provideMapper(repositoryModule, AssignedSessionEntityUiMapperFactory.provideMapper(repositoryModule), AssignedSessionTrialUiMapperFactory.provideMapper(repositoryModule), SessionStatusUiMapperFactory.provideMapper(repositoryModule), AssignedSessionNoteUiMapperFactory.provideMapper(repositoryModule), AssignedSessionStimulusUiMapperFactory.provideMapper(repositoryModule));
  }

  /**
   * Combines the assigned stage leaf, the simple virtual stage leaf and the content leaf. The
   * content factory is also asked separately by the phase and stage mappers; nothing is shared
   * between them here.
   */
  public final Mapper<AssignedSimpleVirtualStageResult, AssignedSimpleVirtualStageDetailed> provideAssignedSimpleVirtualStageDetailedMapper(
      ) {
    return AssignedSimpleVirtualStageDetailedMapperFactory.provideMapper(repositoryModule, AssignedSimpleVirtualStageMapperFactory.provideMapper(repositoryModule), SimpleVirtualStageMapperFactory.provideMapper(repositoryModule), ContentMapperFactory.provideMapper(repositoryModule));
  }

  /**
   * UI counterpart with the three matching UI leaves. The day session UI mapper rebuilds it on
   * every call.
   */
  public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> provideAssignedSimpleVirtualStageUiMapper(
      ) {
    return AssignedSimpleVirtualStageDetailedUiMapperFactory.provideMapper(repositoryModule, AssignedSimpleVirtualStageUiMapperFactory.provideMapper(repositoryModule), SimpleVirtualStageUiMapperFactory.provideMapper(repositoryModule), ContentUiMapperFactory.provideMapper(repositoryModule));
  }

  /**
   * Combines the day session mapper, the assigned stage leaf, the stage mapper, the status leaf
   * and the two module-specific mappers. Those module-specific mappers are the only place
   * syncModule and dataStoreModule are used. Each call rebuilds the full chain of stage, phase,
   * stimulus, interval and mastering condition mappers beneath it.
   */
  public final Mapper<AssignedStageResult, AssignedStageDetailed> provideAssignedStageDetailedMapper(
      ) {
    return AssignedStageDetailedMapperFactory.provideMapper(repositoryModule, provideAssignedDaySessionDetailedMapper(), AssignedStageMapperFactory.provideMapper(repositoryModule), provideStageDetailedMapper(), AssignedStageStatusMapperFactory.provideMapper(repositoryModule), StageModuleMapperFactory.provideMapper(syncModule), PhaseModuleMapperFactory.provideMapper(dataStoreModule));
  }

  /**
   * UI counterpart of the assigned stage mapper, with the same shape and the same reliance on
   * syncModule and dataStoreModule through their UI mapper factories.
   */
  public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> provideAssignedStageDetailedUiMapper(
      ) {
    return AssignedStageDetailedUiMapperFactory.provideMapper(repositoryModule, provideAssignedDaySessionDetailedUiMapper(), AssignedStageUiMapperFactory.provideMapper(repositoryModule), provideStageDetailedUiMapper(), AssignedStageStatusUiMapperFactory.provideMapper(repositoryModule), StageModuleUiMapperFactory.provideMapper(syncModule), PhaseModuleUiMapperFactory.provideMapper(dataStoreModule));
  }

  /**
   * Only two leaves, the assigned VCD session and its state. It is rebuilt for each day session
   * domain mapper.
   */
  public final Mapper<AssignedVCDSessionResult, AssignedVCDSessionDetailed> provideAssignedVCDSessionDetailedMapper(
      ) {
    return AssignedVCDSessionDetailedMapperFactory.provideMapper(repositoryModule, AssignedVCDSessionMapperFactory.provideMapper(repositoryModule), VCDSessionStateMapperFactory.provideMapper(repositoryModule));
  }

  /**
   * UI counterpart with the two matching leaves, nested in the day session UI mapper.
   */
  public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> provideAssignedVCDSessionUiMapper(
      ) {
    return AssignedVCDSessionDetailedUiMapperFactory.provideMapper(repositoryModule, AssignedVCDSessionUiMapperFactory.provideMapper(repositoryModule), VCDSessionStateUiMapperFactory.provideMapper(repositoryModule));
  }

  /**
   * Converts the imported data-layer DTTPhaseMasteringCondition into the domain class of the same
   * simple name, which is why the target is fully qualified. The mastering rule leaf does the
   * inner conversion, and the phase mapper is the only caller.
   */
  public final Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition> provideDTTPhaseMasteringConditionMapper(
      ) {
    return DTTPhaseMasteringConditionMapperFactory.provideMapper(repositoryModule, MasteringRuleMapperFactory.provideMapper(repositoryModule));
  }

  /**
   * Third type of that simple name, in the UI package. Only the phase UI mapper calls it.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> provideDTTPhaseMasteringConditionUiMapper(
      ) {
    return DTTPhaseMasteringConditionUiMapperFactory.provideMapper(repositoryModule, MasteringRuleUiMapperFactory.provideMapper(repositoryModule));
  }

  /**
   * Uses the interval leaf and interval type leaf plus the interval stimulus mapper. It is rebuilt
   * each time the phase mapper is built.
   */
  public final Mapper<IntervalResult, IntervalDetailed> provideIntervalDetailedMapper() {
    return IntervalDetailedMapperFactory.provideMapper(repositoryModule, IntervalMapperFactory.provideMapper(repositoryModule), IntervalTypeMapperFactory.provideMapper(repositoryModule), provideIntervalStimulusDetailedMapper());
  }

  /**
   * UI counterpart; it asks for the interval stimulus UI mapper on every call.
   */
  public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> provideIntervalDetailedUiMapper(
      ) {
    return IntervalDetailedUiMapperFactory.provideMapper(repositoryModule, IntervalUiMapperFactory.provideMapper(repositoryModule), IntervalTypeUiMapperFactory.provideMapper(repositoryModule), provideIntervalStimulusDetailedUiMapper());
  }

  /**
   * Pairs the interval stimulus leaf with a stimulus leaf taken directly from
   * StimulusMapperFactory, not through provideStimulusDetailedMapper.
   */
  public final Mapper<IntervalStimulusResult, IntervalStimulusDetailed> provideIntervalStimulusDetailedMapper(
      ) {
    return IntervalStimulusDetailedMapperFactory.provideMapper(repositoryModule, IntervalStimulusMapperFactory.provideMapper(repositoryModule), StimulusMapperFactory.provideMapper(repositoryModule));
  }

  /**
   * UI counterpart, likewise asking StimulusUiMapperFactory directly.
   */
  public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> provideIntervalStimulusDetailedUiMapper(
      ) {
    return IntervalStimulusDetailedUiMapperFactory.provideMapper(repositoryModule, IntervalStimulusUiMapperFactory.provideMapper(repositoryModule), StimulusUiMapperFactory.provideMapper(repositoryModule));
  }

  /**
   * Widest phase-level composition: content, phase, type, procedure, prompt and status leaves,
   * plus the stimulus, interval and mastering condition subtrees. The stage mapper calls it, so
   * each stage mapper built carries its own phase mapper.
   */
  public final Mapper<PhaseResult, PhaseDetailed> providePhaseDetailedMapper() {
    return PhaseDetailedMapperFactory.provideMapper(repositoryModule, ContentMapperFactory.provideMapper(repositoryModule), PhaseMapperFactory.provideMapper(repositoryModule), PhaseTypeMapperFactory.provideMapper(repositoryModule), ProcedureMapperFactory.provideMapper(repositoryModule), provideStimulusDetailedMapper(), provideIntervalDetailedMapper(), PhasePromptMapperFactory.provideMapper(repositoryModule), provideDTTPhaseMasteringConditionMapper(), PhaseStatusMapperFactory.provideMapper(repositoryModule));
  }

  /**
   * The UI factory takes its leaves in a different order from the domain one, with phase, type and
   * procedure before content. Arguments are matched by position, so any change must follow this
   * factory's parameter list, not the domain method's.
   */
  public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> providePhaseDetailedUiMapper(
      ) {
    return PhaseDetailedUiMapperFactory.provideMapper(repositoryModule, PhaseUiMapperFactory.provideMapper(repositoryModule), PhaseTypeUiMapperFactory.provideMapper(repositoryModule), ProcedureUiMapperFactory.provideMapper(repositoryModule), ContentUiMapperFactory.provideMapper(repositoryModule), provideStimulusDetailedUiMapper(), provideIntervalDetailedUiMapper(), PhasePromptUiMapperFactory.provideMapper(repositoryModule), provideDTTPhaseMasteringConditionUiMapper(), PhaseStatusUiMapperFactory.provideMapper(repositoryModule));
  }

  /**
   * Protocol mapper built from entity, area and metadata leaves around a StageDetailed mapper.
   * That mapper is separate from the one inside the assigned stage mapper, although both come from
   * the same provide method.
   */
  public final Mapper<ProtocolResult, ProtocolDetailed> provideProtocolDetailedMapper() {
    return ProtocolDetailedMapperFactory.provideMapper(repositoryModule, ProtocolEntityMapperFactory.provideMapper(repositoryModule), ProtocolAreaMapperFactory.provideMapper(repositoryModule), provideStageDetailedMapper(), ProtocolMetadataMapperFactory.provideMapper(repositoryModule));
  }

  /**
   * UI counterpart, also building its own StageDetailed UI mapper.
   */
  public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> provideProtocolDetailedUiMapper(
      ) {
    return ProtocolDetailedUiMapperFactory.provideMapper(repositoryModule, ProtocolEntityUiMapperFactory.provideMapper(repositoryModule), ProtocolAreaUiMapperFactory.provideMapper(repositoryModule), provideStageDetailedUiMapper(), ProtocolMetadataUiMapperFactory.provideMapper(repositoryModule));
  }

  /**
   * Stage domain mapper. Its stimulus mapper and the one inside the phase mapper come from
   * separate calls to provideStimulusDetailedMapper. Its callers are the assigned stage mapper and
   * the protocol mapper.
   */
  public final Mapper<StageResult, StageDetailed> provideStageDetailedMapper() {
    return StageDetailedMapperFactory.provideMapper(repositoryModule, ContentMapperFactory.provideMapper(repositoryModule), providePhaseDetailedMapper(), ProcedureMapperFactory.provideMapper(repositoryModule), StageTypeMapperFactory.provideMapper(repositoryModule), provideStimulusDetailedMapper(), StageMapperFactory.provideMapper(repositoryModule), StageOrderMapperFactory.provideMapper(repositoryModule), StageSettingsMapperFactory.provideMapper(repositoryModule));
  }

  /**
   * Unlike the domain order, the stage UI leaf comes before the stimulus mapper and the stage type
   * leaf after it. Positions follow this factory's parameters, so do not realign them with the
   * domain method.
   */
  public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> provideStageDetailedUiMapper(
      ) {
    return StageDetailedUiMapperFactory.provideMapper(repositoryModule, ContentUiMapperFactory.provideMapper(repositoryModule), providePhaseDetailedUiMapper(), ProcedureUiMapperFactory.provideMapper(repositoryModule), StageUiMapperFactory.provideMapper(repositoryModule), provideStimulusDetailedUiMapper(), StageTypeUiMapperFactory.provideMapper(repositoryModule), StageOrderUiMapperFactory.provideMapper(repositoryModule), StageSettingsUiMapperFactory.provideMapper(repositoryModule));
  }

  /**
   * Thin wrapper over the stimulus leaf. It is called by the phase and stage mappers, not by the
   * interval stimulus mapper.
   */
  public final Mapper<StimulusResult, StimulusDetailed> provideStimulusDetailedMapper() {
    return StimulusDetailedMapperFactory.provideMapper(repositoryModule, StimulusMapperFactory.provideMapper(repositoryModule));
  }

  /**
   * UI counterpart, called by the phase and stage UI mappers.
   */
  public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> provideStimulusDetailedUiMapper(
      ) {
    return StimulusDetailedUiMapperFactory.provideMapper(repositoryModule, StimulusUiMapperFactory.provideMapper(repositoryModule));
  }

  /**
   * Same database pattern; it backs only SimpleStageLocalDataSource.
   */
  public final SimpleStageDao provideSimpleStageDao() {
    return SimpleStageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Local data sources wrap exactly one DAO passed to the constructor. Each source therefore
   * triggers its own database fetch and null check when built.
   */
  public final SimpleStageLocalDataSource provideSimpleStageLocalDataSource() {
    return new SimpleStageLocalDataSource(provideSimpleStageDao());
  }

  /**
   * Wraps the DAO obtained through DatabaseProviderFactory; it is passed to the repository right
   * after StageAnswerLocalDataSource.
   */
  public final ClientLocalDataSource provideClientLocalDataSource() {
    return new ClientLocalDataSource(provideClientDao2());
  }

  /**
   * Wraps a fresh shaping session state DAO; the repository takes it right after
   * ProtocolLocalDataSource.
   */
  public final AssignedShapingSessionStateLocalDataSource provideAssignedShapingSessionStateLocalDataSource(
      ) {
    return new AssignedShapingSessionStateLocalDataSource(provideAssignedShapingSessionStateDao());
  }

  /**
   * Wraps a fresh StageAnswerDao; the repository takes it right after the skill field source.
   */
  public final StageAnswerLocalDataSource provideStageAnswerLocalDataSource() {
    return new StageAnswerLocalDataSource(provideStageAnswerDao());
  }

  public final SkillFieldDao provideSkillFieldDao() {
    return SkillFieldDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedDaySessionDao provideAssignedDaySessionDao() {
    return AssignedDaySessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Second constructor argument of ProtocolRepository, right after the remote source.
   */
  public final AssignedDaySessionLocalDataSource provideAssignedDaySessionLocalDataSource() {
    return new AssignedDaySessionLocalDataSource(provideAssignedDaySessionDao());
  }

  /**
   * Same database pattern; its DAO backs only the assigned protocol local source.
   */
  public final AssignedProtocolDao provideAssignedProtocolDao() {
    return AssignedProtocolDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fifth repository argument; it sits between the assigned stage source and the assigned session
   * record source.
   */
  public final AssignedProtocolLocalDataSource provideAssignedProtocolLocalDataSource() {
    return new AssignedProtocolLocalDataSource(provideAssignedProtocolDao());
  }

  public final AssignedSessionRecordDao provideAssignedSessionRecordDao() {
    return AssignedSessionRecordDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a fresh record DAO; the repository takes it sixth.
   */
  public final AssignedSessionRecordLocalDataSource provideAssignedSessionRecordLocalDataSource() {
    return new AssignedSessionRecordLocalDataSource(provideAssignedSessionRecordDao());
  }

  public final AssignedSimpleVirtualStageDao provideAssignedSimpleVirtualStageDao() {
    return AssignedSimpleVirtualStageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a fresh simple virtual stage DAO and is the repository's third argument.
   */
  public final AssignedSimpleVirtualStageLocalDataSource provideAssignedSimpleVirtualStageLocalDataSource(
      ) {
    return new AssignedSimpleVirtualStageLocalDataSource(provideAssignedSimpleVirtualStageDao());
  }

  public final AssignedStageDao provideAssignedStageDao() {
    return AssignedStageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fourth repository argument.
   */
  public final AssignedStageLocalDataSource provideAssignedStageLocalDataSource() {
    return new AssignedStageLocalDataSource(provideAssignedStageDao());
  }

  public final AssignedVCDSessionDao provideAssignedVCDSessionDao() {
    return AssignedVCDSessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Seventh repository argument, wrapping a fresh VCD session DAO.
   */
  public final AssignedVCDSessionLocalDataSource provideAssignedVCDSessionLocalDataSource() {
    return new AssignedVCDSessionLocalDataSource(provideAssignedVCDSessionDao());
  }

  public final AssignedStimulusDao provideAssignedStimulusDao() {
    return AssignedStimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Eighth repository argument.
   */
  public final AssignedStimulusLocalDataSource provideAssignedStimulusLocalDataSource() {
    return new AssignedStimulusLocalDataSource(provideAssignedStimulusDao());
  }

  public final AssignedDaySessionStimulusStateDao provideAssignedDaySessionStimulusStateDao() {
    return AssignedDaySessionStimulusStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Ninth repository argument; it is the first of the stimulus state sources.
   */
  public final AssignedDaySessionStimulusStateLocalDataSource provideAssignedDaySessionStimulusStateLocalDataSource(
      ) {
    return new AssignedDaySessionStimulusStateLocalDataSource(provideAssignedDaySessionStimulusStateDao());
  }

  /**
   * Same database pattern; its DAO backs the DTT stimulus state source, the repository's tenth
   * argument.
   */
  public final AssignedDttStimulusStateDao provideAssignedDttStimulusStateDao() {
    return AssignedDttStimulusStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedDttStimulusStateLocalDataSource provideAssignedDttStimulusStateLocalDataSource(
      ) {
    return new AssignedDttStimulusStateLocalDataSource(provideAssignedDttStimulusStateDao());
  }

  public final AssignedShapingTargetStateDao provideAssignedShapingTargetStateDao() {
    return AssignedShapingTargetStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Eleventh repository argument, wrapping a fresh shaping target state DAO.
   */
  public final AssignedShapingTargetStateLocalDataSource provideAssignedShapingTargetStateLocalDataSource(
      ) {
    return new AssignedShapingTargetStateLocalDataSource(provideAssignedShapingTargetStateDao());
  }

  public final AssignedSimpleSessionStimulusStateDao provideAssignedSimpleSessionStimulusStateDao() {
    return AssignedSimpleSessionStimulusStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Twelfth repository argument.
   */
  public final AssignedSimpleSessionStimulusStateLocalDataSource provideAssignedSimpleSessionStimulusStateLocalDataSource(
      ) {
    return new AssignedSimpleSessionStimulusStateLocalDataSource(provideAssignedSimpleSessionStimulusStateDao());
  }

  public final AssignedTargetDao provideAssignedTargetDao() {
    return AssignedTargetDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Thirteenth repository argument; the sentence structure state source follows it.
   */
  public final AssignedTargetLocalDataSource provideAssignedTargetLocalDataSource() {
    return new AssignedTargetLocalDataSource(provideAssignedTargetDao());
  }

  public final DaySessionDao provideDaySessionDao() {
    return DaySessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The repository takes it right after the shaping session state source.
   */
  public final DaySessionLocalDataSource provideDaySessionLocalDataSource() {
    return new DaySessionLocalDataSource(provideDaySessionDao());
  }

  /**
   * Same database pattern; it backs only MasteringConditionLocalDataSource.
   */
  public final MasteringConditionDao provideMasteringConditionDao() {
    return MasteringConditionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final MasteringConditionLocalDataSource provideMasteringConditionLocalDataSource() {
    return new MasteringConditionLocalDataSource(provideMasteringConditionDao());
  }

  public final IntervalDao provideIntervalDao() {
    return IntervalDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a fresh interval DAO; the interval stimulus source follows it among the repository's
   * arguments.
   */
  public final IntervalLocalDataSource provideIntervalLocalDataSource() {
    return new IntervalLocalDataSource(provideIntervalDao());
  }

  public final IntervalStimulusDao provideIntervalStimulusDao() {
    return IntervalStimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final IntervalStimulusLocalDataSource provideIntervalStimulusLocalDataSource() {
    return new IntervalStimulusLocalDataSource(provideIntervalStimulusDao());
  }

  public final PhaseDao providePhaseDao() {
    return PhaseDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a fresh phase DAO; the phase stimulus source follows it among the repository's
   * arguments.
   */
  public final PhaseLocalDataSource providePhaseLocalDataSource() {
    return new PhaseLocalDataSource(providePhaseDao());
  }

  public final PhaseStimulusDao providePhaseStimulusDao() {
    return PhaseStimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PhaseStimulusLocalDataSource providePhaseStimulusLocalDataSource() {
    return new PhaseStimulusLocalDataSource(providePhaseStimulusDao());
  }

  public final ProtocolStatusDao provideProtocolStatusDao() {
    return ProtocolStatusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a fresh protocol status DAO; the protocol category source follows it among the
   * repository's arguments.
   */
  public final ProtocolStatusLocalDataSource provideProtocolStatusLocalDataSource() {
    return new ProtocolStatusLocalDataSource(provideProtocolStatusDao());
  }

  public final ProtocolCategoryDao provideProtocolCategoryDao() {
    return ProtocolCategoryDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProtocolCategoryLocalDataSource provideProtocolCategoryLocalDataSource() {
    return new ProtocolCategoryLocalDataSource(provideProtocolCategoryDao());
  }

  public final ProtocolVersionDao provideProtocolVersionDao() {
    return ProtocolVersionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a fresh version DAO; the repository takes it near the end, after the simple stage
   * source.
   */
  public final ProtocolVersionLocalDataSource provideProtocolVersionLocalDataSource() {
    return new ProtocolVersionLocalDataSource(provideProtocolVersionDao());
  }

  public final ReinforcerDao provideReinforcerDao() {
    return ReinforcerDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ReinforcerLocalDataSource provideReinforcerLocalDataSource() {
    return new ReinforcerLocalDataSource(provideReinforcerDao());
  }

  /**
   * Same database pattern; its source is the second-to-last repository argument.
   */
  public final SessionDao provideSessionDao() {
    return SessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a fresh session DAO; only the sync state source comes after it among the repository's
   * arguments.
   */
  public final SessionLocalDataSource provideSessionLocalDataSource() {
    return new SessionLocalDataSource(provideSessionDao());
  }

  public final SessionNoteDao provideSessionNoteDao() {
    return SessionNoteDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The repository takes it right after the protocol category source, opening its second line of
   * arguments.
   */
  public final SessionNoteLocalDataSource provideSessionNoteLocalDataSource() {
    return new SessionNoteLocalDataSource(provideSessionNoteDao());
  }

  public final SessionResultDao provideSessionResultDao() {
    return SessionResultDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SessionResultLocalDataSource provideSessionResultLocalDataSource() {
    return new SessionResultLocalDataSource(provideSessionResultDao());
  }

  public final ShapingStepDao provideShapingStepDao() {
    return ShapingStepDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a fresh shaping step DAO; it is passed between the stage source and the simple virtual
   * stage source.
   */
  public final ShapingStepLocalDataSource provideShapingStepLocalDataSource() {
    return new ShapingStepLocalDataSource(provideShapingStepDao());
  }

  public final SimpleVirtualStageDao provideSimpleVirtualStageDao() {
    return SimpleVirtualStageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SimpleVirtualStageLocalDataSource provideSimpleVirtualStageLocalDataSource() {
    return new SimpleVirtualStageLocalDataSource(provideSimpleVirtualStageDao());
  }

  public final StageDao provideStageDao() {
    return StageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StageLocalDataSource provideStageLocalDataSource() {
    return new StageLocalDataSource(provideStageDao());
  }

  public final StageStimulusDao provideStageStimulusDao() {
    return StageStimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StageStimulusLocalDataSource provideStageStimulusLocalDataSource() {
    return new StageStimulusLocalDataSource(provideStageStimulusDao());
  }

  public final StimulusDao provideStimulusDao() {
    return StimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a fresh stimulus DAO; the category and image sources follow it.
   */
  public final StimulusLocalDataSource provideStimulusLocalDataSource() {
    return new StimulusLocalDataSource(provideStimulusDao());
  }

  public final StimulusCategoryDao provideStimulusCategoryDao() {
    return StimulusCategoryDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StimulusCategoryLocalDataSource provideStimulusCategoryLocalDataSource() {
    return new StimulusCategoryLocalDataSource(provideStimulusCategoryDao());
  }

  public final StimulusImageDao provideStimulusImageDao() {
    return StimulusImageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StimulusImageLocalDataSource provideStimulusImageLocalDataSource() {
    return new StimulusImageLocalDataSource(provideStimulusImageDao());
  }

  public final TargetDao provideTargetDao() {
    return TargetDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a fresh target DAO; the VCD session source follows it.
   */
  public final TargetLocalDataSource provideTargetLocalDataSource() {
    return new TargetLocalDataSource(provideTargetDao());
  }

  public final VcdSessionDao provideVcdSessionDao() {
    return VcdSessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final VcdSessionLocalDataSource provideVcdSessionLocalDataSource() {
    return new VcdSessionLocalDataSource(provideVcdSessionDao());
  }

  public final VcdStimulusDao provideVcdStimulusDao() {
    return VcdStimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final VcdStimulusLocalDataSource provideVcdStimulusLocalDataSource() {
    return new VcdStimulusLocalDataSource(provideVcdStimulusDao());
  }

  public final VideoDao provideVideoDao() {
    return VideoDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a fresh video DAO; it comes after the skill source in the repository's arguments.
   */
  public final VideoLocalDataSource provideVideoLocalDataSource() {
    return new VideoLocalDataSource(provideVideoDao());
  }

  public final AudioDao provideAudioDao() {
    return AudioDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AudioLocalDataSource provideAudioLocalDataSource() {
    return new AudioLocalDataSource(provideAudioDao());
  }

  public final PromptDao providePromptDao() {
    return PromptDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a fresh prompt DAO; it comes before the level source in the repository's arguments.
   */
  public final PromptLocalDataSource providePromptLocalDataSource() {
    return new PromptLocalDataSource(providePromptDao());
  }

  public final PromptLevelDao providePromptLevelDao() {
    return PromptLevelDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PromptLevelLocalDataSource providePromptLevelLocalDataSource() {
    return new PromptLevelLocalDataSource(providePromptLevelDao());
  }

  public final BehaviorDao provideBehaviorDao() {
    return BehaviorDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a fresh behavior DAO; the behavior record source follows it.
   */
  public final BehaviorLocalDataSource provideBehaviorLocalDataSource() {
    return new BehaviorLocalDataSource(provideBehaviorDao());
  }

  public final BehaviorRecordDao provideBehaviorRecordDao() {
    return BehaviorRecordDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final BehaviorRecordLocalDataSource provideBehaviorRecordLocalDataSource() {
    return new BehaviorRecordLocalDataSource(provideBehaviorRecordDao());
  }

  public final SkillDao provideSkillDao() {
    return SkillDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a fresh skill DAO; the repository takes it between the audio and video sources.
   */
  public final SkillLocalDataSource provideSkillLocalDataSource() {
    return new SkillLocalDataSource(provideSkillDao());
  }

  /**
   * Same database pattern; it backs the sync state source, the repository's last argument.
   */
  public final SyncStateDao provideSyncStateDao() {
    return SyncStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SyncStateLocalDataSource provideSyncStateLocalDataSource() {
    return new SyncStateLocalDataSource(provideSyncStateDao());
  }

  /**
   * Gathers the remote source and all the local data sources into one repository. Arguments are
   * positional and must match the constructor order exactly. Each call builds every source and DAO
   * again, each with its own database fetch. Building the view model calls this twice, once
   * through the use case and once through AssignedProtocolRepository, which yields two independent
   * repository instances.
   */
  public final ProtocolRepository provideProtocolRepository() {
    return new ProtocolRepository(provideProtocolRemoteDataSource(), provideAssignedDaySessionLocalDataSource(), provideAssignedSimpleVirtualStageLocalDataSource(), provideAssignedStageLocalDataSource(), provideAssignedProtocolLocalDataSource(), provideAssignedSessionRecordLocalDataSource(), provideAssignedVCDSessionLocalDataSource(), provideAssignedStimulusLocalDataSource(), provideAssignedDaySessionStimulusStateLocalDataSource(), provideAssignedDttStimulusStateLocalDataSource(), provideAssignedShapingTargetStateLocalDataSource(), provideAssignedSimpleSessionStimulusStateLocalDataSource(), provideAssignedTargetLocalDataSource(), provideAssignedSentenceStructureStimulusStateLocalDataSource(), provideProtocolLocalDataSource(), provideAssignedShapingSessionStateLocalDataSource(), provideDaySessionLocalDataSource(), provideMasteringConditionLocalDataSource(), provideIntervalLocalDataSource(), provideIntervalStimulusLocalDataSource(), providePhaseLocalDataSource(), providePhaseStimulusLocalDataSource(), provideProtocolStatusLocalDataSource(), provideProtocolCategoryLocalDataSource(),
        provideSessionNoteLocalDataSource(), provideSessionResultLocalDataSource(), provideStageLocalDataSource(), provideShapingStepLocalDataSource(), provideSimpleVirtualStageLocalDataSource(), provideStageStimulusLocalDataSource(), provideStimulusLocalDataSource(), provideStimulusCategoryLocalDataSource(), provideStimulusImageLocalDataSource(), provideTargetLocalDataSource(), provideVcdSessionLocalDataSource(), providePromptLocalDataSource(), provideLevelLocalDataSource(),
        provideVcdStimulusLocalDataSource(), provideAudioLocalDataSource(), provideSkillLocalDataSource(), provideVideoLocalDataSource(), providePromptLevelLocalDataSource(), provideBehaviorLocalDataSource(), provideBehaviorRecordLocalDataSource(), provideSkillFieldLocalDataSource(), provideStageAnswerLocalDataSource(), provideClientLocalDataSource(), provideSimpleStageLocalDataSource(), provideProtocolVersionLocalDataSource(), provideReinforcerLocalDataSource(), provideSessionLocalDataSource(), provideSyncStateLocalDataSource());
  }

  /**
   * Only network-backed source; it wraps a freshly built ProtocolApi and is the repository's first
   * argument.
   */
  public final ProtocolRemoteDataSource provideProtocolRemoteDataSource() {
    return new ProtocolRemoteDataSource(provideProtocolApi());
  }

  /**
   * Wraps the ProtocolDao and is passed between the assigned-state sources and the shaping session
   * state source.
   */
  public final ProtocolLocalDataSource provideProtocolLocalDataSource() {
    return new ProtocolLocalDataSource(provideProtocolDao());
  }

  /**
   * Needs Gson from the network module, a NetworkManager built from the app context, an
   * ApiRequester and the lazy sessionProvider. If initializeProviders has not run, the API
   * receives a null provider. The constructor prevents that by calling it before any provide
   * method can run.
   */
  public final ProtocolApi provideProtocolApi() {
    return new ProtocolApi(NetworkModuleGsonFactory.provideGson(networkModule), provideNetworkManager(), provideRequestApi(), sessionProvider);
  }

  /**
   * Built from the app component's context. A null context throws NullPointerException with the
   * shared message as soon as the API is built.
   */
  public final NetworkManager provideNetworkManager() {
    return new NetworkManager(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Receives a new DispatcherProvider, Gson, the lazy userProvider and the time provider. The time
   * provider is checked for null right away. The strings behind userProvider are only checked
   * later, when the requester calls get().
   */
  public final ApiRequester provideRequestApi() {
    return new ApiRequester(new DispatcherProvider(), NetworkModuleGsonFactory.provideGson(networkModule), userProvider, Preconditions.checkNotNull(appComponent.getTimeProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a fresh ProtocolRepository with a new dispatcher provider. Its only caller here is the
   * local version observer.
   */
  public final AssignedProtocolRepository provideAssignedProtocolRepository() {
    return new AssignedProtocolRepository(provideProtocolRepository(), new DispatcherProvider());
  }

  /**
   * Last step of the read path. The use case yields the domain AssignedProtocolDetailed, and the
   * UI mapper converts it to the screen model.
   */
  public final GetAssignedProtocolDetailedById provideGetAssignedProtocolDetailedById() {
    return new GetAssignedProtocolDetailedById(provideAssignedProtocolDetailedUseCase(), provideAssignedProtocolDetailedUiMapper());
  }

  /**
   * Object the fragment actually receives. It is built from viewComponent and the view model
   * factory, so each call builds the entire graph beneath it.
   */
  public final ProtocolViewModelStore provideViewModelStore() {
    return ProtocolViewModelStoreFactory.provide(viewComponent, provideProtocolViewModel());
  }

  /**
   * Reads through its own ProtocolRepository and applies the domain root mapper. A new dispatcher
   * provider is created on each call.
   */
  public final GetAssignedProtocolDetailedByIdUseCase provideAssignedProtocolDetailedUseCase() {
    return new GetAssignedProtocolDetailedByIdUseCase(provideProtocolRepository(), provideAssignedProtocolDetailedMapper(), new DispatcherProvider());
  }

  /**
   * Takes three inputs: the detailed-by-id reader, the local version observer and a typed value
   * supplied by viewComponent. The first two each hold a separate ProtocolRepository.
   */
  public final AssignedProtocolViewModelFactory9 provideProtocolViewModel() {
    return new AssignedProtocolViewModelFactory9(provideGetAssignedProtocolDetailedById(), observeProtocolLocalVersionByAssignedProtocol(), TypedProvidesFactory.provide(viewComponent));
  }

  /**
   * Observes through AssignedProtocolRepository with its own new dispatcher provider, independent
   * of the one inside the repository it wraps.
   */
  public final ObserveProtocolLocalVersionByAssignedProtocol observeProtocolLocalVersionByAssignedProtocol(
      ) {
    return new ObserveProtocolLocalVersionByAssignedProtocol(provideAssignedProtocolRepository(), new DispatcherProvider());
  }

  /**
   * Sets the auth manager first and then builds and sets the view model store, so a null auth
   * manager throws before any DAO or mapper is created. It returns the same instance it was given.
   */
  public final ProtocolFragment injectProtocolFragment(ProtocolFragment instance) {
    ProtocolFragmentMembersInjector.injectAuth(instance, Preconditions.checkNotNull(appComponent.getAuthManager(), "Cannot return null from a non-@Nullable component method"));
    ProtocolFragmentMembersInjector.injectViewModel(instance, provideViewModelStore());
    return instance;
  }

  /**
   * Only appComponentParam is used; the other parameters just mirror the constructor. It has to
   * run before any provide method that reaches ProtocolApi or ApiRequester, because until then
   * both provider fields are null.
   */
  public final void initializeProviders(DatabaseModule databaseModuleParam,
      ProtocolMapperFactory repositoryModuleParam, StageModule syncModuleParam,
      PhaseModule dataStoreModuleParam, NetworkModule networkModuleParam,
      ProtocolModule viewComponentParam, AppComponent3 appComponentParam) {
    this.userProvider = new UserProviderFactory(appComponentParam);
    this.sessionProvider = new SessionProviderFactory(appComponentParam);
  }

  /**
   * ModuleBinding entry point. It delegates to injectProtocolFragment and discards the instance
   * that method returns.
   */
  @Override
  public void injectProtocolFragment2(ProtocolFragment fragment) {
    injectProtocolFragment(fragment);
  }

  /**
   * Stores every module first and then calls initializeProviders, so that both providers exist
   * before any provide method can be called on the finished component.
   */
  public ProtocolAssignmentComponent(DatabaseModule databaseModuleParam,
      ProtocolMapperFactory repositoryModuleParam, StageModule syncModuleParam,
      PhaseModule dataStoreModuleParam, NetworkModule networkModuleParam,
      ProtocolModule viewComponentParam, AppComponent3 appComponentParam) {
    this.appComponent = appComponentParam;
    this.networkModule = networkModuleParam;
    this.databaseModule = databaseModuleParam;
    this.repositoryModule = repositoryModuleParam;
    this.syncModule = syncModuleParam;
    this.dataStoreModule = dataStoreModuleParam;
    this.viewComponent = viewComponentParam;
    initializeProviders(databaseModuleParam, repositoryModuleParam, syncModuleParam, dataStoreModuleParam, networkModuleParam, viewComponentParam, appComponentParam);
  }

  /**
   * Collects modules before build(). Only the app component and the view module have setters. The
   * other fields are public and can be assigned directly, and any left null are replaced with
   * defaults.
   */
  public static final class Builder {
    public AppComponent3 appComponent;

    public ProtocolModule viewComponent;

    public DatabaseModule databaseModule;

    public ProtocolMapperFactory repositoryModule;

    public StageModule syncModule;

    public PhaseModule dataStoreModule;

    public NetworkModule networkModule;

    public Builder() {
    }

    /**
     * A null argument throws NullPointerException here, immediately, instead of failing later
     * inside build().
     */
    public Builder appComponent(AppComponent3 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Same immediate null check as for the app component; build() then only needs to catch the
     * case where this setter was never called.
     */
    public Builder viewComponent(ProtocolModule viewComponent) {
      this.viewComponent = Preconditions.checkNotNull(viewComponent);
      return this;
    }

    // Modules left unset get default instances; the view module and app component are required.
    public ModuleBinding build() {
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new ProtocolMapperFactory();
      }
      if (syncModule == null) {
        this.syncModule = new StageModule();
      }
      if (dataStoreModule == null) {
        this.dataStoreModule = new PhaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Throws IllegalStateException naming ProtocolModule when viewComponent was never set, and
      // the next line does the same for the app component. These are not defaulted, so they must
      // be supplied.
      Preconditions.checkBuilderRequirement(viewComponent, ProtocolModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent3.class);
      // The constructor takes its modules in a different order from the builder's field
      // declarations; arguments are matched by position, not by name.
      return new ProtocolAssignmentComponent(databaseModule, repositoryModule, syncModule, dataStoreModule, networkModule, viewComponent, appComponent);
    }
  }

  /**
   * Provider that reads the strings from the app component on every get() and throws
   * NullPointerException with the shared message when they are null. Nothing is cached between
   * calls.
   */
  public static class UserProviderFactory implements Provider<LocaleManager> {
    public final AppComponent3 appComponent;

    /**
     * Only stores the app component; no getter runs here, so construction cannot fail on a missing
     * value.
     */
    public UserProviderFactory(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleManager get() {
      return Preconditions.checkNotNull(appComponent.getStrings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider that reads the auth token info from the app component's network getter on every
   * get(), so ProtocolApi sees the current value each time it asks.
   */
  public static class SessionProviderFactory implements Provider<AuthTokenInfo> {
    public final AppComponent3 appComponent;

    /**
     * Only stores the app component; the network getter is first called inside get().
     */
    public SessionProviderFactory(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthTokenInfo get() {
      // The value is returned exactly as getNetwork() gives it. It does not go through the Preconditions.c
      // wrapping used for every other app component getter in this class.
      return appComponent.getNetwork();
    }
  }
}
