package unnamed;

/**
 * Shared instance; each call returns SessionTimeSource's current value, nothing cached here.
 */
public final class SessionTimeProvider2 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new SessionTimeProvider2();

    @Override
    public final Object value() {
        // Reads the flag holder so that it is initialised.
        ConfigFlag<Long> flag = Values.longFlag;
        return SessionTimeSource.current();
    }
}
