/*
 * Turns a stored simple virtual stage into the domain one, passing seven values unchanged: the id
 * and uuid, the protocol, day session, assigned stage and checklist references, and the creation
 * time.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSimpleVirtualStage as AssignedSimpleVirtualStageEntity
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage

/** The data-layer AssignedSimpleVirtualStage to the domain one, field by field (ProtocolMapperFactory.assignedSimpleVirtualStageEntityToModelMapper). */
class AssignedSimpleVirtualStageEntityToModelMapper : Mapper<AssignedSimpleVirtualStageEntity, AssignedSimpleVirtualStage> {
    /**
     * With the entity as run's receiver, each bare name reads the entity's property.
     */
    override fun map(from: AssignedSimpleVirtualStageEntity) = from.run {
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
