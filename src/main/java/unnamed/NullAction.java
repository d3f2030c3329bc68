/*
 * Stateless UiAction exposed as a single shared INSTANCE.
 */
package unnamed;

public final class NullAction extends UiAction {
    public static final NullAction INSTANCE = new NullAction();

    public NullAction() {
        super(null);
    }
}
