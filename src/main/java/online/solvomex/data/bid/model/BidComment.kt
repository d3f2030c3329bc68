/*
 * Holds one comment on a bid, linked by bidId, with its author and creation time.
 */
package online.solvomex.data.bid.model

import org.threeten.bp.OffsetDateTime
import unnamed.Identifiable

data class BidComment(
    override val id: Long = 0L,
    val sid: Long? = null,
    val text: String,
    val bidId: Long,
    val author: BidCommentAuthor,
    val createdAt: OffsetDateTime,
    val isSynchronized: Boolean = false
) : Identifiable {
    /**
     * The minimum and maximum text lengths are kept here as constants.
     */
    companion object {
        const val MIN_TEXT_LENGTH = 10
        const val MAX_TEXT_LENGTH = 1000
    }
}
