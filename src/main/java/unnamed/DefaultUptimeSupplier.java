/*
 * Shared supplier whose value, on each call, comes from UptimeFlags.value().
 */
package unnamed;

public final class DefaultUptimeSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new DefaultUptimeSupplier();

    @Override
    public final Object value() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return UptimeFlags.value();
    }
}
