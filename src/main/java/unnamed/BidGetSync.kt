/*
 * Pulls bids changed since a given time from the server page by page, ten per page starting at
 * page 1, and stores them with their comments locally. Each page goes through syncBids, which
 * fetches it, turns its items into domain Bid and BidComment models marked as synchronized, maps
 * those to entities and saves bids before comments through the repository. The loop in invoke
 * continues while the response reports more pages.
 */
package unnamed

import org.threeten.bp.Instant
import online.solvomex.data.api.model.toOffsetDateTime
import online.solvomex.data.bid.api.model.BidSynchronizeResponse
import online.solvomex.domain.common.bid.model.Bid
import online.solvomex.domain.common.bid.model.BidComment
import online.solvomex.data.bid.model.Bid as BidEntity
import online.solvomex.data.bid.model.BidComment as BidCommentEntity

class BidGetSync(
    private val bidCommentModelToBidCommentEntityMapper: Mapper<BidComment, BidCommentEntity>,
    private val bidModelToBidEntityMapper: Mapper<Bid, BidEntity>,
    private val bidRepository: BidDataRepository,
    private val serverBidIdToBidIdMapper: BidIdMapper
) {
    suspend operator fun invoke(params: Params) {
        var page = 1
        val pageSize = 10
        do {
            // A failed fetch is rethrown by getOrThrow, so pages saved before it stay saved and
            // later pages are not requested.
            val hasMore = syncBids(
                clientId = params.clientId,
                previousSyncTime = params.previousSyncTime,
                page = page,
                pageSize = pageSize
            )
            if (hasMore) {
                page++
            }
        } while (hasMore)
    }

    private suspend fun refreshBidLocalDataSource(items: List<BidSynchronizeResponse.Bid>) {
        val bids = items.map { it.toBid() }
        saveBids(*bids.toTypedArray())
        // Grouping by server id means that if two items on a page share an id, only the last one's
        // comments are saved.
        val comments = items
            .associate { it.id to it.comments }
            .map { (serverBidId, comments) ->
                comments.data.map { it.toBidComment(serverBidId) }
            }
            .flatten()
        saveComments(*comments.toTypedArray())
    }

    private suspend fun saveComments(vararg comments: BidComment) {
        val commentEntities = ListMapper.map(bidCommentModelToBidCommentEntityMapper, comments.toList())
        bidRepository.saveBidComments(*commentEntities.toTypedArray())
    }

    private suspend fun saveBids(vararg bids: Bid) {
        val bidEntities = ListMapper.map(bidModelToBidEntityMapper, bids.toList())
        bidRepository.saveBids(*bidEntities.toTypedArray())
    }

    /**
     * Returns the page's hasMorePages flag; an empty page saves nothing, but its flag still
     * decides whether the next page is fetched.
     */
    private suspend fun syncBids(clientId: Long, previousSyncTime: Instant, page: Int, pageSize: Int): Boolean {
        val bidResponse = bidRepository.fetchBids(clientId, pageSize, page, previousSyncTime)
        return bidResponse.getOrThrow().data.apply {
            if (getItems().isNotEmpty()) {
                refreshBidLocalDataSource(getItems())
            }
        }.getHasMorePages()
    }

    data class Params(
        val clientId: Long,
        val previousSyncTime: Instant
    )

    /**
     * The local bid id is obtained by mapping the parent bid's server id, not from the comment
     * itself.
     */
    private fun BidSynchronizeResponse.Bid.Comments.Comment.toBidComment(serverBidId: String): BidComment {
        return BidComment(
            sid = id,
            text = text,
            bidId = serverBidIdToBidIdMapper.map(serverBidId),
            authorId = user.id,
            authorName = user.name,
            createdAt = createdAt.toOffsetDateTime(),
            isSynchronized = true
        )
    }

    /**
     * A null deletedAt stays null; every other timestamp is converted to an offset date-time.
     */
    private fun BidSynchronizeResponse.Bid.toBid(): Bid {
        return Bid(
            sid = id,
            clientId = clientId,
            initiatorId = initiator.id,
            initiatorName = initiator.name,
            statusId = status.id,
            index = index,
            description = description,
            isEditable = isEditable,
            isOverdue = isOverdue,
            createdAt = createdAt.toOffsetDateTime(),
            updatedAt = updatedAt.toOffsetDateTime(),
            deletedAt = deletedAt?.toOffsetDateTime(),
            isSynchronized = true
        )
    }

    companion object {
        private val TAG: String = BidGetSync::class.java.simpleName
    }
}
