package online.solvomex.domain.common.protocol.model

import org.threeten.bp.LocalDateTime

/**
 * id defaults to 0; deletedAt, beginDate and endDate may be null.
 */
data class AssignedProtocol(
    val id: Long = 0,
    val sid: Long,
    val assigneeId: Long,
    val assignorId: Long,
    val index: Long,
    val createdAt: LocalDateTime,
    val updatedAt: LocalDateTime,
    val deletedAt: LocalDateTime?,
    val beginDate: LocalDateTime?,
    val endDate: LocalDateTime?,
    val statusId: Long,
    val protocolId: Long,
)
