/*
 * Immutable record of one protocol assignment between an assignee and an assignor, with
 * timestamps, a status and the protocol reference.
 */
package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * id defaults to 0, so a caller can leave it out; deletedAt, beginDate and endDate may be null.
 */
data class AssignedProtocol(
    val id: Long = 0,
    val sid: Long,
    val assigneeId: Long,
    val assignorId: Long,
    val index: Long,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime,
    val deletedAt: OffsetDateTime?,
    val beginDate: OffsetDateTime?,
    val endDate: OffsetDateTime?,
    val statusId: Long,
    val protocolId: Long,
)
