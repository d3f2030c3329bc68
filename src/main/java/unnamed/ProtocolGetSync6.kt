package unnamed

import org.threeten.bp.LocalDate
import online.solvomex.data.protocol.api.model.dtt.AssignedProtocolResponse
import online.solvomex.domain.common.protocol.model.Checklist
import online.solvomex.domain.common.protocol.model.DayMensuration
import online.solvomex.domain.common.protocol.model.GlobalStimulus
import online.solvomex.domain.common.protocol.model.createChecklist
import online.solvomex.domain.common.protocol.model.createDayMensuration
import online.solvomex.domain.common.protocol.model.createGlobalStimulus

/**
 * Synchronizes assigned protocol data into the local database.
 */
class ProtocolGetSync6(
    private val authManager: AuthManager,
    private val protocolRepository: ProtocolRepository,
    private val deleteDayMensurationByAssignedProtocol: DeleteDayMensurationByAssignedProtocol,
    private val deleteGlobalStimuliByProtocolExceptSIds: DeleteGlobalStimuliByProtocolExceptSIds,
    private val deletePhasesByProtocolExceptSIds: DeletePhasesByProtocolExceptSIds,
    private val deleteStagesByProtocolExceptSIds: DeleteStagesByProtocolExceptSIds,
    private val deleteStimuliByPhase: DeleteStimuliByPhase,
    private val deleteStimuliByPhaseExceptDescriptions: DeleteStimuliByPhaseExceptDescriptions,
    private val deleteIntervalStimuliByPhase: DeleteIntervalStimuliByPhase,
    private val getAssignedDaySessionByAssignedStageAndDate: GetAssignedDaySessionByAssignedStageAndDate,
    private val getAssignedProtocolBySId: GetAssignedProtocolBySId,
    private val getAssignedStageByStage: GetAssignedStageByStage,
    private val getChecklistAnswerByUserAndSId: GetChecklistAnswerByUserAndSId,
    private val getChecklistBySId: GetChecklistBySId,
    private val saveChecklists: SaveChecklists,
    private val getClientById: GetClientById,
    private val getGlobalStimulusByUuid: GetGlobalStimulusByUuid,
    private val getIntervalByPhaseAndType: GetIntervalByPhaseAndType,
    private val getIntervalTypeBySId: GetIntervalTypeBySId,
    private val getProtocolBySId: GetProtocolBySId,
    private val getPhaseBySId: GetPhaseBySId,
    private val getStageBySId: GetStageBySId,
    private val getStimulusByPhaseAndGlobalUuid: GetStimulusByPhaseAndGlobalUuid,
    private val saveAssignedDaySessions: SaveAssignedDaySessions,
    private val saveAssignedDaySessionStimulusStates: SaveAssignedDaySessionStimulusStates,
    private val saveAssignedDTTDaySessionStimulusStates: SaveAssignedDTTDaySessionStimulusStates,
    private val saveAssignedProtocol: SaveAssignedProtocol,
    private val saveAssignedProtocolStatus: SaveAssignedProtocolStatus,
    private val saveAssignedStages: SaveAssignedStages,
    private val saveChecklistAnswers: SaveChecklistAnswers,
    private val saveDayMensuration: SaveDayMensuration,
    private val saveGlobalStimuli: SaveGlobalStimuli,
    private val saveIntervals: SaveIntervals,
    private val saveIntervalStimuli: SaveIntervalStimuli,
    private val saveIntervalTypes: SaveIntervalTypes,
    private val savePhases: SavePhases,
    private val savePhaseMasteringConditions: SavePhaseMasteringConditions,
    private val savePhaseSettings: SavePhaseSettings,
    private val savePhaseTypes: SavePhaseTypes,
    private val savePrompts: SavePrompts,
    private val saveProtocol: SaveProtocol,
    private val saveSkillField: SaveSkillField,
    private val saveStages: SaveStages,
    private val saveStimuli: SaveStimuli,
    private val updateProtocolLocalVersionByAssignedProtocolSId: UpdateProtocolLocalVersionByAssignedProtocolSId,
    private val log: DayRepository,
) : BaseUseCase() {

    suspend fun saveChecklists(
        phaseResponses: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>
    ) {
        val checklists = phaseResponses.map {
            it.checklist
        }.map {
            createChecklist(it.id, it.title, it.description)
        }.distinctBy {
            it.sid
        }.toTypedArray()

        saveChecklistsBatch(*checklists)
    }

    suspend fun saveChecklistsBatch(vararg checklists: Checklist) {
        saveChecklists(SaveChecklists.Request(checklists.toList()))
    }

    // Replaces all day mensurations of one assigned protocol with those in the response.
    suspend fun saveDayMensuration(
        protocolSId: Long,
        assignedProtocolSId: Long,
        dayMensurationsResponse: List<AssignedProtocolResponse.DayMensuration>
    ) {
        // Throws IllegalArgumentException if the protocol is not stored locally.
        val protocol = requireNotNull(fetchProtocol(protocolSId))
        val assignedProtocol = requireNotNull(
            getAssignedProtocolBySId(GetAssignedProtocolBySId.Request(assignedProtocolSId))
        )

        val requests = dayMensurationsResponse.map { item ->
            val stage = requireNotNull(getStageBySId(GetStageBySId.Request(item.stage.id)))
            createDayMensuration(
                protocol.id,
                assignedProtocol.id,
                stage.id,
                LocalDate.parse(item.date),
                item.phases.toString(),
                item.phases.toString()
            )
        }

        // Old rows for this assigned protocol are deleted only after every new row is built, so a
        // missing stage aborts the call before anything is removed.
        deleteDayMensurationByAssignedProtocol(assignedProtocol.id)

        requests.forEach { request ->
            saveDayMensurationItem(request)
        }
    }

    suspend fun saveDayMensurationItem(dayMensuration: DayMensuration) {
        saveDayMensuration(SaveDayMensuration.Request(dayMensuration))
    }

    // Upserts the protocol's global stimuli, then prunes the ones the response no longer lists.
    suspend fun saveGlobalStimuli(
        protocolSId: Long,
        globalStimuliResponse: List<AssignedProtocolResponse.AssignedProtocol.GlobalStimulus>
    ) {
        val protocol = requireNotNull(fetchProtocol(protocolSId))

        val globalStimuli = globalStimuliResponse.map {
            createGlobalStimulus(it.id, it.uuid, protocol.id, it.index, it.title, it.description)
        }

        // New stimuli are saved before the prune below, so stimuli still in the response are never
        // removed.
        saveGlobalStimuliBatch(*globalStimuli.toTypedArray())

        // Entries with a null sid cannot be listed as kept, so they are left out of the keep set.
        val sidsToKeep = globalStimuli.mapNotNull {
            it.sid
        }.toLongArray()

        // Removes every global stimulus of this protocol whose sid is not in the keep set. With an
        // empty response, the keep set is empty.
        deleteGlobalStimuliByProtocolExceptSIds(protocol.id, *sidsToKeep)
    }
}
