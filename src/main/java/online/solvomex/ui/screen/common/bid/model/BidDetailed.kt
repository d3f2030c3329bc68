/*
 * Bundles a bid, its client details and its comments, which default to empty.
 */
package online.solvomex.ui.screen.common.bid.model

import online.solvomex.ui.screen.common.user.model.ClientDetailed

data class BidDetailed(
    val bid: Bid,
    val client: ClientDetailed,
    val comments: List<BidComment> = emptyList()
)
