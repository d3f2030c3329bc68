/*
 * Copies all thirteen values of a domain session, ids, uuids, index, start and finish times and
 * the completed and synchronized flags, into the stored form.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSession

/**
 * Maps the assigned session model to its entity.
 */
class AssignedSessionModelToEntityMapper : Mapper<AssignedSession, online.solvomex.data.protocol.model.AssignedSession> {
    /**
     * The fully qualified name tells the stored session apart from the imported domain type of the
     * same simple name.
     */
    override fun map(from: AssignedSession) = online.solvomex.data.protocol.model.AssignedSession(
        id = from.id,
        uuid = from.uuid,
        protocolId = from.protocolId,
        stageId = from.stageId,
        phaseId = from.phaseId,
        assignedStageId = from.assignedStageId,
        assignedDaySessionUuid = from.assignedDaySessionUuid,
        assignedSimpleVirtualStageUuid = from.assignedSimpleVirtualStageUuid,
        index = from.index,
        startedAt = from.startedAt,
        finishedAt = from.finishedAt,
        isCompleted = from.isCompleted,
        isSynchronized = from.isSynchronized,
    )
}
