/*
 * Shared supplier whose value, on each call, comes from ClockFlags.value().
 */
package unnamed;

public final class DefaultClockSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new DefaultClockSupplier();

    @Override
    public final Object value() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return ClockFlags.value();
    }
}
