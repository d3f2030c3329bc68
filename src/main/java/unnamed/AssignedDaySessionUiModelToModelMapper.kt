/*
 * Turns a UI AssignedDaySession into the domain one by copying its id, uuid, protocol id, assigned
 * stage id and date.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedDaySession

/**
 * Maps the assigned day session UI model to its model.
 */
class AssignedDaySessionUiModelToModelMapper : Mapper<AssignedDaySession, online.solvomex.domain.common.protocol.model.AssignedDaySession> {
    /**
     * The domain type is written out in full because the imported name AssignedDaySession already
     * means the UI class in this file.
     */
    override fun map(from: AssignedDaySession) = online.solvomex.domain.common.protocol.model.AssignedDaySession(
        id = from.id,
        uuid = from.uuid,
        protocolId = from.protocolId,
        assignedStageId = from.assignedStageId,
        date = from.date,
    )
}
