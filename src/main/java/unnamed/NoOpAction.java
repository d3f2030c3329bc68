/*
 * One shared PhaseAction with no payload, passing null as the superclass argument.
 */
package unnamed;

public final class NoOpAction extends PhaseAction {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(null);
    }
}
