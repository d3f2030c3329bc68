/*
 * Groups a bid with its ClientDetailed and comments; comments default to an empty list.
 */
package online.solvomex.domain.common.bid.model

import online.solvomex.domain.common.user.model.ClientDetailed

data class BidDetailed(
    val bid: Bid,
    val client: ClientDetailed,
    val comments: List<BidComment> = emptyList()
)
