/*
 * Singleton ValueSupplier whose get returns the long value from FlagValues, boxed as an Object.
 */
package unnamed;

public final class LongFlagValueSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new LongFlagValueSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = FlagRegistry.longFlag;
        return FlagValues.longValue();
    }
}
