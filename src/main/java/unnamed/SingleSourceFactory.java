package unnamed;

/**
 * Each get() wraps the store in a new LogRepository; nothing is cached here.
 */
public final class SingleSourceFactory implements Factory<LogRepository> {
    public final Provider<SynchronizationStore> source;

    public SingleSourceFactory(Provider<SynchronizationStore> provider) {
        this.source = provider;
    }

    public static SingleSourceFactory create(Provider<SynchronizationStore> provider) {
        return new SingleSourceFactory(provider);
    }

    public static LogRepository provide(SynchronizationStore synchronizationStore) {
        return new LogRepository(synchronizationStore);
    }

    @Override
    public LogRepository get() {
        return provide(this.source.get());
    }
}
