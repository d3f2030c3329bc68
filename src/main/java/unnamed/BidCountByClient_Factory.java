/*
 * Dependency injection factory that builds GetNotSynchronizedBidCountByClient from a
 * BidDataRepository taken from its provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BidCountByClient_Factory implements Factory<GetNotSynchronizedBidCountByClient> {
  public final Provider<BidDataRepository> provider;

  public BidCountByClient_Factory(Provider<BidDataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetNotSynchronizedBidCountByClient get() {
    // Each get asks the provider again and returns a new use case instance. No instance is kept
    // between calls.
    return newInstance(provider.get());
  }

  public static BidCountByClient_Factory create(Provider<BidDataRepository> provider) {
    return new BidCountByClient_Factory(provider);
  }

  public static GetNotSynchronizedBidCountByClient newInstance(BidDataRepository bidRepository) {
    return new GetNotSynchronizedBidCountByClient(bidRepository);
  }
}
