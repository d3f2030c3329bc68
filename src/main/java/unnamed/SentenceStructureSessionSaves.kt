/*
 * Turns the session page's UI-model state lists into data-layer models and hands each list to
 * ProtocolRepository in one call. The two classes work alike: execute maps every element field by
 * field, keeping order and count, and returns whatever the repository call returns.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureSessionStageState
import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureSessionStimulusState

/** Stores the states of a sentence-structure session's stages, as the session page recorded them. */
class SaveAssignedSentenceStructureSessionStageStates(private val repository: ProtocolRepository) {
    /**
     * An empty states list is still passed to the repository, as an empty list.
     */
    suspend fun execute(params: Params) = repository.saveAssignedSentenceStructureSessionStageStates(params.states.map {
        online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStageState(
            protocolId = it.protocolId, assignedProtocolId = it.assignedProtocolId, stageId = it.stageId, assignedStageId = it.assignedStageId,
            assignedSessionUuid = it.assignedSessionUuid, isMastered = it.isMastered, index = it.index, createdAt = it.createdAt,
        )
    })

    data class Params(val states: List<AssignedSentenceStructureSessionStageState>)
}

/** Stores the stimuli a sentence-structure session answered on, as the session page recorded them. */
class AssignedSentenceStructureStimulusStateSaver(private val repository: ProtocolRepository) {
    /**
     * Seven fields are copied per stimulus against eight per stage: the stage model also takes
     * assignedProtocolId, isMastered and index, while this one takes the two stimulus uuids.
     */
    suspend fun execute(params: Params) = repository.saveAssignedSentenceStructureSessionStimulusStates(params.states.map {
        online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStimulusState(
            protocolId = it.protocolId, stageId = it.stageId, stimulusUuid = it.stimulusUuid, stimulusGlobalUuid = it.stimulusGlobalUuid,
            assignedStageId = it.assignedStageId, assignedSessionUuid = it.assignedSessionUuid, createdAt = it.createdAt,
        )
    })

    data class Params(val states: List<AssignedSentenceStructureSessionStimulusState>)
}
