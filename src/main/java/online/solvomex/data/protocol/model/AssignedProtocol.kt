package online.solvomex.data.protocol.model

import unnamed.Identifiable
import unnamed.Timestamp

/**
 * deletedAt, beginDate and endDate default to null when omitted; id and index default to 0.
 */
data class AssignedProtocol (
    override val id: Long = 0L,
    val sid : Long,
    val protocolId : Long,
    val statusId : Long,
    val assigneeId : Long,
    val assignorId : Long,
    val index : Long = 0L,
    val createdAt : Timestamp,
    val updatedAt : Timestamp,
    val deletedAt: Timestamp? = null,
    val beginDate: Timestamp? = null,
    val endDate: Timestamp? = null,
) : Identifiable
