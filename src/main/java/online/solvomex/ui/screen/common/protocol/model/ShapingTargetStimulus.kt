/*
 * Links a stimulus uuid to a protocol stage; it is unmastered and has id 0 by default.
 */
package online.solvomex.ui.screen.common.protocol.model

data class ShapingTargetStimulus(
    val id: Long = 0L,
    val protocolId: Long,
    val stageId: Long,
    val stimulusUuid: String,
    val isMastered: Boolean = false
)
