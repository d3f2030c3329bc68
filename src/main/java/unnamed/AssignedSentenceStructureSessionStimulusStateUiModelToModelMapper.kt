/*
 * Turns a screen-side stimulus state of a sentence-structure session back into the domain form,
 * carrying over its eight values unchanged.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureSessionStimulusState as AssignedSentenceStructureSessionStimulusStateUiModel

/** The UI AssignedSentenceStructureSessionStimulusState to the domain one, field by field (ProtocolMapperFactory.assignedSentenceStructureSessionStimulusStateUiModelToModelMapper). */
class AssignedSentenceStructureSessionStimulusStateUiModelToModelMapper : Mapper<AssignedSentenceStructureSessionStimulusStateUiModel, AssignedSentenceStructureSessionStimulusState> {
    /**
     * With the UI model as receiver, the bare names below read its properties.
     */
    override fun map(from: AssignedSentenceStructureSessionStimulusStateUiModel) = from.run {
        // Arguments are named, so the listing order does not have to follow either constructor; a
        // new parameter without a default must be added here.
        AssignedSentenceStructureSessionStimulusState(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            stimulusUuid = stimulusUuid,
            stimulusGlobalUuid = stimulusGlobalUuid,
            assignedStageId = assignedStageId,
            assignedSessionUuid = assignedSessionUuid,
            createdAt = createdAt,
        )
    }
}
