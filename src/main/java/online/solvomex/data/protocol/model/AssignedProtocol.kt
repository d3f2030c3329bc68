package online.solvomex.data.protocol.model

import unnamed.Identifiable
import org.threeten.bp.LocalDateTime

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
    val createdAt : LocalDateTime,
    val updatedAt : LocalDateTime,
    val deletedAt: LocalDateTime? = null,
    val beginDate: LocalDateTime? = null,
    val endDate: LocalDateTime? = null,
) : Identifiable
