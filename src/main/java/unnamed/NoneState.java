/*
 * Shared instance of a component whose base is built with null.
 */
package unnamed;

public final class NoneState extends AbstractBaseComponent {
    public static final NoneState INSTANCE = new NoneState();

    public NoneState() {
        super(null);
    }
}
