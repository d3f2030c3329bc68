/*
 * Value state that holds null, with a shared INSTANCE.
 */
package unnamed;

public final class NullValue extends ValueState {

    public static final NullValue INSTANCE = new NullValue();

    public NullValue() {
        super(null);
    }
}
