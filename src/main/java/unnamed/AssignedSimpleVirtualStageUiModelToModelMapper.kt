/*
 * Turns a UI simple virtual stage back into the domain one, handing its seven values across with
 * no checks or changes.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStage as AssignedSimpleVirtualStageUiModel

/** The UI AssignedSimpleVirtualStage to the domain one, field by field (ProtocolMapperFactory.assignedSimpleVirtualStageUiModelToModelMapper). */
class AssignedSimpleVirtualStageUiModelToModelMapper : Mapper<AssignedSimpleVirtualStageUiModel, AssignedSimpleVirtualStage> {
    /**
     * The UI object is run's receiver, so each bare name on the right reads its own property.
     */
    override fun map(from: AssignedSimpleVirtualStageUiModel) = from.run {
        AssignedSimpleVirtualStage(
            id = id,
            uuid = uuid,
            protocolId = protocolId,
            assignedDaySessionUuid = assignedDaySessionUuid,
            assignedStageId = assignedStageId,
            checklistId = checklistId,
            createdAt = createdAt,
        )
    }
}
