/*
 * Immutable comment attached to a bid through bidId.
 */
package online.solvomex.ui.screen.common.bid.model

import org.threeten.bp.OffsetDateTime

/**
 * Unlike Bid, sid here is a nullable Long defaulting to null; isSynchronized defaults to false.
 */
data class BidComment(
    val id: Long = 0,
    val sid: Long? = null,
    val text: String,
    val bidId: Long,
    val authorId: Long,
    val authorName: String,
    val createdAt: OffsetDateTime,
    val isSynchronized: Boolean = false,
)
