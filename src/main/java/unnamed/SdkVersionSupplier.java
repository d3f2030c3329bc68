/*
 * Supplies the value from ConfigValues.getConfigAsInt, cast to int and boxed.
 */
package unnamed;

public final class SdkVersionSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new SdkVersionSupplier();

    @Override
    public final Object value() {
        ConfigFlag<Long> flag = ConfigFlags.valueFlag;
        return (int) ConfigValues.getConfigAsInt();
    }
}
