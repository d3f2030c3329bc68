/*
 * Protocol action that carries the id of the phase to select. It has value semantics: toString,
 * hashCode and equals all depend only on phaseId.
 */
package unnamed;

public final class SelectPhaseAction2 extends BaseProtocolAction {
    public final long phaseId;

    public final long getPhaseId() {
        return this.phaseId;
    }

    public SelectPhaseAction2(long phaseId) {
        // null is passed to the base constructor, just as NoOpAction2 does.
        super(null);
        this.phaseId = phaseId;
    }

    @Override
    public String toString() {
        // Example output: SelectPhaseAction(phaseId=5).
        return "SelectPhaseAction(phaseId=" + this.phaseId + ')';
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.phaseId);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal. Otherwise only another SelectPhaseAction2 with the same
        // phaseId is, and null returns false.
        if (this != other) {
            if (other instanceof SelectPhaseAction2) {
                SelectPhaseAction2 action = (SelectPhaseAction2)other;
                if (this.phaseId == action.phaseId) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
