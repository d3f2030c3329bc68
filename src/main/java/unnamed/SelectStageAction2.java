/*
 * Immutable action carrying a stage id, with value equality on that id so two instances built with
 * the same id compare and hash alike.
 */
package unnamed;

/**
 * Action that selects the stage with the given id.
 */
public final class SelectStageAction2 extends Action2 {
    public final long stageId;

    public SelectStageAction2(long stageId) {
        super(null);
        this.stageId = stageId;
    }

    public final long getStageId() {
        return this.stageId;
    }

    @Override
    public boolean equals(Object o2) {
        // An identity match returns true at once; otherwise only another SelectStageAction2 with
        // the same id is equal, and the class is final, so no subclass can break symmetry.
        if (this != o2) {
            if (o2 instanceof SelectStageAction2) {
                SelectStageAction2 selectStageAction = (SelectStageAction2) o2;
                if (this.stageId == selectStageAction.stageId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together; for example, stageId 5 hashes to
        // 5.
        return Long.hashCode(this.stageId);
    }

    @Override
    public String toString() {
        return "SelectStageAction(stageId=" + this.stageId + ")";
    }
}
