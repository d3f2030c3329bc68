package unnamed;

/**
 * Shared instance; each call returns ServerTimeSource's current value, nothing cached here.
 */
public final class ServerTimeProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ServerTimeProvider();

    @Override
    public final Object value() {
        // Reads the flag holder so that it is initialised.
        ConfigFlag<Long> flag = Values.longFlag;
        return ServerTimeSource.current();
    }
}
