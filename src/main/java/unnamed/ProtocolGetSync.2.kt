/*
 * Builds today's per-stimulus day-session states from the server phases of an assigned protocol
 * and saves them. saveAssignedDaySessionStimulusStates resolves each stimulus and its last answers
 * through the injected lookups. It then matches the stimulus to today's day session of its
 * assigned stage and passes the built states to the vararg saveDaySessionStimulusStates, which
 * wraps them for SaveStatesUseCase2. DTT states take a separate path through
 * DaySessionStimulusStateSaver.
 */
package unnamed

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.LocalDate
import javax.inject.Inject
import online.solvomex.data.protocol.api.model.dtt.AssignedProtocolResponse
import online.solvomex.domain.common.protocol.model.AssignedDTTDaySessionStimulusState
import online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState
import online.solvomex.domain.common.protocol.model.createAssignedDaySessionStimulusState

class ProtocolGetSync @Inject constructor(
    private val assignedProtocolStore: AuthManager,
    private val apiClient: ProtocolRepository2,
    private val protocolRepository: ProtocolStateUpdater,
    private val deletePhasesByProtocolExceptSIds: ProtocolSidsUseCase,
    private val deleteStagesByProtocolExceptSIds: DeleteGlobalStimuliByProtocolExceptSIds,
    private val deleteActiveChecklistByUserAndPhase: DeleteActiveChecklistByUserAndPhase,
    private val saveChecklistImages: SaveChecklistImages,
    private val deleteChecklistImages: DeleteChecklistImages,
    private val protocolStore: GetAssignedDaySessionByAssignedStageAndDate,
    private val stageStore: GetAssignedStageByStage,
    private val phaseStore: GetChecklistAnswerByUserAndSId,
    private val answerRepository: GetChecklistBySid,
    private val assignmentRepository: SaveChecklists,
    private val clock: GetClientById,
    private val dayRepository: GetGlobalStimulusByUuid,
    private val checklistAnswerCache: GetIntervalByPhaseAndType,
    private val getIntervalTypeBySId: GetIntervalTypeBySId,
    private val assignedStageStore: GetProtocolBySId,
    private val getPhaseBySId: GetPhaseBySId,
    private val getStageBySId: GetStageBySId,
    private val getStimulusByPhaseAndGlobalUuid: GetStimulusByPhaseAndGlobalUuid,
    private val saveAssignedDaySessions: SaveAssignedDaySessions,
    private val saveDaySessionStimulusStates: SaveStatesUseCase2,
    private val saveDTTDaySessionStimulusStates: DaySessionStimulusStateSaver,
    private val assignedDayStore: SaveAssignedProtocol,
    private val dayPlanSync: AssignedStageSaver
) : ProtocolSyncOperation() {
    // Copies the array into a list because SaveParams takes a List; an empty array is still
    // forwarded as a save with no states.
    suspend fun saveDTTDaySessionStimulusStates(
        states: Array<out AssignedDTTDaySessionStimulusState>,
    ) {
        saveDTTDaySessionStimulusStates
            .saveStates(DaySessionStimulusStateSaver.SaveParams(
                states = states.toList(),
            ))
    }

    // Throws IllegalArgumentException if the protocol, the client, any referenced answer, phase or
    // stimulus, or a matched stimulus's global uuid cannot be resolved. All lookups run before the
    // single save call at the end, so such a failure saves nothing.
    suspend fun saveAssignedDaySessionStimulusStates(
        protocolSId: Long,
        clientSId: Long,
        daySessionAssignmentSId: Long,
        phases: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>
    ) {
        val protocol = requireNotNull(getProtocol(protocolSId))
        // The time zone of this client decides which calendar date counts as today for the session
        // lookup and also sets the state timestamp.
        val localClient = requireNotNull(clock.fetchClient(GetClientById.GetClientParams(daySessionAssignmentSId)))
        // One entry per stimulus: phase id, global stimulus uuid and the local ids of its last answers
        val phasesForState = phases.flatMap { phase ->
            phase.stimuli.map { stimulus ->
                Triple(
                    first = phase.id,
                    second = stimulus.globalUuid,
                    third = stimulus.lastAnswers?.takeIf { it.isNotEmpty() }?.map { checklistAnswerSId ->
                        requireNotNull(phaseStore(GetChecklistAnswerByUserAndSId.Params(clientSId, checklistAnswerSId))).id
                    }
                )
            }
        }
        // A stimulus yields null and is dropped when its phase has no assigned stage, or when that
        // stage has no day session on today's date. For example, two phases with two and one
        // stimuli give three entries; if the second phase has no session today, two states are
        // saved.
        val states = phasesForState.mapNotNull { (phaseSId, globalUuid, lastAnswer) ->
            val phase = requireNotNull(getPhaseBySId(GetPhaseBySId.Params(phaseSId)))
            val stimulus = requireNotNull(getStimulusByPhaseAndGlobalUuid(
                GetStimulusByPhaseAndGlobalUuid.Params(
                    phaseId = phase.id,
                    uuid = globalUuid,
                )
            ))
            // The assigned stage is looked up by the phase's stageId, and the session by that
            // assigned stage's id plus today's date. The state records the assigned stage's
            // stageId, not its own id. A null answer list, from missing or empty lastAnswers,
            // becomes an empty list of answer ids.
            stageStore(GetAssignedStageByStage.Params(phase.stageId))?.let { assignedStage ->
                protocolStore(GetAssignedDaySessionByAssignedStageAndDate.Params(
                    stageId = assignedStage.id,
                    date = LocalDate.now(localClient.timeZone)
                ))?.let { assignedSession ->
                    createAssignedDaySessionStimulusState(
                        protocolSId = protocol.id,
                        stageSId = assignedStage.stageId,
                        phaseSId = phase.id,
                        stimulusSId = stimulus.uuid,
                        stimulusGlobalUuid = requireNotNull(stimulus.globalUuid),
                        checklistAnswerSIds = lastAnswer ?: emptyList(),
                        daySessionAssignmentSId = assignedSession.uuid,
                        stimulusOrder = stimulus.fieldIndex,
                        timeStamp = OffsetDateTime.now(localClient.timeZone)
                    )
                }
            }
        }
        // Spreads the list into the vararg overload below; an empty list still makes a save call
        // with no states.
        saveDaySessionStimulusStates(*states.toTypedArray())
    }

    // Converts the vararg states to a list, because SaveStatesParams takes a List.
    suspend fun saveDaySessionStimulusStates(
        vararg states: AssignedDaySessionStimulusState
    ) {
        saveDaySessionStimulusStates.saveStates(SaveStatesUseCase2.SaveStatesParams(
            states = states.toList()
        ))
    }
}
