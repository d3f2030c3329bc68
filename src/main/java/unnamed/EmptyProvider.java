/*
 * Singleton ValueSupplier whose value() returns MeasurementFlags.currentValue().
 */
package unnamed;

public final class EmptyProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new EmptyProvider();

    @Override
    public final Object value() {
        Holder<Long> holder = Values.longHolder;
        return MeasurementFlags.currentValue();
    }
}
