package online.solvomex.domain.common.protocol.model

/**
 * Represents the relation between an [AssignedSimpleVirtualStage] and its [AssignedSimpleVirtualStageStimulus]
 */
data class AssignedSimpleVirtualStageDetailed(
	val assignedVirtualStage: AssignedSimpleVirtualStage,
	val assignedVirtualStageStimuli: List<AssignedSimpleVirtualStageStimulus> = emptyList(),
	val checklist: Checklist
)
