/*
 * Singleton ValueSupplier whose value() returns whatever ProviderSource.getProvider() yields,
 * fetched again on every call.
 */
package unnamed;

public final class ServiceSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE;

    @Override
    public final Object value() {
        final ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return ProviderSource.getProvider();
    }

    static {
        INSTANCE = new ServiceSupplier();
    }
}
