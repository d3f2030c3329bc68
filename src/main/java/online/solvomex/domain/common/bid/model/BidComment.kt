/*
 * Immutable comment tied to a bid through bidId.
 */
package online.solvomex.domain.common.bid.model

import org.threeten.bp.OffsetDateTime as Date

/**
 * Unlike Bid, sid here is a nullable Long that defaults to null.
 */
data class BidComment(
    val id: Long = 0L,
    val sid: Long? = null,
    val text: String,
    val bidId: Long,
    val authorId: Long,
    val authorName: String,
    val createdAt: Date,
    val isSynchronized: Boolean = false
)
