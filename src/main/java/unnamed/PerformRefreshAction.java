/*
 * Action carrying a single flag for whether a refresh was started by the user; toString, equality
 * and hash depend only on that flag.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PerformRefreshAction extends Action {
    public final boolean fromUser;

    public PerformRefreshAction() {
        // Mask 1 marks fromUser as omitted, so this constructor yields false.
        this(false, 1, null);
    }

    public PerformRefreshAction(boolean fromUser, int mask, DefaultConstructorMarker marker) {
        // When bit 0 of the mask is set, the passed value is ignored and false is used; for
        // example, (true, 1, null) still gives fromUser false.
        this((mask & 1) != 0 ? false : fromUser);
    }

    public PerformRefreshAction(boolean fromUser) {
        super(null);
        this.fromUser = fromUser;
    }

    @Override
    public String toString() {
        return "PerformRefreshAction(fromUser=" + this.fromUser + ")";
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0, so the two possible values have different hashes.
        return this.fromUser ? 1 : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PerformRefreshAction) {
                PerformRefreshAction action = (PerformRefreshAction) other;
                if (this.fromUser == action.fromUser) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
