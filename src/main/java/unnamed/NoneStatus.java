/*
 * Shared single instance whose base is built with null.
 */
package unnamed;

public final class NoneStatus extends AbstractBaseComponent {
    public static final NoneStatus INSTANCE = new NoneStatus();

    public NoneStatus() {
        super(null);
    }
}
