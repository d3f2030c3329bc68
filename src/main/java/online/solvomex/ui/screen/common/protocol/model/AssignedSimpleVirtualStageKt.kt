/*
 * Builds an AssignedSimpleVirtualStage by passing each argument through by name, reachable from
 * Java as a static method of AssignedSimpleVirtualStageKt.
 */
@file:JvmName("AssignedSimpleVirtualStageKt")

package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

fun createAssignedSimpleVirtualStage(
    uuid: String,
    protocolId: Long,
    assignedDaySessionUuid: String,
    assignedStageId: Long,
    checklistId: Long,
    createdAt: OffsetDateTime,
): AssignedSimpleVirtualStage {
    // Named arguments keep the two uuid strings and three Long ids from being swapped.
    return AssignedSimpleVirtualStage(
        uuid = uuid,
        protocolId = protocolId,
        assignedDaySessionUuid = assignedDaySessionUuid,
        assignedStageId = assignedStageId,
        checklistId = checklistId,
        createdAt = createdAt,
    )
}
