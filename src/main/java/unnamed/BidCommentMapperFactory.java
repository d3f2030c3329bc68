/*
 * Provides the mapper from the domain BidComment to the data-layer BidComment by delegating to
 * BidModule.provideBidCommentMapper.
 */
package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.bid.model.BidComment;

public final class BidCommentMapperFactory implements Factory<Mapper<BidComment, online.solvomex.data.bid.model.BidComment>> {
  public final BidModule module;

  public BidCommentMapperFactory(BidModule module) {
    this.module = module;
  }

  public static BidCommentMapperFactory create(BidModule module) {
    return new BidCommentMapperFactory(module);
  }

  public static Mapper<BidComment, online.solvomex.data.bid.model.BidComment> provideBidCommentMapper(
      BidModule instance) {
    // A null mapper from the module is not injected. checkNotNull throws with this message
    // instead.
    return Preconditions.checkNotNull(instance.provideBidCommentMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Mapper<BidComment, online.solvomex.data.bid.model.BidComment> get() {
    return provideBidCommentMapper(module);
  }
}
