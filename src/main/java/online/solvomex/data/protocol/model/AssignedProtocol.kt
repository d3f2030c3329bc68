/*
 * Describes a protocol given by an assignor to an assignee, with status id, index defaulting to 0,
 * timestamps and optional begin, end and deletion dates.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable
import org.threeten.bp.OffsetDateTime

data class AssignedProtocol (
    override val id: Long = 0L,
    val sid : Long,
    val protocolId : Long,
    val statusId : Long,
    val assigneeId : Long,
    val assignorId : Long,
    val index : Long = 0L,
    val createdAt : OffsetDateTime,
    val updatedAt : OffsetDateTime,
    val deletedAt: OffsetDateTime? = null,
    val beginDate: OffsetDateTime? = null,
    val endDate: OffsetDateTime? = null,
) : Identifiable
