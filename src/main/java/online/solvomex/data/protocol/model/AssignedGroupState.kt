/*
 * Records a group's level within an assigned session, plus optional move-back and move-forward
 * flags defaulting to null.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class AssignedGroupState (
    override val id: Long = 0L,
    val protocolId: Long,
    val groupUuid: String,
    val levelUuid: String,
    val assignedSessionUuid: String,
    val moveBack: Boolean? = null,
    val moveForward: Boolean? = null
) : Identifiable
