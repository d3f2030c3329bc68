package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Represents a simple virtual stage assigned to a day session; its stimuli are stored as
 * [AssignedSimpleVirtualStageStimulus] entries referencing its [uuid].
 */
data class AssignedSimpleVirtualStage(
	val id: Long = 0L,
	val uuid: String,
	val protocolId: Long,
	val assignedDaySessionUuid: String,
	val assignedStageId: Long,
	val checklistId: Long,
	val createdAt: OffsetDateTime,
)
