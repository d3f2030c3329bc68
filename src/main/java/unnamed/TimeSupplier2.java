/*
 * Shared singleton supplier whose value is whatever ConfigValues.read() returns.
 */
package unnamed;

public final class TimeSupplier2 implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new TimeSupplier2();

    @Override
    public final Object value() {
        Flag<Long> flag = Values.longFlag;
        return ConfigValues.read();
    }

}
