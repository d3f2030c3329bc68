/*
 * Builds the objects that a PhasesFragment needs: a LocaleManager and a PhasesViewModel. The view
 * model's factory receives use cases that read an assigned protocol, observe a client and a
 * protocol's local version, save day sessions and sessions, and update the local version. Nothing
 * is cached, so each accessor builds new instances on every call. One injection therefore builds
 * the nested Local-to-domain and domain-to-UI mapper trees several times and creates five separate
 * ProtocolRepository objects, each with its own remote data source and local data sources over
 * DAOs taken from appComponent.database(). The nested Builder fills in default modules, requires a
 * ScreenModule and an AppComponent, and returns the component as a ChecklistSubcomponent.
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
import online.solvomex.domain.common.user.model.ClientDetailed;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.PhasesFragment;

/**
 * Callers that get this object from Builder.build hold it as a ChecklistSubcomponent, and
 * inject(PhasesFragment) is the override of that interface. The other accessors are public methods
 * of the concrete class. Each one returns a new graph per call instead of a shared instance.
 */
public final class DaggerProtocolComponent2 implements ChecklistSubcomponent {
  /**
   * Assigned only in initialize, which the constructor runs after storing the modules. It is
   * passed to every ApiRequest, so the LocaleManager is fetched through the parent component, with
   * a null check, each time get() is called rather than when the request object is built.
   */
  public Provider<LocaleManager> localeManagerProvider;

  /**
   * Also assigned in initialize and handed to every ProtocolApi. Its get() returns
   * appComponent.authAccount() as given, with no null check, unlike the locale provider.
   */
  public Provider<AuthAccount> authAccountProvider;

  /**
   * Parent component that supplies the database, the Android Context, the LocaleManager and the
   * localizer. Accessors here ask it again on every call instead of keeping the result. A null
   * answer is turned into a NullPointerException carrying the shown message by
   * Preconditions.checkNotNull.
   */
  public final AppComponent appComponent;

  public final NetworkModule networkModule;

  /**
   * Passed to every DAO factory here except ClientDaoFactory, which receives dataModule. Both
   * kinds still read from the same appComponent.database() result.
   */
  public final AppDatabaseModule databaseModule;

  /**
   * Argument to almost every mapper factory in this class. The sentence-structure and shaping
   * stage mappers take sentenceStructureModule and shapingModule instead, and the client mappers
   * take clientModule and syncModule.
   */
  public final ProtocolMapperModule protocolMapperModule;

  public final SentenceStructureModule sentenceStructureModule;

  public final ShapingModule shapingModule;

  /**
   * Only read by DefaultProviderFactory when the PhasesViewModelFactory is built.
   */
  public final DefaultProviderHolder defaultProviderHolder;

  public final DataModule dataModule;

  public final ClientModule clientModule;

  public final SyncModule syncModule;

  /**
   * Besides appComponent, this is the only module the Builder refuses to create by default. It
   * feeds both PhasesViewModelProviderFactory and ScreenArgumentsFactory, so the view model and
   * the screen arguments come from the same module instance.
   */
  public final ScreenModule screenModule;

  /**
   * Usual way to create the component. Calling the public constructor directly skips the Builder's
   * default modules and its required-value checks.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Pattern shared by every DAO accessor below: ask the parent for the database, reject null with
   * a NullPointerException, and let the module's factory pull the DAO out of it. The DAO is not
   * stored, so each call repeats the whole lookup.
   */
  public final AssignedSentenceStructureStimulusStateDao assignedSentenceStructureStimulusStateDao() {
    return AssignedSentenceStructureStimulusStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each LocalDataSource accessor wraps a DAO obtained by a fresh call. This one calls
   * resultMetaDao, which is declared further down; the order of declarations has no effect on Java
   * method calls.
   */
  public final ResultMetaLocalDataSource resultMetaLocalDataSource() {
    return new ResultMetaLocalDataSource(resultMetaDao());
  }

  public final SentenceStructureMasteringConditionDao sentenceStructureMasteringConditionDao() {
    return SentenceStructureMasteringConditionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedSentenceStructureStimulusStateLocalDataSource assignedSentenceStructureStimulusStateLocalDataSource(
      ) {
    return new AssignedSentenceStructureStimulusStateLocalDataSource(assignedSentenceStructureStimulusStateDao());
  }

  public final LevelDao levelDao() {
    return LevelDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SentenceStructureMasteringConditionLocalDataSource sentenceStructureMasteringConditionLocalDataSource(
      ) {
    return new SentenceStructureMasteringConditionLocalDataSource(sentenceStructureMasteringConditionDao());
  }

  public final ProtocolDao protocolDao() {
    return ProtocolDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final LevelLocalDataSource levelLocalDataSource() {
    return new LevelLocalDataSource(levelDao());
  }

  public final ShapingMasteringConditionDao shapingMasteringConditionDao() {
    return ShapingMasteringConditionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProtocolLocalDataSource protocolLocalDataSource() {
    return new ProtocolLocalDataSource(protocolDao());
  }

  /**
   * Local-to-domain day-session mapper made of nine parts. Six come straight from
   * protocolMapperModule factories. Three are nested detailed mappers (session, simple virtual
   * stage, VCD session) built by their own accessors on every call. The argument positions follow
   * the factory's parameter list, so an insertion must keep that order.
   */
  public final Mapper<LocalAssignedDaySessionDetailed, AssignedDaySessionDetailed> assignedDaySessionDetailedMapper(
      ) {
    return AssignedDaySessionDetailedMapperFactory.provide(protocolMapperModule, AssignedDaySessionMapperFactory.provide(protocolMapperModule), assignedSessionDetailedMapper(), AssignedDaySessionStimulusStateMapperFactory.provide(protocolMapperModule), AssignedDttStimulusStateMapperFactory.provide(protocolMapperModule), AssignedShapingStimulusStateMapperFactory.provide(protocolMapperModule), assignedSimpleVirtualStageDetailedMapper(), assignedVcdSessionDetailedMapper(), AssignedIntervalStimulusStateMapperFactory.provide(protocolMapperModule), AssignedVcdStimulusStateMapperFactory.provide(protocolMapperModule));
  }

  public final ShapingMasteringConditionLocalDataSource shapingMasteringConditionLocalDataSource() {
    return new ShapingMasteringConditionLocalDataSource(shapingMasteringConditionDao());
  }

  public final AssignedShapingSessionStateDao assignedShapingSessionStateDao() {
    return AssignedShapingSessionStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Domain-to-UI counterpart with the same nine parts in the same positions, each replaced by its
   * Ui variant. A part added to the domain mapper usually needs a matching part here, or the UI
   * model cannot carry it.
   */
  public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> assignedDaySessionDetailedUiMapper(
      ) {
    return AssignedDaySessionDetailedUiMapperFactory.provide(protocolMapperModule, AssignedDaySessionUiMapperFactory.provide(protocolMapperModule), assignedSessionDetailedUiMapper(), AssignedDaySessionStimulusStateUiMapperFactory.provide(protocolMapperModule), AssignedDttStimulusStateUiMapperFactory.provide(protocolMapperModule), AssignedShapingStimulusStateUiMapperFactory.provide(protocolMapperModule), assignedSimpleVirtualStageDetailedUiMapper(), assignedVcdSessionDetailedUiMapper(), AssignedIntervalStimulusStateUiMapperFactory.provide(protocolMapperModule), AssignedVcdStimulusStateUiMapperFactory.provide(protocolMapperModule));
  }

  public final ShapingTargetStimulusDao shapingTargetStimulusDao() {
    return ShapingTargetStimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedShapingSessionStateLocalDataSource assignedShapingSessionStateLocalDataSource(
      ) {
    return new AssignedShapingSessionStateLocalDataSource(assignedShapingSessionStateDao());
  }

  /**
   * Local-to-domain mapper for a whole assigned protocol. It reaches stageDetailedMapper twice,
   * once through assignedStageDetailedMapper and once through protocolDetailedMapper. The phase,
   * stimulus and interval mapper trees under it are therefore built twice for each call.
   */
  public final Mapper<LocalAssignedProtocolDetailed, AssignedProtocolDetailed> assignedProtocolDetailedMapper(
      ) {
    return AssignedProtocolDetailedMapperFactory.provide(protocolMapperModule, AssignedProtocolMapperFactory.provide(protocolMapperModule), assignedStageDetailedMapper(), protocolDetailedMapper());
  }

  public final ShapingTargetStimulusLocalDataSource shapingTargetStimulusLocalDataSource() {
    return new ShapingTargetStimulusLocalDataSource(shapingTargetStimulusDao());
  }

  public final SimpleStageDao simpleStageDao() {
    return SimpleStageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * UI mirror of the assigned protocol mapper. The duplication traced above applies the same way
   * through assignedStageDetailedUiMapper and protocolDetailedUiMapper.
   */
  public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedUiMapper(
      ) {
    return AssignedProtocolDetailedUiMapperFactory.provide(protocolMapperModule, AssignedProtocolUiMapperFactory.provide(protocolMapperModule), assignedStageDetailedUiMapper(), protocolDetailedUiMapper());
  }

  public final SkillFieldDao skillFieldDao() {
    return SkillFieldDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SimpleStageLocalDataSource simpleStageLocalDataSource() {
    return new SimpleStageLocalDataSource(simpleStageDao());
  }

  /**
   * Leaf of the day-session tree. All five of its parts come directly from protocolMapperModule
   * factories, so it calls no other accessor in this class.
   */
  public final Mapper<LocalAssignedSessionDetailed, AssignedSessionDetailed> assignedSessionDetailedMapper(
      ) {
    return AssignedSessionDetailedMapperFactory.provide(protocolMapperModule, AssignedSessionMapperFactory.provide(protocolMapperModule), AssignedSessionDayMapperFactory.provide(protocolMapperModule), AssignedSessionStageMapperFactory.provide(protocolMapperModule), AssignedSessionResultMapperFactory.provide(protocolMapperModule), AssignedSessionStateMapperFactory.provide(protocolMapperModule));
  }

  public final SkillFieldLocalDataSource skillFieldLocalDataSource() {
    return new SkillFieldLocalDataSource(skillFieldDao());
  }

  public final AssignedShapingStimulusStateDao assignedShapingStimulusStateDao() {
    return AssignedShapingStimulusStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Leaf like its domain counterpart. It reuses nothing from assignedSessionDetailedMapper; each
   * Ui factory is called separately.
   */
  public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> assignedSessionDetailedUiMapper(
      ) {
    return AssignedSessionDetailedUiMapperFactory.provide(protocolMapperModule, AssignedSessionUiMapperFactory.provide(protocolMapperModule), AssignedSessionDayUiMapperFactory.provide(protocolMapperModule), AssignedSessionStageUiMapperFactory.provide(protocolMapperModule), AssignedSessionResultUiMapperFactory.provide(protocolMapperModule), AssignedSessionStateUiMapperFactory.provide(protocolMapperModule));
  }

  public final StageDao stageDao() {
    return StageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedShapingStimulusStateLocalDataSource assignedShapingStimulusStateLocalDataSource(
      ) {
    return new AssignedShapingStimulusStateLocalDataSource(assignedShapingStimulusStateDao());
  }

  /**
   * Calls ProtocolTypeMapperFactory.provide, as phaseDetailedMapper and stageDetailedMapper also
   * do. Each site makes its own call, so whether they share one instance is decided by that
   * factory.
   */
  public final Mapper<LocalAssignedSimpleVirtualStageDetailed, AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageDetailedMapper(
      ) {
    return AssignedSimpleVirtualStageDetailedMapperFactory.provide(protocolMapperModule, AssignedSimpleVirtualStageMapperFactory.provide(protocolMapperModule), AssignedSimpleVirtualStageStateMapperFactory.provide(protocolMapperModule), ProtocolTypeMapperFactory.provide(protocolMapperModule));
  }

  public final StageLocalDataSource stageLocalDataSource() {
    return new StageLocalDataSource(stageDao());
  }

  public final AssignedSimpleSessionDao assignedSimpleSessionDao() {
    return AssignedSimpleSessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageDetailedUiMapper(
      ) {
    return AssignedSimpleVirtualStageDetailedUiMapperFactory.provide(protocolMapperModule, AssignedSimpleVirtualStageUiMapperFactory.provide(protocolMapperModule), AssignedSimpleVirtualStageStateUiMapperFactory.provide(protocolMapperModule), ProtocolTypeUiMapperFactory.provide(protocolMapperModule));
  }

  public final StageStimulusDao stageStimulusDao() {
    return StageStimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedSimpleSessionLocalDataSource assignedSimpleSessionLocalDataSource() {
    return new AssignedSimpleSessionLocalDataSource(assignedSimpleSessionDao());
  }

  /**
   * The only stage mapper that mixes modules: the sentence-structure and shaping stage mappers
   * come from their own modules, and the rest from protocolMapperModule. Its day-session and
   * stage-detailed parts are complete subtrees built anew here.
   */
  public final Mapper<LocalAssignedStageDetailed, AssignedStageDetailed> assignedStageDetailedMapper() {
    return AssignedStageDetailedMapperFactory.provide(protocolMapperModule, assignedDaySessionDetailedMapper(), AssignedStageMapperFactory.provide(protocolMapperModule), stageDetailedMapper(), AssignedStageStateMapperFactory.provide(protocolMapperModule), SentenceStructureStageMapperFactory.provide(sentenceStructureModule), ShapingStageMapperFactory.provide(shapingModule));
  }

  public final StageStimulusLocalDataSource stageStimulusLocalDataSource() {
    return new StageStimulusLocalDataSource(stageStimulusDao());
  }

  public final AssignedSimpleStimulusStateDao assignedSimpleStimulusStateDao() {
    return AssignedSimpleStimulusStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> assignedStageDetailedUiMapper(
      ) {
    // Uses the same module split as assignedStageDetailedMapper: the sentence-structure and
    // shaping Ui stage mappers come from their own modules. The day-session and stage parts are UI
    // subtrees rebuilt on each call.
    return AssignedStageDetailedUiMapperFactory.provide(protocolMapperModule, assignedDaySessionDetailedUiMapper(), AssignedStageUiMapperFactory.provide(protocolMapperModule), stageDetailedUiMapper(), AssignedStageStateUiMapperFactory.provide(protocolMapperModule), SentenceStructureStageUiMapperFactory.provide(sentenceStructureModule), ShapingStageUiMapperFactory.provide(shapingModule));
  }

  public final StimulusDao stimulusDao() {
    return StimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedSimpleStimulusStateLocalDataSource assignedSimpleStimulusStateLocalDataSource(
      ) {
    return new AssignedSimpleStimulusStateLocalDataSource(assignedSimpleStimulusStateDao());
  }

  public final Mapper<LocalAssignedVCDSessionDetailed, AssignedVCDSessionDetailed> assignedVcdSessionDetailedMapper(
      ) {
    // Small leaf with two module-provided parts. It is nested inside every day-session mapper that
    // is built.
    return AssignedVcdSessionDetailedMapperFactory.provide(protocolMapperModule, AssignedVcdSessionMapperFactory.provide(protocolMapperModule), AssignedVcdSessionBlockMapperFactory.provide(protocolMapperModule));
  }

  public final StimulusLocalDataSource stimulusLocalDataSource() {
    return new StimulusLocalDataSource(stimulusDao());
  }

  public final AssignedSimpleVirtualStageDao assignedSimpleVirtualStageDao() {
    return AssignedSimpleVirtualStageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> assignedVcdSessionDetailedUiMapper(
      ) {
    return AssignedVcdSessionDetailedUiMapperFactory.provide(protocolMapperModule, AssignedVcdSessionUiMapperFactory.provide(protocolMapperModule), AssignedVcdSessionBlockUiMapperFactory.provide(protocolMapperModule));
  }

  /**
   * Wraps the use case below. A new one is built for each PhasesViewModelFactory and carries its
   * own ProtocolRepository.
   */
  public final UpdateProtocolLocalVersion updateProtocolLocalVersion() {
    return new UpdateProtocolLocalVersion(updateProtocolLocalVersionUseCase());
  }

  public final AssignedSimpleVirtualStageLocalDataSource assignedSimpleVirtualStageLocalDataSource(
      ) {
    return new AssignedSimpleVirtualStageLocalDataSource(assignedSimpleVirtualStageDao());
  }

  /**
   * Mixes modules: the client, curator, group and settings parts come from clientModule, and the
   * synchronization counters mapper from syncModule. In this class only observeClientUseCase uses
   * it.
   */
  public final Mapper<LocalClientDetailed, ClientDetailed> clientDetailedMapper() {
    return ClientDetailedMapperFactory.provide(clientModule, ClientMapperFactory.provide(clientModule), ClientCuratorMapperFactory.provide(clientModule), ClientGroupMapperFactory.provide(clientModule), SynchronizationCountersMapperFactory.provide(syncModule), ClientSettingsMapperFactory.provide(clientModule));
  }

  /**
   * One of the five use cases on the view model path that builds a full ProtocolRepository through
   * protocolRepository().
   */
  public final UpdateProtocolLocalVersionUseCase updateProtocolLocalVersionUseCase() {
    return new UpdateProtocolLocalVersionUseCase(protocolRepository());
  }

  public final AssignedStageDao assignedStageDao() {
    return AssignedStageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Maps the imported data-layer DTTPhaseMasteringCondition to the domain class of the same simple
   * name. That shared name is why the domain and UI types must be written with their full package.
   */
  public final Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition> dttPhaseMasteringConditionMapper(
      ) {
    return DttPhaseMasteringConditionMapperFactory.provide(protocolMapperModule, MasteringConditionMapperFactory.provide(protocolMapperModule));
  }

  public final StimulusMetaDao stimulusMetaDao() {
    return StimulusMetaDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedStageLocalDataSource assignedStageLocalDataSource() {
    return new AssignedStageLocalDataSource(assignedStageDao());
  }

  public final Mapper<online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> dttPhaseMasteringConditionUiMapper(
      ) {
    // Wraps MasteringConditionUiMapperFactory's mapper, just as the domain version wraps
    // MasteringConditionMapperFactory's.
    return DttPhaseMasteringConditionUiMapperFactory.provide(protocolMapperModule, MasteringConditionUiMapperFactory.provide(protocolMapperModule));
  }

  public final StimulusMetaLocalDataSource stimulusMetaLocalDataSource() {
    return new StimulusMetaLocalDataSource(stimulusMetaDao());
  }

  public final AssignedStageStateDao assignedStageStateDao() {
    return AssignedStageStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<LocalIntervalDetailed, IntervalDetailed> intervalDetailedMapper() {
    // Nests intervalStimulusDetailedMapper, which in turn uses StimulusMapperFactory. In this
    // class, phaseDetailedMapper is its only caller.
    return IntervalDetailedMapperFactory.provide(protocolMapperModule, IntervalMapperFactory.provide(protocolMapperModule), IntervalStateMapperFactory.provide(protocolMapperModule), intervalStimulusDetailedMapper());
  }

  public final VcdSessionDao vcdSessionDao() {
    return VcdSessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedStageStateLocalDataSource assignedStageStateLocalDataSource() {
    return new AssignedStageStateLocalDataSource(assignedStageStateDao());
  }

  public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> intervalDetailedUiMapper(
      ) {
    return IntervalDetailedUiMapperFactory.provide(protocolMapperModule, IntervalUiMapperFactory.provide(protocolMapperModule), IntervalStateUiMapperFactory.provide(protocolMapperModule), intervalStimulusDetailedUiMapper());
  }

  public final VcdSessionLocalDataSource vcdSessionLocalDataSource() {
    return new VcdSessionLocalDataSource(vcdSessionDao());
  }

  public final AssignedVcdSessionDao assignedVcdSessionDao() {
    return AssignedVcdSessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<LocalIntervalStimulusDetailed, IntervalStimulusDetailed> intervalStimulusDetailedMapper(
      ) {
    // Pairs the interval-stimulus mapper with a stimulus mapper taken from StimulusMapperFactory,
    // separate from the one inside stimulusDetailedMapper.
    return IntervalStimulusDetailedMapperFactory.provide(protocolMapperModule, IntervalStimulusMapperFactory.provide(protocolMapperModule), StimulusMapperFactory.provide(protocolMapperModule));
  }

  /**
   * Runs once, from the constructor, after all module fields are stored. Of its parameters only
   * appComponentParam is read. The two providers keep a reference to the parent and do their
   * lookups later, on get().
   */
  public final void initialize(AppDatabaseModule databaseModuleParam,
      ProtocolMapperModule protocolMapperModuleParam,
      SentenceStructureModule sentenceStructureModuleParam, ShapingModule shapingModuleParam,
      DefaultProviderHolder defaultProviderHolderParam, NetworkModule networkModuleParam,
      SyncModule syncModuleParam, DataModule dataModuleParam, ClientModule clientModuleParam,
      ScreenModule screenModuleParam, AppComponent appComponentParam) {
    localeManagerProvider = new LocaleManagerProvider(appComponentParam);
    this.authAccountProvider = new AuthAccountProvider(appComponentParam);
  }

  public final AssignedVcdSessionLocalDataSource assignedVcdSessionLocalDataSource() {
    return new AssignedVcdSessionLocalDataSource(assignedVcdSessionDao());
  }

  public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> intervalStimulusDetailedUiMapper(
      ) {
    return IntervalStimulusDetailedUiMapperFactory.provide(protocolMapperModule, IntervalStimulusUiMapperFactory.provide(protocolMapperModule), StimulusUiMapperFactory.provide(protocolMapperModule));
  }

  /**
   * Interface entry point. The fragment returned by injectPhasesFragment is not needed here,
   * because fields are set on the same instance the caller passed in.
   */
  @Override
  public void inject(PhasesFragment fragment) {
    injectPhasesFragment(fragment);
  }

  public final AssignedVcdStimulusStateDao assignedVcdStimulusStateDao() {
    return AssignedVcdStimulusStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Nine parts, three of them subtrees (stimulus, interval, DTT mastering condition). The
   * ProtocolType mapper comes first here but fourth in phaseDetailedUiMapper. Each method follows
   * its own factory's parameter list, so copying one argument list into the other would misplace
   * parts.
   */
  public final Mapper<LocalPhaseDetailed, PhaseDetailed> phaseDetailedMapper() {
    return PhaseDetailedMapperFactory.provide(protocolMapperModule, ProtocolTypeMapperFactory.provide(protocolMapperModule), PhaseMapperFactory.provide(protocolMapperModule), PhaseSettingsMapperFactory.provide(protocolMapperModule), ProtocolStatusMapperFactory.provide(protocolMapperModule), stimulusDetailedMapper(), intervalDetailedMapper(), PhaseCriterionMapperFactory.provide(protocolMapperModule), dttPhaseMasteringConditionMapper(), PhaseStateMapperFactory.provide(protocolMapperModule));
  }

  /**
   * Sets the locale before the view model. Building the view model constructs the whole use-case
   * graph, which calls appComponent.database(), context() and localizer(). A null from any of them
   * throws here after the locale field is already set. The same fragment instance is returned.
   */
  public final PhasesFragment injectPhasesFragment(PhasesFragment fragment) {
    PhasesFragmentInjector.injectLocale(fragment, Preconditions.checkNotNull(appComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    PhasesFragmentInjector.injectViewModel(fragment, phasesViewModel());
    return fragment;
  }

  public final AssignedVcdStimulusStateLocalDataSource assignedVcdStimulusStateLocalDataSource() {
    return new AssignedVcdStimulusStateLocalDataSource(assignedVcdStimulusStateDao());
  }

  public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> phaseDetailedUiMapper(
      ) {
    // Parameter order differs from phaseDetailedMapper: the Phase, settings and status mappers
    // come first and ProtocolType comes fourth. It must match PhaseDetailedUiMapperFactory's
    // signature, not the domain version's.
    return PhaseDetailedUiMapperFactory.provide(protocolMapperModule, PhaseUiMapperFactory.provide(protocolMapperModule), PhaseSettingsUiMapperFactory.provide(protocolMapperModule), ProtocolStatusUiMapperFactory.provide(protocolMapperModule), ProtocolTypeUiMapperFactory.provide(protocolMapperModule), stimulusDetailedUiMapper(), intervalDetailedUiMapper(), PhaseCriterionUiMapperFactory.provide(protocolMapperModule), dttPhaseMasteringConditionUiMapper(), PhaseStateUiMapperFactory.provide(protocolMapperModule));
  }

  public final CuratorDao curatorDao() {
    return CuratorDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<LocalProtocolDetailed, ProtocolDetailed> protocolDetailedMapper() {
    // Builds its own stageDetailedMapper subtree, independent of the one that
    // assignedStageDetailedMapper builds, so the two protocol mappers share no stage-mapper
    // instance.
    return ProtocolDetailedMapperFactory.provide(protocolMapperModule, ProtocolMapperFactory.provide(protocolMapperModule), ProtocolSettingsMapperFactory.provide(protocolMapperModule), stageDetailedMapper(), ProtocolMasteringConditionMapperFactory.provide(protocolMapperModule));
  }

  public final CuratorLocalDataSource curatorLocalDataSource() {
    return new CuratorLocalDataSource(curatorDao());
  }

  public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> protocolDetailedUiMapper(
      ) {
    return ProtocolDetailedUiMapperFactory.provide(protocolMapperModule, ProtocolUiMapperFactory.provide(protocolMapperModule), ProtocolSettingsUiMapperFactory.provide(protocolMapperModule), stageDetailedUiMapper(), ProtocolMasteringConditionUiMapperFactory.provide(protocolMapperModule));
  }

  public final DttPhaseMasteringConditionDao dttPhaseMasteringConditionDao() {
    return DttPhaseMasteringConditionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<LocalStageDetailed, StageDetailed> stageDetailedMapper() {
    // Contains phaseDetailedMapper and also a separate stimulusDetailedMapper, so each call builds
    // the stimulus mapper twice. Traced from assignedProtocolDetailedMapper: stageDetailedMapper
    // runs twice, times 2 stimulus mappers each, gives 4 stimulus mappers per protocol mapper.
    return StageDetailedMapperFactory.provide(protocolMapperModule, ProtocolTypeMapperFactory.provide(protocolMapperModule), phaseDetailedMapper(), ProtocolStatusMapperFactory.provide(protocolMapperModule), StageMapperFactory.provide(protocolMapperModule), stimulusDetailedMapper(), StageSettingsMapperFactory.provide(protocolMapperModule), StageMasteringConditionMapperFactory.provide(protocolMapperModule), StageStateMapperFactory.provide(protocolMapperModule));
  }

  public final DttPhaseMasteringConditionLocalDataSource dttPhaseMasteringConditionLocalDataSource(
      ) {
    return new DttPhaseMasteringConditionLocalDataSource(dttPhaseMasteringConditionDao());
  }

  public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> stageDetailedUiMapper(
      ) {
    // UI mirror of stageDetailedMapper. Here ProtocolTypeUi comes first, as in the domain version,
    // unlike the phase UI mapper.
    return StageDetailedUiMapperFactory.provide(protocolMapperModule, ProtocolTypeUiMapperFactory.provide(protocolMapperModule), phaseDetailedUiMapper(), ProtocolStatusUiMapperFactory.provide(protocolMapperModule), StageUiMapperFactory.provide(protocolMapperModule), stimulusDetailedUiMapper(), StageSettingsUiMapperFactory.provide(protocolMapperModule), StageMasteringConditionUiMapperFactory.provide(protocolMapperModule), StageStateUiMapperFactory.provide(protocolMapperModule));
  }

  public final AssignedDaySessionDao assignedDaySessionDao() {
    return AssignedDaySessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final IntervalDao intervalDao() {
    return IntervalDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<LocalStimulusDetailed, StimulusDetailed> stimulusDetailedMapper() {
    // Smallest mapper tree, with a single StimulusMapperFactory part. Because nothing is cached,
    // it is built four times for each assignedProtocolDetailedMapper call, as traced above.
    return StimulusDetailedMapperFactory.provide(protocolMapperModule, StimulusMapperFactory.provide(protocolMapperModule));
  }

  public final AssignedDaySessionLocalDataSource assignedDaySessionLocalDataSource() {
    return new AssignedDaySessionLocalDataSource(assignedDaySessionDao());
  }

  public final IntervalLocalDataSource intervalLocalDataSource() {
    return new IntervalLocalDataSource(intervalDao());
  }

  public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> stimulusDetailedUiMapper(
      ) {
    return StimulusDetailedUiMapperFactory.provide(protocolMapperModule, StimulusUiMapperFactory.provide(protocolMapperModule));
  }

  public final AssignedDaySessionStimulusStateDao assignedDaySessionStimulusStateDao() {
    return AssignedDaySessionStimulusStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final IntervalStimulusDao intervalStimulusDao() {
    return IntervalStimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final NetworkManager networkManager() {
    // Asks the parent for the Android Context on each call. Every ProtocolApi built here receives
    // its own NetworkManager.
    return new NetworkManager(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedDaySessionStimulusStateLocalDataSource assignedDaySessionStimulusStateLocalDataSource(
      ) {
    return new AssignedDaySessionStimulusStateLocalDataSource(assignedDaySessionStimulusStateDao());
  }

  public final IntervalStimulusLocalDataSource intervalStimulusLocalDataSource() {
    return new IntervalStimulusLocalDataSource(intervalStimulusDao());
  }

  public final ObserveClientUseCase observeClientUseCase() {
    // The only use case here that bypasses ProtocolRepository and reads ClientDao directly. It
    // also gets a new DispatcherProvider on every call.
    return new ObserveClientUseCase(clientDao(), clientDetailedMapper(), new DispatcherProvider());
  }

  public final AssignedDttPhaseStateDao assignedDttPhaseStateDao() {
    return AssignedDttPhaseStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ClientDao clientDao() {
    // Exception to the DAO pattern: the factory receives dataModule instead of databaseModule,
    // though the database still comes from appComponent.
    return ClientDaoFactory.provideDao(dataModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ObserveProtocolLocalVersionByAssignedProtocol observeProtocolLocalVersionByAssignedProtocol(
      ) {
    // The wrapper and its use case each receive a separate new DispatcherProvider.
    return new ObserveProtocolLocalVersionByAssignedProtocol(observeProtocolLocalVersionByAssignedProtocolUseCase(), new DispatcherProvider());
  }

  public final AssignedDttPhaseStateLocalDataSource assignedDttPhaseStateLocalDataSource() {
    return new AssignedDttPhaseStateLocalDataSource(assignedDttPhaseStateDao());
  }

  public final PhaseDao phaseDao() {
    return PhaseDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ObserveProtocolLocalVersionByAssignedProtocolUseCase observeProtocolLocalVersionByAssignedProtocolUseCase(
      ) {
    return new ObserveProtocolLocalVersionByAssignedProtocolUseCase(protocolRepository(), new DispatcherProvider());
  }

  public final AssignedDttStimulusStateDao assignedDttStimulusStateDao() {
    return AssignedDttStimulusStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PhaseLocalDataSource phaseLocalDataSource() {
    return new PhaseLocalDataSource(phaseDao());
  }

  public final SentenceStructureSessionDao sentenceStructureSessionDao() {
    return SentenceStructureSessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedDttStimulusStateLocalDataSource assignedDttStimulusStateLocalDataSource() {
    return new AssignedDttStimulusStateLocalDataSource(assignedDttStimulusStateDao());
  }

  public final PhaseStimulusDao phaseStimulusDao() {
    return PhaseStimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SentenceStructureSessionLocalDataSource sentenceStructureSessionLocalDataSource() {
    return new SentenceStructureSessionLocalDataSource(sentenceStructureSessionDao());
  }

  public final AssignedIntervalSessionDao assignedIntervalSessionDao() {
    return AssignedIntervalSessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PhaseStimulusLocalDataSource phaseStimulusLocalDataSource() {
    return new PhaseStimulusLocalDataSource(phaseStimulusDao());
  }

  public final SentenceStructureStageDao sentenceStructureStageDao() {
    return SentenceStructureStageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedIntervalSessionLocalDataSource assignedIntervalSessionLocalDataSource() {
    return new AssignedIntervalSessionLocalDataSource(assignedIntervalSessionDao());
  }

  public final PhaseSettingsDao phaseSettingsDao() {
    return PhaseSettingsDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SentenceStructureStageLocalDataSource sentenceStructureStageLocalDataSource() {
    return new SentenceStructureStageLocalDataSource(sentenceStructureStageDao());
  }

  public final AssignedIntervalStimulusStateDao assignedIntervalStimulusStateDao() {
    return AssignedIntervalStimulusStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PhaseSettingsLocalDataSource phaseSettingsLocalDataSource() {
    return new PhaseSettingsLocalDataSource(phaseSettingsDao());
  }

  public final PhasesViewModel phasesViewModel() {
    // Passes screenModule and a newly built factory to the provider. Any reuse of an existing view
    // model is decided inside PhasesViewModelProviderFactory. Even so, the factory and its whole
    // repository graph are built on every call to this method.
    return PhasesViewModelProviderFactory.provide(screenModule, phasesViewModelFactory());
  }

  public final AssignedIntervalStimulusStateLocalDataSource assignedIntervalStimulusStateLocalDataSource(
      ) {
    return new AssignedIntervalStimulusStateLocalDataSource(assignedIntervalStimulusStateDao());
  }

  public final GetAssignedProtocolDetailed getAssignedProtocolDetailed() {
    // Read path. The use case maps Local models to domain models through
    // assignedProtocolDetailedMapper, and this wrapper maps the domain result to UI models through
    // assignedProtocolDetailedUiMapper.
    return new GetAssignedProtocolDetailed(getAssignedProtocolDetailedUseCase(), assignedProtocolDetailedUiMapper());
  }

  public final PhasesViewModelFactory phasesViewModelFactory() {
    // Eight dependencies, passed by position. Five of them (the protocol read, the version
    // observer, both saves and the version update) each reach protocolRepository(), so one factory
    // holds five separate repositories. They share only the database returned by the parent, not
    // any repository instance.
    return new PhasesViewModelFactory(getAssignedProtocolDetailed(), DefaultProviderFactory.provide(defaultProviderHolder), observeClientUseCase(), observeProtocolLocalVersionByAssignedProtocol(), ScreenArgumentsFactory.provide(screenModule), saveAssignedDaySession(), saveAssignedSession(), updateProtocolLocalVersion());
  }

  public final AssignedPhaseDao assignedPhaseDao() {
    return AssignedPhaseDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final GetAssignedProtocolDetailedUseCase getAssignedProtocolDetailedUseCase() {
    // The repository, the Local-to-domain mapper and a new DispatcherProvider are all built here,
    // separate from those held by the other use cases.
    return new GetAssignedProtocolDetailedUseCase(protocolRepository(), assignedProtocolDetailedMapper(), new DispatcherProvider());
  }

  public final SentenceStructureStimulusDao sentenceStructureStimulusDao() {
    return SentenceStructureStimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedPhaseLocalDataSource assignedPhaseLocalDataSource() {
    return new AssignedPhaseLocalDataSource(assignedPhaseDao());
  }

  public final ProtocolMasteringConditionDao protocolMasteringConditionDao() {
    return ProtocolMasteringConditionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SentenceStructureStimulusLocalDataSource sentenceStructureStimulusLocalDataSource() {
    return new SentenceStructureStimulusLocalDataSource(sentenceStructureStimulusDao());
  }

  public final AssignedProtocolDao assignedProtocolDao() {
    return AssignedProtocolDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProtocolMasteringConditionLocalDataSource protocolMasteringConditionLocalDataSource(
      ) {
    return new ProtocolMasteringConditionLocalDataSource(protocolMasteringConditionDao());
  }

  public final ProtocolApi protocolApi() {
    // Builds a new NetworkManager and ApiRequest per call. The auth account provider is the shared
    // field, so the account itself is only read when that provider's get() runs.
    return new ProtocolApi(JsonConverterFactory.provide(networkModule), networkManager(), apiRequest(), authAccountProvider);
  }

  public final AssignedProtocolLocalDataSource assignedProtocolLocalDataSource() {
    return new AssignedProtocolLocalDataSource(assignedProtocolDao());
  }

  public final ProtocolStageDao protocolStageDao() {
    return ProtocolStageDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SessionResultDao sessionResultDao() {
    return SessionResultDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedProtocolSettingsDao assignedProtocolSettingsDao() {
    return AssignedProtocolSettingsDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProtocolStageLocalDataSource protocolStageLocalDataSource() {
    return new ProtocolStageLocalDataSource(protocolStageDao());
  }

  public final SessionResultLocalDataSource sessionResultLocalDataSource() {
    return new SessionResultLocalDataSource(sessionResultDao());
  }

  public final AssignedProtocolSettingsLocalDataSource assignedProtocolSettingsLocalDataSource() {
    return new AssignedProtocolSettingsLocalDataSource(assignedProtocolSettingsDao());
  }

  public final ProtocolStageMetaDao protocolStageMetaDao() {
    return ProtocolStageMetaDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProtocolRemoteDataSource protocolRemoteDataSource() {
    // Only remote source passed to ProtocolRepository. Each call brings a full ProtocolApi,
    // NetworkManager and ApiRequest with it.
    return new ProtocolRemoteDataSource(protocolApi());
  }

  public final AssignedSentenceStructureSessionDao assignedSentenceStructureSessionDao() {
    return AssignedSentenceStructureSessionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProtocolStageMetaLocalDataSource protocolStageMetaLocalDataSource() {
    return new ProtocolStageMetaLocalDataSource(protocolStageMetaDao());
  }

  public final ProtocolRepository protocolRepository() {
    // Fifty-three positional arguments: the remote data source first, then 52 local data sources,
    // each wrapping a DAO fetched through appComponent.database(). Adding a source means matching
    // the constructor's parameter order exactly. Each call rebuilds all 53 objects.
    return new ProtocolRepository(protocolRemoteDataSource(), assignedDaySessionLocalDataSource(), assignedDttStimulusStateLocalDataSource(), assignedIntervalSessionLocalDataSource(), assignedDaySessionStimulusStateLocalDataSource(), assignedDttPhaseStateLocalDataSource(), assignedIntervalStimulusStateLocalDataSource(), assignedPhaseLocalDataSource(), assignedProtocolLocalDataSource(), assignedProtocolSettingsLocalDataSource(), assignedSentenceStructureSessionLocalDataSource(), assignedSentenceStructureStageStateLocalDataSource(), assignedSentenceStructureStimulusLocalDataSource(), assignedSentenceStructureStimulusStateLocalDataSource(), protocolLocalDataSource(), assignedShapingSessionStateLocalDataSource(), simpleStageLocalDataSource(), assignedShapingStimulusStateLocalDataSource(), assignedSimpleSessionLocalDataSource(),
        assignedSimpleStimulusStateLocalDataSource(), assignedSimpleVirtualStageLocalDataSource(), assignedStageLocalDataSource(), assignedStageStateLocalDataSource(), assignedVcdSessionLocalDataSource(), intervalLocalDataSource(), intervalStimulusLocalDataSource(), phaseSettingsLocalDataSource(), phaseLocalDataSource(), phaseStimulusLocalDataSource(), protocolMasteringConditionLocalDataSource(), protocolStageLocalDataSource(), protocolStageMetaLocalDataSource(), protocolVersionLocalDataSource(), resultCommentLocalDataSource(), resultMetaLocalDataSource(), sessionResultLocalDataSource(), levelLocalDataSource(),
        sentenceStructureSessionLocalDataSource(), sentenceStructureStimulusLocalDataSource(), stimulusMetaLocalDataSource(), sentenceStructureStageLocalDataSource(), sentenceStructureMasteringConditionLocalDataSource(), shapingMasteringConditionLocalDataSource(), shapingTargetStimulusLocalDataSource(), skillFieldLocalDataSource(), stageLocalDataSource(), stageStimulusLocalDataSource(), stimulusLocalDataSource(), assignedVcdStimulusStateLocalDataSource(), curatorLocalDataSource(), dttPhaseMasteringConditionLocalDataSource(), vcdSessionLocalDataSource());
  }

  public final AssignedSentenceStructureSessionLocalDataSource assignedSentenceStructureSessionLocalDataSource(
      ) {
    return new AssignedSentenceStructureSessionLocalDataSource(assignedSentenceStructureSessionDao());
  }

  public final ProtocolVersionDao protocolVersionDao() {
    return ProtocolVersionDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ApiRequest apiRequest() {
    // Receives localeManagerProvider instead of a LocaleManager, so the locale is looked up later.
    // The localizer, by contrast, is fetched and null-checked right away, and a null fails while
    // ApiRequest is being built.
    return new ApiRequest(new DispatcherProvider(), JsonConverterFactory.provide(networkModule), localeManagerProvider, Preconditions.checkNotNull(appComponent.localizer(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedSentenceStructureStageStateDao assignedSentenceStructureStageStateDao() {
    return AssignedSentenceStructureStageStateDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProtocolVersionLocalDataSource protocolVersionLocalDataSource() {
    return new ProtocolVersionLocalDataSource(protocolVersionDao());
  }

  public final SaveAssignedDaySession saveAssignedDaySession() {
    // Write path. The wrapper holds the mapper from AssignedDaySessionToDomainMapperFactory, and
    // its use case holds the one from AssignedDaySessionToLocalMapperFactory, so data goes the
    // opposite way from the read path.
    return new SaveAssignedDaySession(saveAssignedDaySessionUseCase(), AssignedDaySessionToDomainMapperFactory.provide(protocolMapperModule));
  }

  public final AssignedSentenceStructureStageStateLocalDataSource assignedSentenceStructureStageStateLocalDataSource(
      ) {
    return new AssignedSentenceStructureStageStateLocalDataSource(assignedSentenceStructureStageStateDao());
  }

  public final ResultCommentDao resultCommentDao() {
    return ResultCommentDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SaveAssignedDaySessionUseCase saveAssignedDaySessionUseCase() {
    // Gets its own ProtocolRepository, so the saved day session is stored through a repository
    // separate from the one that reads the protocol.
    return new SaveAssignedDaySessionUseCase(protocolRepository(), AssignedDaySessionToLocalMapperFactory.provide(protocolMapperModule));
  }

  public final AssignedSentenceStructureStimulusDao assignedSentenceStructureStimulusDao() {
    return AssignedSentenceStructureStimulusDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ResultCommentLocalDataSource resultCommentLocalDataSource() {
    return new ResultCommentLocalDataSource(resultCommentDao());
  }

  public final SaveAssignedSession saveAssignedSession() {
    // Same two-step shape as saveAssignedDaySession, using the session to-domain and to-local
    // mapper factories.
    return new SaveAssignedSession(saveAssignedSessionUseCase(), AssignedSessionToDomainMapperFactory.provide(protocolMapperModule));
  }

  public final AssignedSentenceStructureStimulusLocalDataSource assignedSentenceStructureStimulusLocalDataSource(
      ) {
    return new AssignedSentenceStructureStimulusLocalDataSource(assignedSentenceStructureStimulusDao());
  }

  public final ResultMetaDao resultMetaDao() {
    return ResultMetaDaoFactory.provideDao(databaseModule, Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SaveAssignedSessionUseCase saveAssignedSessionUseCase() {
    // Uses its own ProtocolRepository and AssignedSessionToLocalMapperFactory's mapper. Like the
    // other save, it shares only the parent's database with the read path.
    return new SaveAssignedSessionUseCase(protocolRepository(), AssignedSessionToLocalMapperFactory.provide(protocolMapperModule));
  }

  /**
   * Stores every module before calling initialize, so the providers and accessors see the values
   * passed in. No argument is null-checked here; the Builder does that, and nulls passed directly
   * fail only when an accessor uses them.
   */
  public DaggerProtocolComponent2(AppDatabaseModule databaseModuleParam,
      ProtocolMapperModule protocolMapperModuleParam,
      SentenceStructureModule sentenceStructureModuleParam, ShapingModule shapingModuleParam,
      DefaultProviderHolder defaultProviderHolderParam, NetworkModule networkModuleParam,
      SyncModule syncModuleParam, DataModule dataModuleParam, ClientModule clientModuleParam,
      ScreenModule screenModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.networkModule = networkModuleParam;
    this.databaseModule = databaseModuleParam;
    this.protocolMapperModule = protocolMapperModuleParam;
    this.sentenceStructureModule = sentenceStructureModuleParam;
    this.shapingModule = shapingModuleParam;
    this.defaultProviderHolder = defaultProviderHolderParam;
    this.dataModule = dataModuleParam;
    this.clientModule = clientModuleParam;
    this.syncModule = syncModuleParam;
    this.screenModule = screenModuleParam;
    initialize(databaseModuleParam, protocolMapperModuleParam, sentenceStructureModuleParam, shapingModuleParam, defaultProviderHolderParam, networkModuleParam, syncModuleParam, dataModuleParam, clientModuleParam, screenModuleParam, appComponentParam);
  }

  /**
   * Fetches the auth account from the parent on every get() call and returns it as is, null
   * included.
   */
  public static class AuthAccountProvider implements Provider<AuthAccount> {
    public final AppComponent appComponent;

    public AuthAccountProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthAccount get() {
      return appComponent.authAccount();
    }
  }

  /**
   * Defers the LocaleManager lookup to each get() call. A null from the parent throws a
   * NullPointerException at that point, not when the component was built.
   */
  public static class LocaleManagerProvider implements Provider<LocaleManager> {
    public final AppComponent appComponent;

    public LocaleManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleManager get() {
      return Preconditions.checkNotNull(appComponent.localeManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects modules before construction. Only appComponent and screenModule have setters; the
   * other modules are public fields that build() fills with new instances when they are left null.
   */
  public static final class Builder {
    public AppDatabaseModule databaseModule;

    public ProtocolMapperModule protocolMapperModule;

    public SentenceStructureModule sentenceStructureModule;

    public ShapingModule shapingModule;

    public DefaultProviderHolder defaultProviderHolder;

    public NetworkModule networkModule;

    public SyncModule syncModule;

    public DataModule dataModule;

    public ClientModule clientModule;

    public ScreenModule screenModule;

    public AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately, so a missing parent is reported at the call that set it rather
      // than later in build().
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Module instances assigned earlier are kept; each one still null is replaced with a newly
     * constructed default. The two required values are checked after the defaults, and
     * construction happens only after both checks pass.
     */
    public ChecklistSubcomponent build() {
      if (databaseModule == null) {
        this.databaseModule = new AppDatabaseModule();
      }

      if (protocolMapperModule == null) {
        this.protocolMapperModule = new ProtocolMapperModule();
      }

      if (sentenceStructureModule == null) {
        this.sentenceStructureModule = new SentenceStructureModule();
      }

      if (shapingModule == null) {
        this.shapingModule = new ShapingModule();
      }

      if (defaultProviderHolder == null) {
        this.defaultProviderHolder = new DefaultProviderHolder();
      }

      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }

      if (syncModule == null) {
        this.syncModule = new SyncModule();
      }

      if (dataModule == null) {
        this.dataModule = new DataModule();
      }

      if (clientModule == null) {
        this.clientModule = new ClientModule();
      }

      // checkBuilderRequirement throws an IllegalStateException naming the class if the value is
      // still null. These are the only two values build() cannot default.
      Preconditions.checkBuilderRequirement(screenModule, ScreenModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Arguments follow the constructor's order, which differs from the Builder's field order:
      // networkModule comes after defaultProviderHolder here.
      return new DaggerProtocolComponent2(databaseModule, protocolMapperModule, sentenceStructureModule, shapingModule, defaultProviderHolder, networkModule, syncModule, dataModule, clientModule, screenModule, appComponent);
    }

    public Builder screenModule(ScreenModule screenModule) {
      // Same immediate null rejection as the appComponent setter, so build() only fails on a
      // screen module that was never set.
      Preconditions.checkNotNull(screenModule);
      this.screenModule = screenModule;
      return this;
    }

    /**
     * No-argument constructor used by builder(). It leaves every field null until the setters or
     * build() fill them in.
     */
    public Builder() {
    }
  }
}
