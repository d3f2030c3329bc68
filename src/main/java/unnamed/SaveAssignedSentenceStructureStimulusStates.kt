package unnamed

import online.solvomex.data.protocol.api.model.sentencestructure.AssignedProtocolResponse
import online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState
import org.threeten.bp.OffsetDateTime

/** Stores whether each stimulus of an assigned stage is mastered, as the server gave it. */
interface StimulusStatesSaver {
    suspend fun saveStates(params: Params)

    data class Params(
        val userId: Long,
        val assigneeId: Long,
        val protocolSId: Long,
        val stageSId: Long,
        val stimuli: List<AssignedProtocolResponse.AssignedProtocol.Stage.Stimulus>,
    )
}

/** The sentence-structure kind's: the protocol, stage, assigned stage and stimuli must be stored already, or this throws. */
class SaveAssignedSentenceStructureStimulusStates(private val repository: ProtocolRepository) : StimulusStatesSaver {
    override suspend fun saveStates(params: StimulusStatesSaver.Params) {
        val protocol = requireNotNull(repository.getStoredProtocolBySid(params.protocolSId))
        val stage = requireNotNull(repository.getStageBySid(params.stageSId))
        val assignedStage = requireNotNull(repository.getAssignedStagesByProtocol(stage.id))
        val now = OffsetDateTime.now()
        repository.getSentenceStructureStimulusStates(params.stimuli.map { response ->
            val stimulus = requireNotNull(repository.getStimulus(stage.id, response.globalUuid))
            AssignedSentenceStructureStimulusState(
                protocolId = protocol.id, stageId = stage.id, stimulusUuid = stimulus.uuid,
                stimulusGlobalUuid = response.globalUuid, assignedStageId = assignedStage.id,
                isMastered = response.isMastered, createdAt = now,
            )
        })
    }
}
