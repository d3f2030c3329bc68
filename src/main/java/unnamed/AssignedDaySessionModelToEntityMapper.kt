/*
 * Converts a domain AssignedDaySession into the stored entity, copying id, uuid, protocolId,
 * assignedStageId and date by name.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedDaySession

/**
 * Maps the assigned day session model to its entity.
 */
class AssignedDaySessionModelToEntityMapper : Mapper<AssignedDaySession, online.solvomex.data.protocol.model.AssignedDaySession> {
    override fun map(from: AssignedDaySession) = online.solvomex.data.protocol.model.AssignedDaySession(
        id = from.id,
        uuid = from.uuid,
        protocolId = from.protocolId,
        assignedStageId = from.assignedStageId,
        date = from.date,
    )
}
