package online.solvomex.domain.common.protocol.model

import unnamed.Timestamp2

/**
 * id defaults to 0; deletedAt, beginDate and endDate may be null.
 */
data class AssignedProtocol(
    val id: Long = 0,
    val sid: Long,
    val assigneeId: Long,
    val assignorId: Long,
    val index: Long,
    val createdAt: Timestamp2,
    val updatedAt: Timestamp2,
    val deletedAt: Timestamp2?,
    val beginDate: Timestamp2?,
    val endDate: Timestamp2?,
    val statusId: Long,
    val protocolId: Long,
)
