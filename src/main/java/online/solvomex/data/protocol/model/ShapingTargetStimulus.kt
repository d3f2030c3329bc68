/*
 * Immutable record linking a stimulus UUID to a protocol and stage; isMastered defaults to false.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class ShapingTargetStimulus(
    override val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val stimulusUuid: String,
    val isMastered: Boolean = false,
) : Identifiable
