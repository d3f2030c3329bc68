/*
 * Builds the UI BidDetailed from a domain BidDetailed by passing each part to an injected mapper:
 * the bid, the client, and the comment list. The comment list goes through ListMapper.mapList with
 * the comment mapper. The class holds only the three mappers, so one instance serves any number of
 * map calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.bid.model.Bid;
import online.solvomex.domain.common.bid.model.BidComment;
import online.solvomex.domain.common.bid.model.BidDetailed;
import online.solvomex.domain.common.user.model.ClientDetailed;

public final class BidDetailedUiMapper implements Mapper<BidDetailed, online.solvomex.ui.screen.common.bid.model.BidDetailed> {
    public final Mapper<Bid, online.solvomex.ui.screen.common.bid.model.Bid> bidMapper;
    public final Mapper<BidComment, online.solvomex.ui.screen.common.bid.model.BidComment> commentMapper;
    public final Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed> clientMapper;

    public BidDetailedUiMapper(Mapper<Bid, online.solvomex.ui.screen.common.bid.model.Bid> bidMapper, Mapper<BidComment, online.solvomex.ui.screen.common.bid.model.BidComment> commentMapper, Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed> clientMapper) {
        // Each dependency is checked when the mapper is constructed, so a missing mapper fails at
        // construction with a NullPointerException rather than on the first map call.
        Intrinsics.checkNotNullParameter(bidMapper, "bidModelToBidUiModelMapper");
        Intrinsics.checkNotNullParameter(commentMapper, "bidCommentModelToBidCommentUiModelMapper");
        Intrinsics.checkNotNullParameter(clientMapper, "clientDetailedModelToClientDetailedUiModelMapper");
        this.bidMapper = bidMapper;
        this.commentMapper = commentMapper;
        this.clientMapper = clientMapper;
    }

    @Override
    public online.solvomex.ui.screen.common.bid.model.BidDetailed map(BidDetailed bidDetailed) {
        Intrinsics.checkNotNullParameter(bidDetailed, "from");
        // A null from argument is rejected before any sub-mapper runs.
        return new online.solvomex.ui.screen.common.bid.model.BidDetailed(this.bidMapper.map(bidDetailed.getBid()), this.clientMapper.map(bidDetailed.getClient()), ListMapper.mapList(this.commentMapper, bidDetailed.getComments()));
    }
}
