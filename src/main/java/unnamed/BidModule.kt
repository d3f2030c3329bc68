package unnamed

import online.solvomex.data.bid.model.Bid
import online.solvomex.data.bid.model.BidComment
import online.solvomex.domain.common.bid.model.BidComment as DomainBidComment

/** The bid mappers from the stored models to the domain ones. Each call returns a new mapper. */
class BidModule {

    fun createBidMapper(): Mapper<Bid, online.solvomex.domain.common.bid.model.Bid> = BidMapper()

    fun provideBidCommentMapper(): Mapper<BidComment, DomainBidComment> = object : Mapper<BidComment, DomainBidComment> {
        override fun map(from: BidComment) = DomainBidComment(
            from.id, from.sid, from.text, from.bidId, from.author.id, from.author.name, from.createdAt, from.isSynchronized,
        )
    }
}
