/*
 * Writes one assigned protocol, as received in an AssignedProtocolResponse, into local storage by
 * running a fixed sequence of suspending save steps. The protocol id, assigned protocol id,
 * signed-in user id and assignee id are read once up front and passed through those steps. The
 * phases of every active stage are flattened into one list that all the phase-level steps share. A
 * second entry point hands a batch of ids straight to the injected client.
 */
package unnamed

import online.solvomex.data.protocol.api.model.dtt.AssignedProtocolResponse

class ProtocolGetSync(
  private val assignedProtocolStore: AuthManager,
  private val apiClient: ProtocolRepository,
  private val protocolRepository: ChecklistDao,
  private val stageRepository: DeleteGlobalStimuliByProtocolExceptSIds,
  private val answerStore: AnswerStore,
  private val checklistCache: DeleteStimuliByPhaseExceptDescriptions,
  private val checklistCache2: ChecklistCache,
  private val protocolStore: AssignedProtocolStore,
  private val dayMensurationRepository: AssignedProtocolFetcher,
  private val stageStore: GetAssignedStageByStage,
  private val phaseStore: AttemptFetcher,
  private val answerRepository: ChecklistFetcher,
  private val assignmentRepository: SaveChecklists,
  private val clock: SyncClock,
  private val dayRepository: GetGlobalStimulusByUuid,
  private val checklistAnswerCache: GetIntervalByPhaseAndType,
  private val getIntervalTypeBySId: GetIntervalTypeBySId,
  private val assignedStageStore: GetProtocolBySId,
  private val getPhaseBySId: GetPhaseBySId,
  private val getStimulusByPhaseAndGlobalUuid: GetStimulusByPhaseAndGlobalUuid,
  private val cycleRepository: SaveStatesUseCase2,
  private val assignedDayStore: SaveAssignedProtocol,
  private val dayPlanSync: AssignedStageSaver,
  private val saveDayMensurationUseCase: SaveDayMensurationUseCase,
  private val intervalStore: SaveIntervals,
  private val intervalTypeStore: SaveIntervalTypes,
  private val levelRepository: SavePhaseMasteringConditions,
  private val masteryRepository: SavePhaseTypes,
  private val phaseSaver: SaveProtocol,
  private val saveStages: SaveStages,
  private val protocolDataStore: UpdateProtocolLocalVersionByAssignedProtocolSId,
) : BaseUseCase() {

  // Each save call is awaited before the next starts, so the steps run strictly in the order
  // written, and an exception from one stops the steps after it from running.
  suspend fun refreshAssignedProtocol(
    assignedProtocol: AssignedProtocolResponse.AssignedProtocol,
  ) {
    val protocolId = assignedProtocol.protocol.id
    val assignedProtocolId = assignedProtocol.id
    // The user id comes from the current auth state, not from the response, so it can differ from
    // the assignee id read below; saveDaySessions and savePhaseStates receive both.
    val userId = assignedProtocolStore.getAuthState().userId
    val assignedUserId = assignedProtocol.assigneeId
    val activeStages = assignedProtocol.activeStages
    applySkillField(assignedProtocol.protocol.skillField)
    saveProtocol(assignedProtocol.protocol)
    saveStatus(assignedProtocol.status)
    saveAssignedProtocol(protocolId, assignedProtocol)
    saveGlobalStimuli(protocolId, assignedProtocol.protocol.globalStimuli)
    saveAssignedStages(protocolId, activeStages)
    // Phases of all active stages, flattened in stage order
    val allPhases = buildList {
      assignedProtocol.activeStages.forEach { addAll(it.phases) }
    }
    // Every phase-level step gets this same list; with no active stages, or stages without phases,
    // the list is empty and is still passed on.
    savePhases(allPhases)
    savePhaseStimuli(userId, allPhases)
    savePhaseTypes(allPhases)
    saveStates(protocolId, allPhases)
    savePhaseMasteringConditions(protocolId, allPhases)
    savePhaseSettings(protocolId, allPhases)
    saveChecklistAnswers(protocolId, allPhases)
    saveAssignedDaySessions(userId, protocolId, activeStages)
    saveIntervalTypes(allPhases)
    saveIntervals(protocolId, allPhases)
    saveIntervalStimuli(protocolId, allPhases)
    savePrompts(protocolId, assignedProtocolId, activeStages)
    saveStageConditions(protocolId, assignedUserId, allPhases)
    saveDaySessions(protocolId, userId, assignedUserId, allPhases)
    savePhaseStates(protocolId, userId, assignedUserId, allPhases)
    // Day mensuration is optional in the response; when it is null this final step is skipped
    // entirely.
    assignedProtocol.dayMensuration
      ?.let { saveDayMensuration(protocolId, assignedProtocolId, it) }
  }

  // The spread operator passes the array's elements as the vararg arguments of sendIds, so an
  // empty array makes a call with no ids.
  suspend fun saveIds(ids: LongArray) {
    apiClient.sendIds(*ids)
  }
}
