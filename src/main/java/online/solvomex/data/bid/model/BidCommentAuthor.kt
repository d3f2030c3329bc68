/*
 * Pairs the id and name of a comment's author as a value.
 */
package online.solvomex.data.bid.model

data class BidCommentAuthor(
    val id: Long,
    val name: String
)
