package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the DTT phase screens' actions (PhaseViewModel.submitAction), an Action2 as the
 * sentence-structure page sends AddAnswerAction too. Its subclasses pass the constructor marker; it
 * carries nothing.
 */
public abstract class PhaseAction extends Action2 {
    public PhaseAction() {
    }

    public PhaseAction(DefaultConstructorMarker marker) {
        this();
    }
}
