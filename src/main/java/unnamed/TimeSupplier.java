/*
 * Shared ValueSupplier that returns ConfigAccessor.getSettingW() cast to int and boxed as an
 * Integer.
 */
package unnamed;

public final class TimeSupplier implements ValueSupplier {
    public static final ValueSupplier instance = new TimeSupplier();

    public TimeSupplier() {
        super();
    }

    @Override
    public final Object value() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return (int) ConfigAccessor.getSettingW();
    }
}
