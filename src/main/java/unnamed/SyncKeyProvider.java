package unnamed;

/**
 * Shared instance; each call returns SyncKeySource's current value, nothing cached here.
 */
public final class SyncKeyProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new SyncKeyProvider();

    @Override
    public final Object value() {
        // Reads the flag holder so that it is initialised.
        ConfigFlag<Long> flag = Values.longFlag;
        return SyncKeySource.current();
    }
}
