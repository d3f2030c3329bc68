/*
 * Builds the UI form of an assigned stage from the domain one, handing over its id, protocol,
 * assigned protocol, stage and status ids, and its index.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.ui.screen.common.protocol.model.AssignedStage as AssignedStageUiModel

/**
 * Maps the assigned stage model to its UI model.
 */
class AssignedStageModelToUiModelMapper : Mapper<AssignedStage, AssignedStageUiModel> {
    override fun map(from: AssignedStage) = AssignedStageUiModel(
        id = from.id,
        protocolId = from.protocolId,
        assignedProtocolId = from.assignedProtocolId,
        stageId = from.stageId,
        statusId = from.statusId,
        index = from.index,
    )
}
