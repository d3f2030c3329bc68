/*
 * Links one stimulus, by uuid, to an assigned virtual stage's uuid.
 */
package online.solvomex.ui.screen.common.protocol.model

data class AssignedSimpleVirtualStageStimulus(
    val id: Long = 0L,
    val protocolId: Long,
    val assignedVirtualStageUuid: String,
    val stimulusUuid: String,
)
