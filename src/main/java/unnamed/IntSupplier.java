/*
 * Singleton ValueSupplier whose value() returns ConfigAccessor.getSetting() cast to int and boxed
 * as an Integer.
 */
package unnamed;

public final class IntSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE;

    @Override
    public final Object value() {
        final ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return (int) ConfigAccessor.getSetting();
    }

    static {
        INSTANCE = new IntSupplier();
    }
}
