package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the DTT maintenance phase screen's actions (PhaseViewModel2.submitAction): answers, their
 * undo, a stimulus moved back, the section toggles, the save and the leave. It carries nothing.
 */
public abstract class ChecklistAnswerState {
    public ChecklistAnswerState(DefaultConstructorMarker marker) {
    }
}
