/*
 * Turns a domain simple virtual stage into the stored entity with the same seven values, the
 * reverse of the entity-to-domain mapper.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSimpleVirtualStage as AssignedSimpleVirtualStageEntity
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage

/** The domain AssignedSimpleVirtualStage to the data-layer one, field by field (ProtocolMapperFactory.assignedSimpleVirtualStageModelToEntityMapper). */
class AssignedSimpleVirtualStageModelToEntityMapper : Mapper<AssignedSimpleVirtualStage, AssignedSimpleVirtualStageEntity> {
    /**
     * Named arguments keep each value in the parameter of the same name, whatever order the
     * entity's constructor uses.
     */
    override fun map(from: AssignedSimpleVirtualStage) = from.run {
        AssignedSimpleVirtualStageEntity(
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
