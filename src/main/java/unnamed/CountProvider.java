/*
 * Supplies a setting value through a shared instance, narrowing it to int so the returned Object
 * is an Integer.
 */
package unnamed;

public final class CountProvider implements ValueSupplier {

    public static final ValueSupplier instance = new CountProvider();

    @Override
    public final Object value() {
        Holder<Long> holder = Values.longHolder;
        return (int) PropertyPlaceholder.getSettingP();
    }
}
