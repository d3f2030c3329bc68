/*
 * Builds a stimulus entry that links one stimulus to an assigned virtual stage by its uuid.
 */
package online.solvomex.domain.common.protocol.model

fun createAssignedSimpleVirtualStageStimulus(
	protocolId: Long,
	assignedVirtualStageUuid: String,
	stimulusUuid: String
): AssignedSimpleVirtualStageStimulus {
	// The id is left out, so it takes the default of 0L.
	return AssignedSimpleVirtualStageStimulus(
		protocolId = protocolId,
		assignedVirtualStageUuid = assignedVirtualStageUuid,
		stimulusUuid = stimulusUuid
	)
}
