package unnamed;

/**
 * Every get() resolves a BidRepository from the provider and builds a new BidCountByClient;
 * nothing is cached here.
 */
public final class BidCountByClient_Factory implements BindingFactory<BidCountByClient> {
  public final BindingProvider<BidRepository> provider;

  public BidCountByClient_Factory(BindingProvider<BidRepository> provider) {
    this.provider = provider;
  }

  @Override
  public BidCountByClient get() {
    return newInstance(provider.get());
  }

  public static BidCountByClient_Factory create(BindingProvider<BidRepository> provider) {
    return new BidCountByClient_Factory(provider);
  }

  public static BidCountByClient newInstance(BidRepository bidRepository) {
    return new BidCountByClient(bidRepository);
  }
}
