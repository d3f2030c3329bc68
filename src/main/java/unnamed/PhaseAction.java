package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the DTT phase screens' actions (PhaseViewModel.submitAction). Its subclasses pass the
 * constructor marker; it carries nothing.
 */
public abstract class PhaseAction {
    public PhaseAction() {
    }

    public PhaseAction(DefaultConstructorMarker marker) {
        this();
    }
}
