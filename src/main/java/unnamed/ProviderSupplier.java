/*
 * Singleton ValueSupplier whose value() returns the current result of CachedProvider2.isActive()
 * on each call.
 */
package unnamed;

public final class ProviderSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE;

    @Override
    public final Object value() {
        final ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return CachedProvider2.isActive();
    }

    static {
        INSTANCE = new ProviderSupplier();
    }
}
