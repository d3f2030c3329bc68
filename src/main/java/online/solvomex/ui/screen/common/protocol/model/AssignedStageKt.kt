/*
 * Creates AssignedStage values with id fixed at 0L and tests their status: 1L is active, 2L
 * passed, and any other value neither.
 */
@file:JvmName("AssignedStageKt")

package online.solvomex.ui.screen.common.protocol.model

/**
 * The default statusId of 1L makes a newly built stage report isActive as true.
 */
fun createAssignedStageUiModel(
    protocolId: Long,
    assignedProtocolId: Long,
    stageId: Long,
    statusId: Long = 1L,
    index: Long,
): AssignedStage {
    return AssignedStage(
        protocolId = protocolId,
        assignedProtocolId = assignedProtocolId,
        stageId = stageId,
        statusId = statusId,
        index = index,
        id = 0L,
    )
}

fun AssignedStage.isActive(): Boolean {
    return this.statusId == 1L
}

fun AssignedStage.isPassed(): Boolean {
    return this.statusId == 2L
}
