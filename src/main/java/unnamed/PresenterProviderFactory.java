/*
 * Dagger factory that builds a BidSyncModule from four providers: the bid syncer, a process lookup
 * by uuid, a not-synchronized bid count query, and a process saver. create and the constructor
 * only store the providers, and newInstance is the single place the module is built.
 */
package unnamed;

import dagger.internal.Factory;

public final class PresenterProviderFactory implements Factory<BidSyncModule> {
    public final Provider<BidSyncer> bidSyncerProvider;
    public final Provider<GetProcessByUuid> processByUuidProvider;
    public final Provider<GetNotSynchronizedBidCountByClient> bidCountQueryProvider;
    public final Provider<SaveProcess> saveProcessProvider;

    /**
     * The four providers are stored in the order of their parameters and are not read until get.
     */
    public PresenterProviderFactory(Provider<BidSyncer> provider, Provider<GetProcessByUuid> provider2, Provider<GetNotSynchronizedBidCountByClient> provider3, Provider<SaveProcess> provider4) {
        this.bidSyncerProvider = provider;
        this.processByUuidProvider = provider2;
        this.bidCountQueryProvider = provider3;
        this.saveProcessProvider = provider4;
    }

    public static PresenterProviderFactory create(Provider<BidSyncer> provider, Provider<GetProcessByUuid> provider2, Provider<GetNotSynchronizedBidCountByClient> provider3, Provider<SaveProcess> provider4) {
        return new PresenterProviderFactory(provider, provider2, provider3, provider4);
    }

    public static BidSyncModule newInstance(BidSyncer bidSyncer, GetProcessByUuid getProcessByUuid, GetNotSynchronizedBidCountByClient bidCountByClient, SaveProcess saveProcess) {
        return new BidSyncModule(bidSyncer, getProcessByUuid, bidCountByClient, saveProcess);
    }

    @Override
    public BidSyncModule get() {
        // Each get reads every provider once and builds a new BidSyncModule, so no instance is
        // shared between calls.
        return newInstance(this.bidSyncerProvider.get(), this.processByUuidProvider.get(), this.bidCountQueryProvider.get(), this.saveProcessProvider.get());
    }
}
