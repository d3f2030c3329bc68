/*
 * Builds unsaved day sessions with id 0, and isNew tells them apart from stored ones by that zero
 * id.
 */
package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.LocalDate

fun AssignedDaySession.isNew(): Boolean = id == 0L

fun createAssignedDaySessionUiModel(
    uuid: String,
    protocolId: Long,
    assignedStageId: Long,
    date: LocalDate
): AssignedDaySession = AssignedDaySession(
    id = 0L,
    uuid = uuid,
    protocolId = protocolId,
    assignedStageId = assignedStageId,
    date = date,
)
