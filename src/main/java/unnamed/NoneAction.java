/*
 * A shared singleton Action3 that passes null to its superclass and adds no state.
 */
package unnamed;

public final class NoneAction extends Action3 {
    public static final NoneAction INSTANCE = new NoneAction();

    public NoneAction() {
        super(null);
    }
}
