package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the DTT phase screen's conflict alert effect: the protocol changed on the server before
 * the session was saved, and ShowConflictAlertEffect carries the user's choice back.
 */
public abstract class ConflictAlertEffect extends PhaseUiEffect {
    public ConflictAlertEffect() {
    }

    /**
     * The marker is ignored; this behaves exactly like the no-argument constructor.
     */
    public ConflictAlertEffect(DefaultConstructorMarker marker) {
        this();
    }
}
