/*
 * Pairs the id and name of whoever started a bid.
 */
package online.solvomex.data.bid.model

data class BidInitiator(
    val id: Long,
    val name: String
)
