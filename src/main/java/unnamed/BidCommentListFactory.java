/*
 * Builds BidGetSync instances for dependency injection from four providers: a bid-comment mapper,
 * a bid mapper, a BidDataRepository and a BidIdMapper. create only wraps the providers, and
 * newInstance calls the BidGetSync constructor directly. get() resolves every provider anew and
 * passes the results to newInstance, so whether two BidGetSync instances share dependencies
 * depends on how those providers are scoped.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.domain.common.bid.model.Bid;
import online.solvomex.domain.common.bid.model.BidComment;

public final class BidCommentListFactory implements Factory<BidGetSync> {
  public final Provider<Mapper<BidComment, online.solvomex.data.bid.model.BidComment>> bidCommentMapperProvider;
  
  public final Provider<Mapper<Bid, online.solvomex.data.bid.model.Bid>> bidMapperProvider;
  
  /**
   * This provider supplies the BidDataRepository, which becomes the third constructor argument.
   */
  public final Provider<BidDataRepository> uiMapperProvider;

  /**
   * This provider supplies the BidIdMapper, the fourth constructor argument.
   */
  public final Provider<BidIdMapper> stateMapperProvider;
  
  public BidCommentListFactory(Provider<Mapper<BidComment, online.solvomex.data.bid.model.BidComment>> bidCommentMapperProvider,
                               Provider<Mapper<Bid, online.solvomex.data.bid.model.Bid>> bidMapperProvider,
                               Provider<BidDataRepository> uiMapperProvider,
                               Provider<BidIdMapper> stateMapperProvider) {
    this.bidCommentMapperProvider = bidCommentMapperProvider;
    this.bidMapperProvider = bidMapperProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.stateMapperProvider = stateMapperProvider;
  }
  
  public static BidCommentListFactory create(Provider<Mapper<BidComment, online.solvomex.data.bid.model.BidComment>> bidCommentMapperProvider,
                                             Provider<Mapper<Bid, online.solvomex.data.bid.model.Bid>> bidMapperProvider,
                                             Provider<BidDataRepository> uiMapperProvider,
                                             Provider<BidIdMapper> stateMapperProvider) {
    return new BidCommentListFactory(bidCommentMapperProvider, bidMapperProvider, uiMapperProvider, stateMapperProvider);
  }
  
  /**
   * Needs no factory instance, so it can be called when the four dependencies are already at hand;
   * the order must match the BidGetSync constructor.
   */
  public static BidGetSync newInstance(Mapper<BidComment, online.solvomex.data.bid.model.BidComment> bidCommentMapper,
                                       Mapper<Bid, online.solvomex.data.bid.model.Bid> bidMapper,
                                       BidDataRepository uiMapper,
                                       BidIdMapper stateMapper) {
    return new BidGetSync(bidCommentMapper, bidMapper, uiMapper, stateMapper);
  }
  
  @Override
  public BidGetSync get() {
    // Providers are read in constructor order on each call, and nothing is cached in this factory.
    return newInstance(this.bidCommentMapperProvider.get(), this.bidMapperProvider.get(), this.uiMapperProvider.get(), this.stateMapperProvider.get());
  }
}
