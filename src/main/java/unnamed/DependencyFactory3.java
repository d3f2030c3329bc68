package unnamed;

/**
 * Creates a new BidSyncer on every get(), resolving the cleaner, get and post providers each time
 * in that order.
 */
public final class DependencyFactory3 implements gl1<BidSyncer> {
    public final jl1<BidSyncCleaner> bidSyncCleanerProvider;

    public final jl1<BidGetSync> bidGetSyncProvider;

    public final jl1<BidPostSync> bidPostSyncProvider;

    public DependencyFactory3(jl1<BidSyncCleaner> bidSyncCleanerProvider,
                              jl1<BidGetSync> bidGetSyncProvider, jl1<BidPostSync> bidPostSyncProvider) {
        this.bidSyncCleanerProvider = bidSyncCleanerProvider;
        this.bidGetSyncProvider = bidGetSyncProvider;
        this.bidPostSyncProvider = bidPostSyncProvider;
    }

    public static DependencyFactory3 create(
            jl1<BidSyncCleaner> bidSyncCleanerProvider, jl1<BidGetSync> bidGetSyncProvider,
            jl1<BidPostSync> bidPostSyncProvider) {
        return new DependencyFactory3(bidSyncCleanerProvider, bidGetSyncProvider, bidPostSyncProvider);
    }

    /**
     * Static, so a BidSyncer can be built directly from already resolved dependencies.
     */
    public static BidSyncer provideBidSyncer(BidSyncCleaner bidSyncCleaner,
                                             BidGetSync bidGetSync,
                                             BidPostSync bidPostSync) {
        return new BidSyncer(bidSyncCleaner, bidGetSync, bidPostSync);
    }

    @Override
    public BidSyncer get() {
        return provideBidSyncer(bidSyncCleanerProvider.get(),
                bidGetSyncProvider.get(), bidPostSyncProvider.get());
    }
}
