/*
 * Turns the phases of an assigned protocol response into locally stored stimuli. protocolStimuli
 * flattens each phase's stimuli, resolves the local protocol, phase and global stimulus records,
 * and builds a Stimulus from them. It saves the whole batch, then passes each phase's kept
 * descriptions to a cleanup step and clears stimuli from phases left with none. The protocol,
 * every phase and every global stimulus must already be stored locally, or requireNotNull throws.
 * The remaining methods each wrap one injected use case call.
 */
package unnamed

import java.util.UUID
import online.solvomex.data.protocol.api.model.dtt.AssignedProtocolResponse
import online.solvomex.domain.common.protocol.model.Protocol
import online.solvomex.domain.common.protocol.model.Stimulus
import online.solvomex.domain.common.protocol.model.createStimulus

// Holds the use cases the sync gets from its constructor and the steps that save a protocol's
// stimuli, clear or delete phase and stimulus data, and fetch a protocol.
internal class ProtocolGetSync(
    private val auth: AuthManager,
    private val apiClient: ProtocolRepository,
    private val protocolRepository: ProtocolStateUpdater,
    private val stageRepository: DeleteGlobalStimuliByProtocolExceptSIds,
    private val protocolToCommentRepository: ProtocolToCommentRepository,
    private val answerStore: AnswerStore,
    private val deleteIntervalUseCase: PhaseUseCase2,
    private val checklistCache: UpdateDescriptions,
    private val checklistCache2: PhaseUpdater,
    private val assignmentRepository: SaveChecklists,
    private val deletePhasesByProtocolExceptSIds: ProtocolSidsUseCase,
    private val answerRepository: GetChecklistBySid,
    private val stageStore: GetAssignedStageByStage,
    private val phaseStore: GetChecklistAnswerByUserAndSId,
    private val protocolStore: GetAssignedDaySessionByAssignedStageAndDate,
    private val dayRepository: GetGlobalStimulusByUuid,
    private val intervalTypeBySId: IntervalTypeLookup,
    private val clock: GetClientById,
    private val assignedStageStore: GetProtocolBySId,
    private val getPhaseBySId: GetPhaseBySId,
    private val getStimulusByPhaseAndGlobalUuid: GetStimulusByPhaseAndGlobalUuid,
    private val saveStimuli: SaveStimuli
) : ProtocolSync() {

    suspend fun protocolStimuli(
        assignedProtocolSId: Long,
        parseStages: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>
    ) {
        // Throws IllegalArgumentException when the protocol with this server id has not been
        // stored yet.
        val assignedProtocol = requireNotNull(getProtocolBySId(assignedProtocolSId))
        // Interval phases (type 3) keep their stimuli inside intervals
        val phasesWithTypeArrays = parseStages.flatMap {
            // For type 3 phases only the intervals' stimuli are read and the phase's own list is
            // skipped. Each pair keeps the server phase id, so interval stimuli are attached to
            // their phase.
            if (it.typeId == 3L) it.intervals.flatMap { i -> i.stimuli.map { s -> it.id to s } }
            else it.stimuli.map { s -> it.id to s }
        }

        // Only the two known stimulus response types yield a record, and anything else is dropped.
        // Interval stimuli carry no index or field index, so index falls back to the global
        // stimulus index and fieldIndex stays null.
        val stimuli = phasesWithTypeArrays.mapNotNull { (phaseSId, stim) ->
            val (globalUuid, index, descIndex) = when (stim) {
                is AssignedProtocolResponse.AssignedProtocol.Stage.Phase.Stimulus ->
                    Triple(stim.globalUuid, stim.index, stim.fieldIndex)
                is AssignedProtocolResponse.AssignedProtocol.Stage.Phase.Interval.Stimulus ->
                    Triple(stim.globalUuid, null, null)
                else -> return@mapNotNull null
            }

            // The phase is looked up again for every stimulus, so a phase with 10 stimuli costs 10
            // lookups.
            val phase = requireNotNull(getPhaseBySId(GetPhaseBySId.Params(phaseSId)))
            val assignedStimulus = getStimulusByPhaseAndGlobalUuid(
                GetStimulusByPhaseAndGlobalUuid.Params(phase.id, globalUuid)
            )
            val gs = requireNotNull(dayRepository(GetGlobalStimulusByUuid.Params(globalUuid)))
            // Reusing the stored uuid for this phase and global uuid keeps a stimulus's identity
            // across syncs. A random uuid is made only when none exists.
            val arrayUUID = assignedStimulus?.uuid ?: UUID.randomUUID().toString()

            createStimulus(
                uuid = arrayUUID,
                globalStimulusSId = gs.id,
                globalUuid = gs.uuid,
                protocolSId = assignedProtocol.id,
                stageSId = phase.stageId,
                phaseSId = phase.id,
                index = index ?: gs.index,
                title = gs.title,
                description = gs.description,
                fieldIndex = descIndex
            )
        }

        // Saving comes before the per-phase cleanup, so that cleanup sees the new batch.
        saveStimulusArray(stimuli.toTypedArray())

        // For each local phase id, the descriptions of its new stimuli are handed on. For example,
        // phase 7 with stimuli described "A" and "B" sends 7 with ["A", "B"].
        stimuli.groupBy { it.phaseId }.forEach { (phaseSId, stims) ->
            deleteStimuliExceptDescriptions(requireNotNull(phaseSId), stims.map { it.description }.toTypedArray())
        }

        val phasesWithStimuli = stimuli.map { it.phaseId }

        // Every response phase must exist locally. Those not among the phases that got stimuli are
        // kept. For example, if phases 4 and 5 are synced and only 4 has stimuli, the result is
        // [5].
        val phaseSIds = parseStages.map { requireNotNull(getPhaseBySId(GetPhaseBySId.Params(it.id))).id }
            .filter { it !in phasesWithStimuli }

        phaseSIds.forEach { deleteStimuliByPhase(it) }

    }

    /**
     * Delegates to the state updater with the server protocol id, and only when a caller invokes
     * it.
     */
    suspend fun updateProtocolState(assignedProtocolSId: Long) {
        protocolRepository(ProtocolStateUpdater.Params(assignedProtocolSId))
    }

    private suspend fun saveStimulusArray(stimuli: Array<Stimulus>) {
        saveStimuli(SaveStimuli.Params(stimuli.toList()))
    }

    private suspend fun deleteGlobalStimuliExceptSIds(assignedProtocolId: Long, descriptionSIds: LongArray) {
        stageRepository(DeleteGlobalStimuliByProtocolExceptSIds.Params(assignedProtocolId, descriptionSIds.toList()))
    }

    private suspend fun clearPhaseState(phaseId: Long) {
        checklistCache2(PhaseUpdater.Params(phaseId))
    }

    private suspend fun deleteAnswersExceptSIds(days: Long, descriptionSIds: LongArray) {
        answerStore(AnswerStore.Params(days, descriptionSIds.toList()))
    }

    private suspend fun deleteStimuliByPhase(phaseSId: Long) {
        deleteIntervalUseCase(PhaseUseCase2.Params(phaseSId))
    }

    private suspend fun deleteStimuliExceptDescriptions(phaseId: Long, descriptionSIds: Array<String>) {
        checklistCache(UpdateDescriptions.Params(phaseId, descriptionSIds.toList()))
    }

    /**
     * Unwraps the repository Result, rethrowing the carried exception on Error instead of
     * returning it.
     */
    private suspend fun fetchProtocol(assignedProtocolSId: Long): AssignedProtocolResponse {
        return when (val result = apiClient.getAssignedProtocol(assignedProtocolSId)) {
            is Result.Success -> result.value
            is Result.Error -> throw result.exception
        }
    }

    /**
     * Returns null when no protocol with this server id is stored.
     */
    private suspend fun getProtocolBySId(assignedProtocolSId: Long): Protocol? {
        return assignedStageStore(GetProtocolBySId.Params(assignedProtocolSId))
    }

}
