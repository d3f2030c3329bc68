package unnamed

import online.solvomex.data.bid.model.Bid
import online.solvomex.data.bid.model.BidComment

/** A stored bid with its client and its comments, as BidDao reads it (BidDetailedResult is the same under the name the sync and paging code give it). */
data class BidResultModel(
    val bid: Bid,
    val client: ClientWithDetails,
    val comments: List<BidComment>,
)

typealias BidDetailedResult = BidResultModel
