@file:JvmName("AssignedSimpleVirtualStageKt")

package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.LocalDateTime

/**
 * The assignedStageId argument is stored as activatedOfAssignedStageId. All other fields keep
 * their own names.
 */
fun createAssignedSimpleVirtualStage(
    uuid: String,
    protocolId: Long,
    assignedDaySessionUuid: String,
    assignedStageId: Long,
    checklistId: Long,
    createdAt: LocalDateTime,
): AssignedSimpleVirtualStage {
    return AssignedSimpleVirtualStage(
        uuid = uuid,
        protocolId = protocolId,
        assignedDaySessionUuid = assignedDaySessionUuid,
        activatedOfAssignedStageId = assignedStageId,
        checklistId = checklistId,
        createdAt = createdAt,
    )
}
