/*
 * Dagger factory that builds a BidSyncer from a BidSyncCleaner, a BidGetSync and a BidPostSync.
 * get pulls one instance from each provider and passes them to provideBidSyncer, which calls the
 * constructor in that order. create and provideBidSyncer are static, so they can be used without
 * holding a factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DependencyFactory3 implements Factory<BidSyncer> {
    public final Provider<BidSyncCleaner> bidSyncCleanerProvider;

    public final Provider<BidGetSync> bidGetSyncProvider;

    public final Provider<BidPostSync> bidPostSyncProvider;

    public DependencyFactory3(Provider<BidSyncCleaner> bidSyncCleanerProvider,
                              Provider<BidGetSync> bidGetSyncProvider, Provider<BidPostSync> bidPostSyncProvider) {
        this.bidSyncCleanerProvider = bidSyncCleanerProvider;
        this.bidGetSyncProvider = bidGetSyncProvider;
        this.bidPostSyncProvider = bidPostSyncProvider;
    }

    public static DependencyFactory3 create(
            Provider<BidSyncCleaner> bidSyncCleanerProvider, Provider<BidGetSync> bidGetSyncProvider,
            Provider<BidPostSync> bidPostSyncProvider) {
        return new DependencyFactory3(bidSyncCleanerProvider, bidGetSyncProvider, bidPostSyncProvider);
    }

    public static BidSyncer provideBidSyncer(BidSyncCleaner bidSyncCleaner,
                                             BidGetSync bidGetSync,
                                             BidPostSync bidPostSync) {
        return new BidSyncer(bidSyncCleaner, bidGetSync, bidPostSync);
    }

    /**
     * Each call asks all three providers again and constructs a new BidSyncer; whether the parts
     * are shared between syncers depends only on what the providers return.
     */
    @Override
    public BidSyncer get() {
        return provideBidSyncer(bidSyncCleanerProvider.get(),
                bidGetSyncProvider.get(), bidPostSyncProvider.get());
    }
}
