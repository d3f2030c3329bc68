/*
 * Turns a domain assigned stage into the stored entity, carrying its six values unchanged.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedStage

/**
 * Maps the assigned stage model to its entity.
 */
class AssignedStageModelToEntityMapper : Mapper<AssignedStage, online.solvomex.data.protocol.model.AssignedStage> {
    /**
     * The entity is named by its full package because the import already gives AssignedStage the
     * domain meaning.
     */
    override fun map(from: AssignedStage) = online.solvomex.data.protocol.model.AssignedStage(
        id = from.id,
        protocolId = from.protocolId,
        assignedProtocolId = from.assignedProtocolId,
        stageId = from.stageId,
        statusId = from.statusId,
        index = from.index,
    )
}
