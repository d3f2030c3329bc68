/*
 * Builds a detailed bid from a result model by running three injected mappers: one for the bid,
 * one for the client, and one applied to each comment through ListMapper.mapList. The mappers are
 * fixed and null-checked at construction, so map only has to check its own argument. The combined
 * BidDetailed holds the three mapped parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.bid.model.Bid;
import online.solvomex.data.bid.model.BidComment;
import online.solvomex.domain.common.bid.model.BidDetailed;
import online.solvomex.domain.common.user.model.ClientDetailed;

public final class BidDetailedMapper implements Mapper<BidResultModel, BidDetailed> {
    public final Mapper<Bid, online.solvomex.domain.common.bid.model.Bid> bidMapper;

    public final Mapper<BidComment, online.solvomex.domain.common.bid.model.BidComment> bidCommentMapper;

    public final Mapper<ClientWithDetails, ClientDetailed> clientMapper;

    /**
     * Each mapper argument is rejected with an exception if null, before any field is assigned, so
     * a half-built mapper never exists.
     */
    public BidDetailedMapper(final Mapper<Bid, online.solvomex.domain.common.bid.model.Bid> bidEntityToBidModelMapper, final Mapper<BidComment, online.solvomex.domain.common.bid.model.BidComment> bidCommentEntityToBidCommentModelMapper, final Mapper<ClientWithDetails, ClientDetailed> clientDetailedResultModelToClientDetailedModelMapper) {
        super();
        Intrinsics.checkNotNullParameter(bidEntityToBidModelMapper, "bidEntityToBidModelMapper");
        Intrinsics.checkNotNullParameter(bidCommentEntityToBidCommentModelMapper, "bidCommentEntityToBidCommentModelMapper");
        Intrinsics.checkNotNullParameter(clientDetailedResultModelToClientDetailedModelMapper, "clientDetailedResultModelToClientDetailedModelMapper");
        this.bidMapper = bidEntityToBidModelMapper;
        this.bidCommentMapper = bidCommentEntityToBidCommentModelMapper;
        this.clientMapper = clientDetailedResultModelToClientDetailedModelMapper;
    }

    @Override
    public BidDetailed map(final BidResultModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Java evaluates these arguments left to right, so the bid is mapped first, then the
        // client, then the comments. An exception from any mapper aborts the whole result with
        // nothing returned.
        return new BidDetailed(this.bidMapper.map(from.getBid()), this.clientMapper.map(from.getClient()), ListMapper.mapList(this.bidCommentMapper, from.getComments()));
    }

}
