package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSession
import online.solvomex.ui.screen.common.protocol.model.AssignedSession as AssignedSessionUiModel

/** A session run on the screen handed to the domain, field for field. */
class AssignedSessionUiModelToModelMapper : Mapper<AssignedSessionUiModel, AssignedSession> {
    override fun map(from: AssignedSessionUiModel) = AssignedSession(
        from.id, from.uuid, from.protocolId, from.stageId, from.phaseId, from.assignedStageId, from.assignedDaySessionUuid,
        from.assignedSimpleVirtualStageUuid, from.index, from.startedAt, from.finishedAt, from.isCompleted, from.isSynchronized
    )
}
