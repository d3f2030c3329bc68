/*
 * Dagger factory that supplies the mapper from a domain detailed bid to the UI detailed bid. get()
 * pulls the three sub-mappers from their providers and passes them to the module's provide method.
 * The static method holds that logic so generated code can call it with ready-made arguments. A
 * null result from the module is turned into an exception instead of being returned.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import online.solvomex.domain.common.bid.model.Bid;
import online.solvomex.domain.common.bid.model.BidComment;
import online.solvomex.domain.common.bid.model.BidDetailed;
import online.solvomex.domain.common.user.model.ClientDetailed;

public final class BidDetailedMapperFactory implements Factory<Mapper<BidDetailed, online.solvomex.ui.screen.common.bid.model.BidDetailed>> {
  /**
   * Module instance whose provideBidDetailedMapper method actually builds the mapper.
   */
  public final BidModule module;
  /**
   * Supplies the bid mapper that the detailed mapper is given.
   */
  public final Provider<Mapper<Bid, online.solvomex.ui.screen.common.bid.model.Bid>> bidMapperProvider;
  public final Provider<Mapper<BidComment, online.solvomex.ui.screen.common.bid.model.BidComment>> bidCommentMapperProvider;
  public final Provider<Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed>> clientDetailedMapperProvider;

  public BidDetailedMapperFactory(BidModule module, Provider<Mapper<Bid, online.solvomex.ui.screen.common.bid.model.Bid>> bidMapperProvider, Provider<Mapper<BidComment, online.solvomex.ui.screen.common.bid.model.BidComment>> bidCommentMapperProvider, Provider<Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed>> clientDetailedMapperProvider) {
    this.module = module;
    this.bidMapperProvider = bidMapperProvider;
    this.bidCommentMapperProvider = bidCommentMapperProvider;
    this.clientDetailedMapperProvider = clientDetailedMapperProvider;
  }

  @Override
  public Mapper<BidDetailed, online.solvomex.ui.screen.common.bid.model.BidDetailed> get() {
    // Each call reads every provider again and calls the module again; nothing is cached here, so
    // whether instances are shared depends on the providers.
    return provideBidDetailed(module, bidMapperProvider.get(), bidCommentMapperProvider.get(), clientDetailedMapperProvider.get());
  }

  public static Mapper<BidDetailed, online.solvomex.ui.screen.common.bid.model.BidDetailed> provideBidDetailed(BidModule module,
                                                 Mapper<Bid, online.solvomex.ui.screen.common.bid.model.Bid> bidMapper, Mapper<BidComment, online.solvomex.ui.screen.common.bid.model.BidComment> bidCommentMapper,
      Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed> clientDetailedMapper) {
    Mapper<BidDetailed, online.solvomex.ui.screen.common.bid.model.BidDetailed> kMapper = module.provideBidDetailedMapper(bidMapper, bidCommentMapper, clientDetailedMapper);
    // Dagger's check throws a NullPointerException with this message if the module returned null.
    Preconditions.checkNotNull(kMapper, "Cannot return null from a non-@Nullable @Provides method");
    return kMapper;
  }
}
