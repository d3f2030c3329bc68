/*
 * Shared ValueSupplier instance whose value is fetched from ConfigAccessor.currentValue on every
 * call, with nothing cached.
 */
package unnamed;

public final class DefaultValueSupplier2 implements ValueSupplier {
    public static final ValueSupplier instance = new DefaultValueSupplier2();

    @Override
    public final Object value() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return ConfigAccessor.currentValue();
    }
}
