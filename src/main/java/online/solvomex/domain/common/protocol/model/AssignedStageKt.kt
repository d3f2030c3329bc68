/*
 * Builds AssignedStage values and reads their status from the raw statusId.
 */
package online.solvomex.domain.common.protocol.model

fun createAssignedStage(
    protocolId: Long,
    assignedProtocolId: Long,
    stageId: Long,
    statusId: Long,
    index: Long
): AssignedStage {
    return AssignedStage(
        protocolId = protocolId,
        assignedProtocolId = assignedProtocolId,
        stageId = stageId,
        statusId = statusId,
        index = index
    )
}

/**
 * Only statusId 1 is active; every other value, including 2, is not.
 */
fun AssignedStage.isActive(): Boolean {
    return this.statusId == 1L
}

/**
 * Only statusId 2 is passed, so no stage is both active and passed.
 */
fun AssignedStage.isPassed(): Boolean {
    return this.statusId == 2L
}
