package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.bid.model.Bid;
import online.solvomex.domain.common.bid.model.BidComment;
import online.solvomex.domain.common.bid.model.BidDetailed;
import online.solvomex.domain.common.user.model.ClientDetailed;

public final class BidDetailedMapperFactory implements Factory<Mapper<BidDetailed, online.solvomex.ui.screen.common.bid.model.BidDetailed>> {
  public static Mapper<BidDetailed, online.solvomex.ui.screen.common.bid.model.BidDetailed> provideBidDetailed(BidModule module,
                                                 Mapper<Bid, online.solvomex.ui.screen.common.bid.model.Bid> bidMapper, Mapper<BidComment, online.solvomex.ui.screen.common.bid.model.BidComment> bidCommentMapper,
      Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed> clientDetailedMapper) {
    Mapper<BidDetailed, online.solvomex.ui.screen.common.bid.model.BidDetailed> kMapper = module.provideBidDetailedMapper(bidMapper, bidCommentMapper, clientDetailedMapper);
    Preconditions.checkNotNull(kMapper, "Cannot return null from a non-@Nullable @Provides method");
    return kMapper;
  }
}
