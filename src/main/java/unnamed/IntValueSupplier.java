/*
 * Supplies FlagReader.readLong() narrowed to int and boxed as an Object.
 */
package unnamed;

public final class IntValueSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new IntValueSupplier();

    @Override
    public final Object value() {
        Holder<Long> setting = Values.longSetting;
        // The cast keeps only the low 32 bits of the long.
        return (int) FlagReader.readLong();
    }
}
