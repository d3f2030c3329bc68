/*
 * Supplies the sample rate from FlagsProvider through a shared instance, boxed as an Object.
 */
package unnamed;

public final class StateProvider implements ValueSupplier {

    public static final ValueSupplier instance = new StateProvider();

    @Override
    public final Object value() {
        Holder<Long> holder = Values.longHolder;
        return FlagsProvider.getSampleRate();
    }
}
