/*
 * Dagger factory producing a synchronization repository from a synchronization store; get pulls
 * the store from its provider and hands it to the static provide method.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * Each get() wraps the store in a new SynchronizationRepository; nothing is cached here.
 */
public final class SingleSourceFactory implements Factory<SynchronizationRepository> {
    public final Provider<SynchronizationStore> source;

    public SingleSourceFactory(Provider<SynchronizationStore> provider) {
        this.source = provider;
    }

    public static SingleSourceFactory create(Provider<SynchronizationStore> provider) {
        return new SingleSourceFactory(provider);
    }

    /**
     * Usable without a factory instance when a store is already at hand.
     */
    public static SynchronizationRepository provide(SynchronizationStore synchronizationStore) {
        return new SynchronizationRepository(synchronizationStore);
    }

    @Override
    public SynchronizationRepository get() {
        return provide(this.source.get());
    }
}
