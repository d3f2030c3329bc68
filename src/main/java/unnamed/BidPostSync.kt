/*
 * Sends a client's locally stored unsynchronized bids to the repository's synchronize call, then
 * marks them synchronized locally. getNotSynchronizedBidsByClient loads the repository's results
 * and maps them to BidDetailed. synchronize sends one request per bid, carrying at most one
 * pending comment. Only after a request succeeds does it save that bid, and the comment if one was
 * sent, with isSynchronized set to true.
 */
package unnamed

import online.solvomex.domain.common.bid.model.Bid
import online.solvomex.domain.common.bid.model.BidComment
import online.solvomex.domain.common.bid.model.BidDetailed
import online.solvomex.data.bid.api.model.BidSynchronizeRequest

class BidPostSync(
    private val bidCommentModelToBidCommentEntityMapper: Mapper<BidComment, online.solvomex.data.bid.model.BidComment>,
    private val bidDetailedResultModelToBidDetailedModelMapper: Mapper<BidDetailedResult, BidDetailed>,
    private val bidModelToBidEntityMapper: Mapper<Bid, online.solvomex.data.bid.model.Bid>,
    private val bidRepository: BidRepository,
) {
    data class Params(
        val clientId: Long,
    )

    suspend fun getNotSynchronizedBidsByClient(clientId: Long): List<BidDetailed> {
        val results = bidRepository.getNotSynchronizedBids(clientId)

        return ListMapper.map(bidDetailedResultModelToBidDetailedModelMapper, results)
    }

    suspend fun synchronize(params: Params) {
        val notSynchronizedBids = getNotSynchronizedBidsByClient(params.clientId)

        if (notSynchronizedBids.isEmpty()) {
            return
        }
        for (bidDetailed in notSynchronizedBids) {
            // Only the first comment still marked unsynchronized is sent; any later pending
            // comments of the same bid stay unsynchronized after this pass.
            val notSynchronizedComment = bidDetailed.comments.find { !it.isSynchronized }
            val bidId = bidDetailed.bid.sid

            // getOrThrow throws on a failed request and ends the loop before this bid is saved, so
            // this bid and later ones stay pending while earlier ones are already marked.
            bidRepository.synchronize(
                BidSynchronizeRequest(
                    bidId,
                    bidDetailed.bid.clientId,
                    bidDetailed.bid.description,
                    notSynchronizedComment?.text,
                    notSynchronizedComment?.createdAt?.toInstant()?.toEpochMilli() ?: bidDetailed.bid.createdAt.toInstant().toEpochMilli()
                )
            ).getOrThrow()

            pushBid(bidDetailed.bid.copy(isSynchronized = true))
            if (notSynchronizedComment != null)
                pushComment(notSynchronizedComment.copy(isSynchronized = true))
        }
    }

    suspend fun pushBid(bid: Bid) {
        bidRepository.saveBids(bidModelToBidEntityMapper.map(bid))
    }

    suspend fun pushComment(comment: BidComment) {
        bidRepository.saveComments(bidCommentModelToBidCommentEntityMapper.map(comment))
    }
}
