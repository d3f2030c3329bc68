/*
 * Builds stored mastery states for the without-discrimination stimuli of one stage from the server
 * response, then saves them. The implementation resolves the protocol and the stage from their
 * server ids and finds the stage's assigned stage. It maps each response stimulus to a state
 * carrying the local ids and one shared timestamp, then saves the whole list in a single
 * repository call.
 */
package unnamed

import online.solvomex.data.protocol.api.model.withoutdiscrimination.AssignedProtocolResponse
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationStimulusState
import org.threeten.bp.OffsetDateTime

/** Stores whether each stimulus of an assigned stage is mastered, as the server gave it. */
interface SaveAssignedWithoutDiscriminationStimulusStates {
    suspend operator fun invoke(params: Params)

    data class Params(
        val userId: Long,
        val assigneeId: Long,
        val protocolSId: Long,
        val stageSId: Long,
        val stimuli: List<AssignedProtocolResponse.AssignedProtocol.Stage.Stimulus>,
    )
}

/** The protocol, stage, assigned stage and stimuli must be stored already, or this throws. */
class SaveAssignedWithoutDiscriminationStimulusStatesImpl(
    private val repository: ProtocolRepository,
) : SaveAssignedWithoutDiscriminationStimulusStates {
    /**
     * Lookups run in the order protocol, stage, assigned stage. A missing row makes requireNotNull
     * throw IllegalArgumentException, and since the list is built before the save call, nothing is
     * written.
     */
    override suspend fun invoke(params: SaveAssignedWithoutDiscriminationStimulusStates.Params) {
        val protocol = requireNotNull(repository.getStoredProtocolBySid(params.protocolSId))
        val stage = requireNotNull(repository.getStageBySid(params.stageSId))
        // The assigned stage is looked up by the local stage id found just above, not by the
        // server stage id.
        val assignedStage = requireNotNull(repository.getAssignedStagesByProtocol(stage.id))
        // Taken once before the loop, so every state saved in this call shares the same createdAt.
        val now = OffsetDateTime.now()
        repository.saveAssignedWithoutDiscriminationStimulusStates(params.stimuli.map { response ->
            val stimulus = requireNotNull(repository.getStimulus(stage.id, response.globalUuid))
            AssignedWithoutDiscriminationStimulusState(
                protocolId = protocol.id, stageId = stage.id, stimulusUuid = stimulus.uuid,
                stimulusGlobalUuid = response.globalUuid, assignedStageId = assignedStage.id,
                isMastered = response.isMastered, createdAt = now,
            )
        })
    }
}
