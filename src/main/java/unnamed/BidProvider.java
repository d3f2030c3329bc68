/*
 * Factory for the mapper from the UI Bid to the domain Bid. Only the static proxyCreateBidMapper
 * yields a mapper, by asking a BidModule, while get() throws UnsupportedOperationException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.ui.screen.common.bid.model.Bid;

public final class BidProvider implements Factory<Mapper<Bid, online.solvomex.domain.common.bid.model.Bid>> {

    public static Mapper<Bid, online.solvomex.domain.common.bid.model.Bid>
    proxyCreateBidMapper(BidModule instance) {
        Mapper<Bid, online.solvomex.domain.common.bid.model.Bid> mapper = instance.bidDomainMapper();
        // Throws a NullPointerException with this message when the module returns null.
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }

   // No module instance is held here; only the static method above provides the mapper.
   @Override
   public Mapper<Bid, online.solvomex.domain.common.bid.model.Bid> get() {
      throw new UnsupportedOperationException();
   }
}
