/*
 * Hands a domain stage state to the screen layer by copying its eight values, the mastered flag
 * and its change time included, without change.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState
import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureStageState as AssignedSentenceStructureStageStateUiModel

/**
 * Maps the assigned sentence structure stage state model to its UI model.
 */
class AssignedSentenceStructureStageStateModelToUiModelMapper : Mapper<AssignedSentenceStructureStageState, AssignedSentenceStructureStageStateUiModel> {
    /**
     * Arguments are named, so assignedProtocolId can sit before stageId here, in the reverse of
     * the other stage-state mappers' order, with the same result.
     */
    override fun map(from: AssignedSentenceStructureStageState) = AssignedSentenceStructureStageStateUiModel(
        id = from.id,
        protocolId = from.protocolId,
        assignedProtocolId = from.assignedProtocolId,
        stageId = from.stageId,
        assignedStageId = from.assignedStageId,
        isMastered = from.isMastered,
        isMasteredChangedAt = from.isMasteredChangedAt,
        createdAt = from.createdAt,
    )
}
