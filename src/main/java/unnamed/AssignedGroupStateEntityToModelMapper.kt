/*
 * Copies a data-layer AssignedGroupState into the domain one: the ids, the group, level and
 * assigned session uuids, and the two move flags, passed on as they are, null included.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedGroupState as AssignedGroupStateEntity
import online.solvomex.domain.common.protocol.model.AssignedGroupState

/** The data-layer AssignedGroupState to the domain one, field by field (ProtocolMapperFactory.assignedGroupStateEntityToModelMapper). */
class AssignedGroupStateEntityToModelMapper : Mapper<AssignedGroupStateEntity, AssignedGroupState> {
    /**
     * run makes the entity the receiver, so each bare name on the right of an argument reads the
     * entity's property of that name.
     */
    override fun map(from: AssignedGroupStateEntity) = from.run {
        AssignedGroupState(
            id = id,
            protocolId = protocolId,
            groupUuid = groupUuid,
            levelUuid = levelUuid,
            assignedSessionUuid = assignedSessionUuid,
            moveBack = moveBack,
            moveForward = moveForward,
        )
    }
}
