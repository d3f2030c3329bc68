/*
 * Single shared OptionBase instance, built by passing null to the superclass constructor.
 */
package unnamed;

public final class NoneOption extends OptionBase {
    public static final NoneOption INSTANCE = new NoneOption();

    public NoneOption() {
        super(null);
    }
}
