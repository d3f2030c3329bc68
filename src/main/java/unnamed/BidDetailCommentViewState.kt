package unnamed

import org.threeten.bp.ZoneId
import online.solvomex.ui.screen.common.bid.model.BidDetailed
import online.solvomex.ui.screen.common.user.model.User

/** The comment sheet's state: the bid and the user, the comment typed, the rules it breaks, and whether it may be sent. */
data class BidDetailCommentViewState(
    val bid: BidDetailed?,
    val bidId: Long,
    val commentText: String,
    val connectionState: ConnectionState,
    val isSubmitCommentEnabled: Boolean,
    val timeZone: ZoneId,
    val userId: Long,
    val user: User?,
    val validationErrors: Set<ValidationRule2.CommentLimit>,
) : ProtocolState {
    /** The start state as the factory asks for it: each argument whose bit is set in mask takes its default. */
    constructor(
        bid: BidDetailed?, bidId: Long, commentText: String?, connectionState: ConnectionState?, isSubmitCommentEnabled: Boolean,
        timeZone: ZoneId?, userId: Long, user: User?, validationErrors: Set<ValidationRule2.CommentLimit>?, mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        if (mask and 1 != 0) null else bid, bidId, if (mask and 4 != 0) "" else commentText!!,
        if (mask and 8 != 0) ConnectionState.CONNECTED else connectionState!!, mask and 16 == 0 && isSubmitCommentEnabled,
        if (mask and 32 != 0) ZoneId.systemDefault() else timeZone!!, userId, if (mask and 128 != 0) null else user,
        if (mask and 256 != 0) emptySet() else validationErrors!!,
    )
}

/** The rules that a comment is checked by. */
class ValidationRule2 {
    enum class CommentLimit { COMMENT_TEXT_LENGTH }
}
