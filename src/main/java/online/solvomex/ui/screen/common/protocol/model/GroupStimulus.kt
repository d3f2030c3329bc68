/*
 * Links a stimulus to a group within a protocol, both referenced by UUID; id defaults to 0.
 */
package online.solvomex.ui.screen.common.protocol.model

data class GroupStimulus(
    val id: Long = 0,
    val protocolId: Long,
    val stimulusUuid: String,
    val globalStimulusUuid: String,
    val groupUuid: String,
    val index: Long,
)
