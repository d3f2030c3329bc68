/*
 * Builds the bid mappers between the stored, domain and screen models. Stored bids and comments
 * map to domain ones, and domain bids and detailed bids map to screen ones. Screen bids and
 * comments map back to domain ones for saving. Every function returns a new mapper object on each
 * call, and the detailed screen mapper is composed from a bid mapper, a comment mapper and a
 * client mapper.
 */
package unnamed

import online.solvomex.data.bid.model.Bid
import online.solvomex.data.bid.model.BidComment
import online.solvomex.domain.common.bid.model.BidComment as DomainBidComment
import online.solvomex.domain.common.bid.model.Bid as DomainBid
import online.solvomex.domain.common.bid.model.BidDetailed as DomainBidDetailed
import online.solvomex.domain.common.user.model.ClientDetailed
import online.solvomex.ui.screen.common.bid.model.Bid as UiBid
import online.solvomex.ui.screen.common.bid.model.BidComment as UiBidComment
import online.solvomex.ui.screen.common.bid.model.BidDetailed as UiBidDetailed
import online.solvomex.ui.screen.common.user.model.ClientDetailed as UiClientDetailed

/** The bid mappers from the stored models to the domain ones. Each call returns a new mapper. */
class BidModule {

    /**
     * By its type, BidMapper maps a stored bid to a domain bid.
     */
    fun createBidMapper(): Mapper<Bid, online.solvomex.domain.common.bid.model.Bid> = BidMapper()

    /**
     * Returns a new anonymous mapper on each call, so callers never share one instance.
     */
    fun provideBidCommentMapper(): Mapper<BidComment, DomainBidComment> = object : Mapper<BidComment, DomainBidComment> {
        // The stored comment nests its author, so the author's id and name are flattened into the
        // domain comment's two fields; the other fields pass through in constructor order.
        override fun map(from: BidComment) = DomainBidComment(
            from.id, from.sid, from.text, from.bidId, from.author.id, from.author.name, from.createdAt, from.isSynchronized,
        )
    }

    /** The domain bid as the screens show it. */
    fun bidUiMapper(): Mapper<DomainBid, UiBid> = object : Mapper<DomainBid, UiBid> {
        // Copies fourteen fields positionally, so the argument order must follow UiBid's
        // constructor; bidDomainMapper copies the same fields back in the same order.
        override fun map(from: DomainBid) = UiBid(
            from.id, from.sid, from.clientId, from.initiatorId, from.initiatorName, from.statusId, from.index, from.description,
            from.isEditable, from.isOverdue, from.createdAt, from.updatedAt, from.deletedAt, from.isSynchronized,
        )
    }

    /**
     * Uses this module's bidUiMapper and a new BidCommentMapper, so the caller only supplies the
     * client mapper.
     */
    fun provideBidDetailedMapper(clientDetailedMapper: Mapper<ClientDetailed, UiClientDetailed>): Mapper<DomainBidDetailed, UiBidDetailed> =
        provideBidDetailedMapper(bidUiMapper(), BidCommentMapper(), clientDetailedMapper)

    /**
     * The general form, where the caller picks all three mappers; the one-argument overload above
     * delegates here.
     */
    fun provideBidDetailedMapper(
        bidMapper: Mapper<DomainBid, UiBid>, bidCommentMapper: Mapper<DomainBidComment, UiBidComment>,
        clientDetailedMapper: Mapper<ClientDetailed, UiClientDetailed>,
    ): Mapper<DomainBidDetailed, UiBidDetailed> = BidDetailedUiMapper(bidMapper, bidCommentMapper, clientDetailedMapper)

    /** The screens' bid back to the domain one, to be stored. */
    fun bidDomainMapper(): Mapper<UiBid, DomainBid> = object : Mapper<UiBid, DomainBid> {
        // Mirrors bidUiMapper field for field, so a bid that passes through the screen reaches
        // storage with its id, sid and sync flag unchanged.
        override fun map(from: UiBid) = DomainBid(
            from.id, from.sid, from.clientId, from.initiatorId, from.initiatorName, from.statusId, from.index, from.description,
            from.isEditable, from.isOverdue, from.createdAt, from.updatedAt, from.deletedAt, from.isSynchronized,
        )
    }

    /**
     * The screen comment already holds authorId and authorName as flat fields, unlike the stored
     * one, so they copy straight across.
     */
    fun bidCommentDomainMapper(): Mapper<UiBidComment, DomainBidComment> = object : Mapper<UiBidComment, DomainBidComment> {
        override fun map(from: UiBidComment) = DomainBidComment(
            from.id, from.sid, from.text, from.bidId, from.authorId, from.authorName, from.createdAt, from.isSynchronized,
        )
    }
}
