/*
 * Singleton supplier whose value is a long read through FlagReader, cast to int (dropping its high
 * 32 bits) and boxed.
 */
package unnamed;

public final class SessionTimeProvider implements ValueSupplier
{
    public static final ValueSupplier INSTANCE;

    static {
        INSTANCE = new SessionTimeProvider();
    }

    @Override
    public final Object value() {
        ConfigFlag<Long> flag = Values.sessionTimeFlag;
        return (int) FlagReader.readLong();
    }
}
