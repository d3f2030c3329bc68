/*
 * Shared ValueSupplier instance that returns LazyServiceHolder.isEnabled() each time value is
 * called, with no caching between calls.
 */
package unnamed;

public final class EmptyCollectionSupplier implements ValueSupplier {
    public static final ValueSupplier instance = new EmptyCollectionSupplier();

    @Override
    public final Object value() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return LazyServiceHolder.isEnabled();
    }
}
