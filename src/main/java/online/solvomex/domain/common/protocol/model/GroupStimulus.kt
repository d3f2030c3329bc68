/*
 * Records a stimulus's membership in a group within a protocol, with its index.
 */
package online.solvomex.domain.common.protocol.model

data class GroupStimulus(
    val id: Long = 0,
    val protocolId: Long,
    val stimulusUuid: String,
    val globalStimulusUuid: String,
    val groupUuid: String,
    val index: Long,
)
