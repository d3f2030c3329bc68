package online.solvomex.domain.common.protocol.model

/**
 * Represents a simple stimulus linked to its assigned virtual stage by [assignedVirtualStageUuid]
 */
data class AssignedSimpleVirtualStageStimulus(
	val id: Long = 0L,
	val protocolId: Long,
	val assignedVirtualStageUuid: String,
	val stimulusUuid: String,
)
