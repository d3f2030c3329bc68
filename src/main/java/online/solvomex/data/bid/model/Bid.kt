/*
 * Holds one bid as an immutable record with its client, initiator, status id and timestamps.
 */
package online.solvomex.data.bid.model

import org.threeten.bp.OffsetDateTime
import unnamed.Identifiable

/**
 * The id defaults to 0, and statusId maps to a status through BidStatus.byId, which returns null
 * for unknown ids.
 */
data class Bid(
    override val id: Long = 0L,
    val sid: String,
    val clientId: Long,
    val initiator: BidInitiator,
    val statusId: Long,
    val index: Long,
    val description: String,
    val isEditable: Boolean,
    val isOverdue: Boolean,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime? = null,
    val deletedAt: OffsetDateTime? = null,
    val isSynchronized: Boolean = false
) : Identifiable {
    companion object {
        const val OVERDUE_DAYS = 3L
    }
}
