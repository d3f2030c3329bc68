/*
 * Value action that names a phase by its id and its phase type id; equality, hashing and the
 * string form are built from both longs.
 */
package unnamed;

public final class SelectPhaseAction extends PhaseAction {
    public final long phaseId;
    public final long phaseTypeId;

    public SelectPhaseAction(long phaseId, long phaseTypeId) {
        super(null);
        this.phaseId = phaseId;
        this.phaseTypeId = phaseTypeId;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference short-circuits to true. Otherwise both ids must match, so (3,7)
        // equals (3,7) but not (3,8).
        if (this != obj) {
            if (obj instanceof SelectPhaseAction) {
                SelectPhaseAction selectPhaseAction = (SelectPhaseAction) obj;
                if (this.phaseId == selectPhaseAction.phaseId && this.phaseTypeId == selectPhaseAction.phaseTypeId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final long getPhaseId() {
        return this.phaseId;
    }

    public final long getPhaseTypeId() {
        return this.phaseTypeId;
    }

    @Override
    public int hashCode() {
        // For example, ids 1 and 2 give 1*31+2 = 33, since Long.hashCode of a small non-negative
        // long is the value itself.
        return (Long.hashCode(this.phaseId) * 31) + Long.hashCode(this.phaseTypeId);
    }

    @Override
    public String toString() {
        return "SelectPhaseAction(phaseId=" + this.phaseId + ", phaseTypeId=" + this.phaseTypeId + ")";
    }
}
