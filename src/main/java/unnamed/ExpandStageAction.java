/*
 * Value-style action that carries a stage id. Equality and the hash depend only on that id.
 */
package unnamed;

public final class ExpandStageAction extends Action2 {
	public final long stageId;

	public ExpandStageAction(long stageId) {
		super(null);
		this.stageId = stageId;
	}

	public final long getStageId() {
		return this.stageId;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof ExpandStageAction) {
				ExpandStageAction other = (ExpandStageAction)o;
				if (this.stageId == other.stageId) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		// Consistent with equals, because equal ids give equal Long.hashCode values.
		return Long.hashCode(this.stageId);
	}

	@Override
	public String toString() {
		return "ExpandStageAction(stageId=" + this.stageId + ")";
	}
}
