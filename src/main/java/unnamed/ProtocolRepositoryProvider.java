/*
 * Builds an AssignedProtocolSyncRepository for Dagger. The class holds one Provider per
 * dependency. Each get() call resolves all of them and passes the values to assemble, which hands
 * them straight to the repository constructor. create, the constructor, assemble and get all list
 * the dependencies in the same order and bind them by position. Adding or moving a dependency
 * therefore means changing all four in step. Nothing is cached here, so each get() builds a new
 * repository from whatever the providers return at that moment.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.data.protocol.api.model.shaping.AssignedProtocolResponse;
import online.solvomex.domain.common.protocol.model.AssignedDaySession;
import online.solvomex.domain.common.protocol.model.AssignedProtocol;
import online.solvomex.domain.common.protocol.model.AssignedProtocolStatus;
import online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState;
import online.solvomex.domain.common.protocol.model.AssignedStage;
import online.solvomex.domain.common.protocol.model.Checklist;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;
import online.solvomex.domain.common.protocol.model.DayMensuration;
import online.solvomex.domain.common.protocol.model.GlobalStimulus;
import online.solvomex.domain.common.protocol.model.Protocol;
import online.solvomex.domain.common.protocol.model.ShapingMasteringCondition;
import online.solvomex.domain.common.protocol.model.ShapingTargetStimulus;
import online.solvomex.domain.common.protocol.model.SkillField;
import online.solvomex.domain.common.protocol.model.Stage;
import online.solvomex.domain.common.protocol.model.Stimulus;
import online.solvomex.domain.common.protocol.model.StimulusState;

public final class ProtocolRepositoryProvider implements Factory<AssignedProtocolSyncRepository> {
  /**
   * Resolved first in get() and passed as assemble's authManager. create receives it as
   * authManagerProvider.
   */
  public final Provider<AuthManager> authManager;

  /**
   * Supplies the ProtocolRepository2 that assemble takes as lazyAssignedProtocolRepository. create
   * receives it as lazyAssignedProtocolRepositoryProvider. It is the second argument in every
   * list.
   */
  public final Provider<ProtocolRepository2> clock;

  /**
   * Mapper between the domain AssignedDaySession and the data.protocol.model one. create calls it
   * assignedDaySessionMapperProvider, and assemble calls it assignedDaySessionMapper.
   */
  public final Provider<Mapper<AssignedDaySession, online.solvomex.data.protocol.model.AssignedDaySession>> assignedDaySessions;

  /**
   * Mapper between the domain and data-model AssignedProtocol. It binds to
   * assignedProtocolMapperProvider in create and assignedProtocolMapper in assemble.
   */
  public final Provider<Mapper<AssignedProtocol, online.solvomex.data.protocol.model.AssignedProtocol>> assignedProtocols;

  /**
   * Mapper that pairs the response AssignedProtocol with the domain AssignedProtocol. Its create
   * name is assignedProtocolResponseMapperProvider.
   */
  public final Provider<Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol>> assignedProtocolResponses;

  /**
   * Mapper between the domain and data-model AssignedProtocolStatus. In create it is
   * assignedProtocolStatusMapperProvider.
   */
  public final Provider<Mapper<AssignedProtocolStatus, online.solvomex.data.protocol.model.AssignedProtocolStatus>> assignedProtocolStatuses;

  /**
   * Mapper that pairs the nested response status type with the domain AssignedProtocolStatus.
   * create receives it as assignedProtocolStatusResponseMapperProvider.
   */
  public final Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.AssignedProtocolStatus, AssignedProtocolStatus>> responseProtocolStatuses;

  /**
   * Mapper for AssignedShapingTargetStimulusState between the domain and data models. It binds to
   * assignedShapingTargetStimulusStateMapperProvider in create.
   */
  public final Provider<Mapper<AssignedShapingTargetStimulusState, online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState>> assignedTargetStimulusStates;

  /**
   * Mapper between the domain and data-model AssignedStage. It binds to
   * assignedStageMapperProvider and assignedStageMapper.
   */
  public final Provider<Mapper<AssignedStage, online.solvomex.data.protocol.model.AssignedStage>> assignedStages;

  /**
   * Mapper between the domain and data-model ChecklistAnswer. In create it is
   * checklistAnswerMapperProvider.
   */
  public final Provider<Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer>> checklistAnswers;

  /**
   * Mapper between the domain and data-model Checklist. It sits just before the response checklist
   * mapper in every list.
   */
  public final Provider<Mapper<Checklist, online.solvomex.data.protocol.model.Checklist>> checklists;

  /**
   * Mapper that pairs the response Checklist with the domain Checklist. create receives it as
   * checklistResponseMapperProvider.
   */
  public final Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Checklist, Checklist>> responseChecklists;

  /**
   * Mapper between the domain and data-model DayMensuration. It binds to
   * dayMensurationMapperProvider and dayMensurationMapper.
   */
  public final Provider<Mapper<DayMensuration, online.solvomex.data.protocol.model.DayMensuration>> dayMensurations;

  /**
   * Supplies the ProtocolStateUpdater. Its name differs in create and assemble, where it is
   * updateProgressSourceProvider and updateProgressSource.
   */
  public final Provider<ProtocolStateUpdater> protocolStateUpdater;

  /**
   * Supplies GetAssignedProtocolBySId. create and assemble call it
   * fetchAssignedProtocolSourceProvider and fetchAssignedProtocolSource.
   */
  public final Provider<GetAssignedProtocolBySId> getAssignedProtocolBySId;

  /**
   * Mapper between the domain and data-model GlobalStimulus. In create it is
   * globalStimulusMapperProvider.
   */
  public final Provider<Mapper<GlobalStimulus, online.solvomex.data.protocol.model.GlobalStimulus>> globalStimuli;

  /**
   * Mapper that pairs the response GlobalStimulus with the domain GlobalStimulus. It binds to
   * globalStimulusResponseMapperProvider.
   */
  public final Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.GlobalStimulus, GlobalStimulus>> responseGlobalStimuli;

  /**
   * Mapper between the domain and data-model Protocol. In create it is protocolMapperProvider, and
   * in assemble it is protocolMapper.
   */
  public final Provider<Mapper<Protocol, online.solvomex.data.protocol.model.Protocol>> protocols;

  /**
   * Mapper that pairs the response Protocol with the domain Protocol. create receives it as
   * protocolResponseMapperProvider.
   */
  public final Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol>> responseProtocols;

  /**
   * Mapper between the domain and data-model ShapingMasteringCondition. It binds to
   * shapingMasteringConditionMapperProvider.
   */
  public final Provider<Mapper<ShapingMasteringCondition, online.solvomex.data.protocol.model.ShapingMasteringCondition>> shapingMasteringConditions;

  /**
   * Mapper between the domain and data-model ShapingTargetStimulus. In create it is
   * shapingTargetStimulusMapperProvider.
   */
  public final Provider<Mapper<ShapingTargetStimulus, online.solvomex.data.protocol.model.ShapingTargetStimulus>> shapingTargetStimuli;

  /**
   * Mapper between the domain and data-model Stage. It binds to stageMapperProvider and
   * stageMapper.
   */
  public final Provider<Mapper<Stage, online.solvomex.data.protocol.model.Stage>> stages;

  /**
   * Mapper that pairs the response Stage with the domain Stage. create receives it as
   * stageResponseMapperProvider.
   */
  public final Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Stage, Stage>> responseStages;

  /**
   * Mapper between the domain and data-model Stimulus. In create it is stimulusMapperProvider.
   */
  public final Provider<Mapper<Stimulus, online.solvomex.data.protocol.model.Stimulus>> stimuli;

  /**
   * Mapper that pairs the response Stimulus with the domain Stimulus. It binds to
   * stimulusResponseMapperProvider.
   */
  public final Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Stimulus, Stimulus>> responseStimuli;

  /**
   * Mapper between the domain and data-model StimulusState. In create it is
   * stimulusStateMapperProvider.
   */
  public final Provider<Mapper<StimulusState, online.solvomex.data.protocol.model.StimulusState>> stimulusStates;

  /**
   * Mapper between the domain and data-model SkillField. It is the last mapper in every list, just
   * before the lookup use cases.
   */
  public final Provider<Mapper<SkillField, online.solvomex.data.protocol.model.SkillField>> skillFields;

  /**
   * Supplies GetChecklistBySid. create and assemble call it fetchChecklistSourceProvider and
   * fetchChecklistSource.
   */
  public final Provider<GetChecklistBySid> getChecklistBySid;

  /**
   * Supplies GetChecklistAnswerByUserAndSId. It binds to fetchChecklistAnswerSourceProvider in
   * create.
   */
  public final Provider<GetChecklistAnswerByUserAndSId> getChecklistAnswerByUserAndSId;

  /**
   * Supplies GetAssignedStageByStage. It binds to fetchAssignedStageSourceProvider and
   * fetchAssignedStageSource.
   */
  public final Provider<GetAssignedStageByStage> getAssignedStageByStage;

  /**
   * Supplies GetStageBySId. create receives it as fetchStageSourceProvider.
   */
  public final Provider<GetStageBySId> getStageBySId;

  /**
   * Supplies GetGlobalStimulusByUuid. It binds to fetchGlobalStimulusSourceProvider and
   * fetchGlobalStimulusSource.
   */
  public final Provider<GetGlobalStimulusByUuid> getGlobalStimulusByUuid;

  /**
   * Supplies GetStimulusByStageAndGlobalUuid. create receives it as fetchStimulusSourceProvider.
   */
  public final Provider<GetStimulusByStageAndGlobalUuid> getStimulusByStageAndGlobalUuid;

  /**
   * Supplies SavePrompts. It binds to savePromptsSourceProvider in create and savePromptsSource in
   * assemble.
   */
  public final Provider<SavePrompts> savePrompts;

  /**
   * Supplies the Logger. It is the last argument in every list, so get() resolves it after all the
   * others.
   */
  public final Provider<Logger> logger;

  /**
   * Only stores the providers and calls get() on none of them, so no dependency is resolved until
   * this factory's get() runs.
   */
  public ProtocolRepositoryProvider(Provider<AuthManager> authManager,
      Provider<ProtocolRepository2> clock,
      Provider<Mapper<AssignedDaySession, online.solvomex.data.protocol.model.AssignedDaySession>> assignedDaySessions,
      Provider<Mapper<AssignedProtocol, online.solvomex.data.protocol.model.AssignedProtocol>> assignedProtocols,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol>> assignedProtocolResponses,
      Provider<Mapper<AssignedProtocolStatus, online.solvomex.data.protocol.model.AssignedProtocolStatus>> assignedProtocolStatuses,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.AssignedProtocolStatus, AssignedProtocolStatus>> responseProtocolStatuses,
      Provider<Mapper<AssignedShapingTargetStimulusState, online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState>> assignedTargetStimulusStates,
      Provider<Mapper<AssignedStage, online.solvomex.data.protocol.model.AssignedStage>> assignedStages,
      Provider<Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer>> checklistAnswers,
      Provider<Mapper<Checklist, online.solvomex.data.protocol.model.Checklist>> checklists,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Checklist, Checklist>> responseChecklists,
      Provider<Mapper<DayMensuration, online.solvomex.data.protocol.model.DayMensuration>> dayMensurations,
      Provider<ProtocolStateUpdater> protocolStateUpdater,
      Provider<GetAssignedProtocolBySId> getAssignedProtocolBySId,
      Provider<Mapper<GlobalStimulus, online.solvomex.data.protocol.model.GlobalStimulus>> globalStimuli,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.GlobalStimulus, GlobalStimulus>> responseGlobalStimuli,
      Provider<Mapper<Protocol, online.solvomex.data.protocol.model.Protocol>> protocols,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol>> responseProtocols,
      Provider<Mapper<ShapingMasteringCondition, online.solvomex.data.protocol.model.ShapingMasteringCondition>> shapingMasteringConditions,
      Provider<Mapper<ShapingTargetStimulus, online.solvomex.data.protocol.model.ShapingTargetStimulus>> shapingTargetStimuli,
      Provider<Mapper<Stage, online.solvomex.data.protocol.model.Stage>> stages,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Stage, Stage>> responseStages,
      Provider<Mapper<Stimulus, online.solvomex.data.protocol.model.Stimulus>> stimuli,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Stimulus, Stimulus>> responseStimuli,
      Provider<Mapper<StimulusState, online.solvomex.data.protocol.model.StimulusState>> stimulusStates,
      Provider<Mapper<SkillField, online.solvomex.data.protocol.model.SkillField>> skillFields,
      Provider<GetChecklistBySid> getChecklistBySid,
      Provider<GetChecklistAnswerByUserAndSId> getChecklistAnswerByUserAndSId,
      Provider<GetAssignedStageByStage> getAssignedStageByStage, Provider<GetStageBySId> getStageBySId,
      Provider<GetGlobalStimulusByUuid> getGlobalStimulusByUuid,
      Provider<GetStimulusByStageAndGlobalUuid> getStimulusByStageAndGlobalUuid,
      Provider<SavePrompts> savePrompts, Provider<Logger> logger) {
    this.authManager = authManager;
    this.clock = clock;
    this.assignedDaySessions = assignedDaySessions;
    this.assignedProtocols = assignedProtocols;
    this.assignedProtocolResponses = assignedProtocolResponses;
    this.assignedProtocolStatuses = assignedProtocolStatuses;
    this.responseProtocolStatuses = responseProtocolStatuses;
    this.assignedTargetStimulusStates = assignedTargetStimulusStates;
    this.assignedStages = assignedStages;
    this.checklistAnswers = checklistAnswers;
    this.checklists = checklists;
    this.responseChecklists = responseChecklists;
    this.dayMensurations = dayMensurations;
    this.protocolStateUpdater = protocolStateUpdater;
    this.getAssignedProtocolBySId = getAssignedProtocolBySId;
    this.globalStimuli = globalStimuli;
    this.responseGlobalStimuli = responseGlobalStimuli;
    this.protocols = protocols;
    this.responseProtocols = responseProtocols;
    this.shapingMasteringConditions = shapingMasteringConditions;
    this.shapingTargetStimuli = shapingTargetStimuli;
    this.stages = stages;
    this.responseStages = responseStages;
    this.stimuli = stimuli;
    this.responseStimuli = responseStimuli;
    this.stimulusStates = stimulusStates;
    this.skillFields = skillFields;
    this.getChecklistBySid = getChecklistBySid;
    this.getChecklistAnswerByUserAndSId = getChecklistAnswerByUserAndSId;
    this.getAssignedStageByStage = getAssignedStageByStage;
    this.getStageBySId = getStageBySId;
    this.getGlobalStimulusByUuid = getGlobalStimulusByUuid;
    this.getStimulusByStageAndGlobalUuid = getStimulusByStageAndGlobalUuid;
    this.savePrompts = savePrompts;
    this.logger = logger;
  }

  /**
   * The parameter names differ from the field names; for example, fetchChecklistSourceProvider
   * fills getChecklistBySid. Only position links them, so keep this order identical to the
   * constructor's.
   */
  public static ProtocolRepositoryProvider create(
      Provider<AuthManager> authManagerProvider,
      Provider<ProtocolRepository2> lazyAssignedProtocolRepositoryProvider,
      Provider<Mapper<AssignedDaySession, online.solvomex.data.protocol.model.AssignedDaySession>> assignedDaySessionMapperProvider,
      Provider<Mapper<AssignedProtocol, online.solvomex.data.protocol.model.AssignedProtocol>> assignedProtocolMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol>> assignedProtocolResponseMapperProvider,
      Provider<Mapper<AssignedProtocolStatus, online.solvomex.data.protocol.model.AssignedProtocolStatus>> assignedProtocolStatusMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.AssignedProtocolStatus, AssignedProtocolStatus>> assignedProtocolStatusResponseMapperProvider,
      Provider<Mapper<AssignedShapingTargetStimulusState, online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState>> assignedShapingTargetStimulusStateMapperProvider,
      Provider<Mapper<AssignedStage, online.solvomex.data.protocol.model.AssignedStage>> assignedStageMapperProvider,
      Provider<Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer>> checklistAnswerMapperProvider,
      Provider<Mapper<Checklist, online.solvomex.data.protocol.model.Checklist>> checklistMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Checklist, Checklist>> checklistResponseMapperProvider,
      Provider<Mapper<DayMensuration, online.solvomex.data.protocol.model.DayMensuration>> dayMensurationMapperProvider,
      Provider<ProtocolStateUpdater> updateProgressSourceProvider,
      Provider<GetAssignedProtocolBySId> fetchAssignedProtocolSourceProvider,
      Provider<Mapper<GlobalStimulus, online.solvomex.data.protocol.model.GlobalStimulus>> globalStimulusMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.GlobalStimulus, GlobalStimulus>> globalStimulusResponseMapperProvider,
      Provider<Mapper<Protocol, online.solvomex.data.protocol.model.Protocol>> protocolMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol>> protocolResponseMapperProvider,
      Provider<Mapper<ShapingMasteringCondition, online.solvomex.data.protocol.model.ShapingMasteringCondition>> shapingMasteringConditionMapperProvider,
      Provider<Mapper<ShapingTargetStimulus, online.solvomex.data.protocol.model.ShapingTargetStimulus>> shapingTargetStimulusMapperProvider,
      Provider<Mapper<Stage, online.solvomex.data.protocol.model.Stage>> stageMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Stage, Stage>> stageResponseMapperProvider,
      Provider<Mapper<Stimulus, online.solvomex.data.protocol.model.Stimulus>> stimulusMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Stimulus, Stimulus>> stimulusResponseMapperProvider,
      Provider<Mapper<StimulusState, online.solvomex.data.protocol.model.StimulusState>> stimulusStateMapperProvider,
      Provider<Mapper<SkillField, online.solvomex.data.protocol.model.SkillField>> skillFieldMapperProvider,
      Provider<GetChecklistBySid> fetchChecklistSourceProvider,
      Provider<GetChecklistAnswerByUserAndSId> fetchChecklistAnswerSourceProvider,
      Provider<GetAssignedStageByStage> fetchAssignedStageSourceProvider,
      Provider<GetStageBySId> fetchStageSourceProvider,
      Provider<GetGlobalStimulusByUuid> fetchGlobalStimulusSourceProvider,
      Provider<GetStimulusByStageAndGlobalUuid> fetchStimulusSourceProvider,
      Provider<SavePrompts> savePromptsSourceProvider,
      Provider<Logger> loggerProvider) {
    // Every provider is forwarded unchanged, and a new factory is returned on each call.
    return new ProtocolRepositoryProvider(authManagerProvider,
        lazyAssignedProtocolRepositoryProvider, assignedDaySessionMapperProvider,
        assignedProtocolMapperProvider, assignedProtocolResponseMapperProvider,
        assignedProtocolStatusMapperProvider, assignedProtocolStatusResponseMapperProvider,
        assignedShapingTargetStimulusStateMapperProvider, assignedStageMapperProvider,
        checklistAnswerMapperProvider, checklistMapperProvider, checklistResponseMapperProvider,
        dayMensurationMapperProvider, updateProgressSourceProvider,
        fetchAssignedProtocolSourceProvider, globalStimulusMapperProvider,
        globalStimulusResponseMapperProvider, protocolMapperProvider,
        protocolResponseMapperProvider, shapingMasteringConditionMapperProvider,
        shapingTargetStimulusMapperProvider, stageMapperProvider, stageResponseMapperProvider,
        stimulusMapperProvider, stimulusResponseMapperProvider, stimulusStateMapperProvider,
        skillFieldMapperProvider, fetchChecklistSourceProvider, fetchChecklistAnswerSourceProvider,
        fetchAssignedStageSourceProvider, fetchStageSourceProvider, fetchGlobalStimulusSourceProvider,
        fetchStimulusSourceProvider, savePromptsSourceProvider, loggerProvider);
  }

  /**
   * Being static, it builds a repository from values that are already resolved, without a factory
   * instance. It forwards each argument unchanged and in order to the
   * AssignedProtocolSyncRepository constructor.
   */
  public static AssignedProtocolSyncRepository assemble(AuthManager authManager,
      ProtocolRepository2 lazyAssignedProtocolRepository,
      Mapper<AssignedDaySession, online.solvomex.data.protocol.model.AssignedDaySession> assignedDaySessionMapper,
      Mapper<AssignedProtocol, online.solvomex.data.protocol.model.AssignedProtocol> assignedProtocolMapper,
      Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol> assignedProtocolResponseMapper,
      Mapper<AssignedProtocolStatus, online.solvomex.data.protocol.model.AssignedProtocolStatus> assignedProtocolStatusMapper,
      Mapper<AssignedProtocolResponse.AssignedProtocol.AssignedProtocolStatus, AssignedProtocolStatus> assignedProtocolStatusResponseMapper,
      Mapper<AssignedShapingTargetStimulusState, online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState> assignedShapingTargetStimulusStateMapper,
      Mapper<AssignedStage, online.solvomex.data.protocol.model.AssignedStage> assignedStageMapper,
      Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer> checklistAnswerMapper,
      Mapper<Checklist, online.solvomex.data.protocol.model.Checklist> checklistMapper,
      Mapper<AssignedProtocolResponse.AssignedProtocol.Checklist, Checklist> checklistResponseMapper,
      Mapper<DayMensuration, online.solvomex.data.protocol.model.DayMensuration> dayMensurationMapper,
      ProtocolStateUpdater updateProgressSource,
      GetAssignedProtocolBySId fetchAssignedProtocolSource,
      Mapper<GlobalStimulus, online.solvomex.data.protocol.model.GlobalStimulus> globalStimulusMapper,
      Mapper<AssignedProtocolResponse.AssignedProtocol.GlobalStimulus, GlobalStimulus> globalStimulusResponseMapper,
      Mapper<Protocol, online.solvomex.data.protocol.model.Protocol> protocolMapper,
      Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol> protocolResponseMapper,
      Mapper<ShapingMasteringCondition, online.solvomex.data.protocol.model.ShapingMasteringCondition> shapingMasteringConditionMapper,
      Mapper<ShapingTargetStimulus, online.solvomex.data.protocol.model.ShapingTargetStimulus> shapingTargetStimulusMapper,
      Mapper<Stage, online.solvomex.data.protocol.model.Stage> stageMapper,
      Mapper<AssignedProtocolResponse.AssignedProtocol.Stage, Stage> stageResponseMapper,
      Mapper<Stimulus, online.solvomex.data.protocol.model.Stimulus> stimulusMapper,
      Mapper<AssignedProtocolResponse.AssignedProtocol.Stimulus, Stimulus> stimulusResponseMapper,
      Mapper<StimulusState, online.solvomex.data.protocol.model.StimulusState> stimulusStateMapper,
      Mapper<SkillField, online.solvomex.data.protocol.model.SkillField> skillFieldMapper,
      GetChecklistBySid fetchChecklistSource,
      GetChecklistAnswerByUserAndSId fetchChecklistAnswerSource,
      GetAssignedStageByStage fetchAssignedStageSource, GetStageBySId fetchStageSource,
      GetGlobalStimulusByUuid fetchGlobalStimulusSource,
      GetStimulusByStageAndGlobalUuid fetchStimulusSource, SavePrompts savePromptsSource,
      Logger logger) {
    return new AssignedProtocolSyncRepository(authManager, lazyAssignedProtocolRepository, assignedDaySessionMapper, assignedProtocolMapper, assignedProtocolResponseMapper, assignedProtocolStatusMapper, assignedProtocolStatusResponseMapper, assignedShapingTargetStimulusStateMapper, assignedStageMapper, checklistAnswerMapper, checklistMapper, checklistResponseMapper, dayMensurationMapper, updateProgressSource, fetchAssignedProtocolSource, globalStimulusMapper, globalStimulusResponseMapper, protocolMapper, protocolResponseMapper, shapingMasteringConditionMapper, shapingTargetStimulusMapper, stageMapper, stageResponseMapper, stimulusMapper, stimulusResponseMapper, stimulusStateMapper, skillFieldMapper, fetchChecklistSource, fetchChecklistAnswerSource, fetchAssignedStageSource, fetchStageSource, fetchGlobalStimulusSource, fetchStimulusSource, savePromptsSource, logger);
  }

  /**
   * Calls get() on every provider each time it runs and then assembles the results. Java evaluates
   * the arguments left to right, so authManager is resolved first and logger last.
   */
  @Override
  public AssignedProtocolSyncRepository get() {
    return assemble(authManager.get(), clock.get(), assignedDaySessions.get(), assignedProtocols.get(), assignedProtocolResponses.get(), assignedProtocolStatuses.get(), responseProtocolStatuses.get(), assignedTargetStimulusStates.get(), assignedStages.get(), checklistAnswers.get(), checklists.get(), responseChecklists.get(), dayMensurations.get(), protocolStateUpdater.get(), getAssignedProtocolBySId.get(), globalStimuli.get(), responseGlobalStimuli.get(), protocols.get(), responseProtocols.get(), shapingMasteringConditions.get(), shapingTargetStimuli.get(), stages.get(), responseStages.get(), stimuli.get(), responseStimuli.get(), stimulusStates.get(), skillFields.get(), getChecklistBySid.get(), getChecklistAnswerByUserAndSId.get(), getAssignedStageByStage.get(), getStageBySId.get(), getGlobalStimulusByUuid.get(), getStimulusByStageAndGlobalUuid.get(), savePrompts.get(), logger.get());
  }
}
