/*
 * Copies all thirteen values of a domain session, its ids, uuids, index, times and both flags,
 * into the screen model.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSession
import online.solvomex.ui.screen.common.protocol.model.AssignedSession as AssignedSessionUiModel

/**
 * Maps the assigned session model to its UI model.
 */
class AssignedSessionModelToUiModelMapper : Mapper<AssignedSession, AssignedSessionUiModel> {
    /**
     * The UI type is reached through the import alias, and named arguments tie each value to its
     * parameter.
     */
    override fun map(from: AssignedSession) = AssignedSessionUiModel(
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
