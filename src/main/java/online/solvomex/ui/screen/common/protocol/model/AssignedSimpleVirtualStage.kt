package online.solvomex.ui.screen.common.protocol.model

import unnamed.Timestamp2

/**
 * Virtual stage linking a day session to a checklist; id defaults to 0.
 */
data class AssignedSimpleVirtualStage(
    val id: Long = 0L,
    val uuid: String,
    val protocolId: Long,
    val assignedDaySessionUuid: String,
    val assignedStageId: Long,
    val checklistId: Long,
    val createdAt: Timestamp2,
)
