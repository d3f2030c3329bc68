/*
 * Builds an AssignedSimpleVirtualStage from the given values and passes each one through
 * unchanged.
 */
package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Creates an [AssignedSimpleVirtualStage] instance.
 */
fun createAssignedSimpleVirtualStage(
	uuid: String,
	protocolId: Long,
	assignedDaySessionUuid: String,
	assignedStageId: Long,
	checklistId: Long,
	createdAt: OffsetDateTime,
): AssignedSimpleVirtualStage {
	// The id is not passed, so the new stage takes the default id of 0L.
	return AssignedSimpleVirtualStage(
		uuid = uuid,
		protocolId = protocolId,
		assignedDaySessionUuid = assignedDaySessionUuid,
		assignedStageId = assignedStageId,
		checklistId = checklistId,
		createdAt = createdAt,
	)
}
