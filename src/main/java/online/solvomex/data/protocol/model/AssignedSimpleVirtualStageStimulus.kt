/*
 * Immutable link between a stimulus UUID and a virtual stage UUID within a protocol.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class AssignedSimpleVirtualStageStimulus(
    override val id: Long = 0,

    val protocolId: Long,
    val assignedVirtualStageUuid: String,
    val stimulusUuid: String,
) : Identifiable
