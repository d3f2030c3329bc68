/*
 * Supplies a mapper from the data bid-comment model to the domain one for dependency injection. It
 * asks the held BidModule for the mapper on every get call, so nothing is cached here.
 */
package unnamed;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import online.solvomex.data.bid.model.BidComment;

public final class BidCommentMapperProvider implements Factory<Mapper<BidComment, online.solvomex.domain.common.bid.model.BidComment>> {
    public final BidModule module;

    public BidCommentMapperProvider(BidModule bidModule) {
        this.module = bidModule;
    }

    public static BidCommentMapperProvider create(BidModule bidModule) {
        return new BidCommentMapperProvider(bidModule);
    }

    /**
     * A null result from the module fails at once through Preconditions.checkNotNull, which throws
     * with the given message instead of passing null on.
     */
    public static Mapper<BidComment, online.solvomex.domain.common.bid.model.BidComment> provideBidCommentMapper(BidModule bidModule) {
        Mapper<BidComment, online.solvomex.domain.common.bid.model.BidComment> mapper = bidModule.provideBidCommentMapper();
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }

    @Override
    public Mapper<BidComment, online.solvomex.domain.common.bid.model.BidComment> get() {
        return provideBidCommentMapper(this.module);
    }
}
