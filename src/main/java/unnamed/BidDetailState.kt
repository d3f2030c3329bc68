package unnamed

import online.solvomex.ui.screen.common.bid.model.BidDetailed
import online.solvomex.ui.screen.common.user.model.User

/** The bid page's state: the bid with its client and comments, the signed-in user, loading and the connection. */
data class BidDetailState(
    val detailed: BidDetailed? = null,
    val bidId: Long,
    val clientId: Long?,
    val error: ConnectionState = ConnectionState.CONNECTED,
    val isLoading: Boolean = false,
    val user: User? = null,
    val userId: Long,
) : ProtocolState {
    /** The name that the page's views read the bid by. */
    val bidDetailed: BidDetailed? get() = detailed
}
