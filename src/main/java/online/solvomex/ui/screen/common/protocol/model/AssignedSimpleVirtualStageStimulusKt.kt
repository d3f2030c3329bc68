/*
 * Builds a stimulus link from a protocol id and two uuids, leaving id at its default 0L; Java sees
 * it on AssignedSimpleVirtualStageStimulusKt.
 */
@file:JvmName("AssignedSimpleVirtualStageStimulusKt")

package online.solvomex.ui.screen.common.protocol.model

fun createAssignedSimpleVirtualStageStimulus(
    protocolId: Long,
    assignedVirtualStageUuid: String,
    stimulusUuid: String,
): AssignedSimpleVirtualStageStimulus {
    return AssignedSimpleVirtualStageStimulus(
        protocolId = protocolId,
        assignedVirtualStageUuid = assignedVirtualStageUuid,
        stimulusUuid = stimulusUuid,
    )
}
