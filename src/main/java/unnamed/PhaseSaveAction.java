/*
 * Stateless PhaseAction singleton that passes null to its parent constructor.
 */
package unnamed;

public final class PhaseSaveAction extends PhaseAction {
    public static final PhaseSaveAction INSTANCE = new PhaseSaveAction();

    public PhaseSaveAction() {
        super(null);
    }
}
