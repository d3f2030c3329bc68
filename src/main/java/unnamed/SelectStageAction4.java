/*
 * Value object naming the stage to select by its stageId. Equality, hash and string form depend on
 * stageId alone, and the superclass gets null.
 */
package unnamed;

public final class SelectStageAction4 extends AbstractBaseHolder {

  public final long stageId;

  public SelectStageAction4(long stageId) {
    super(null);
    this.stageId = stageId;
  }

  public final long getStageId() {
    return stageId;
  }

  /**
   * Two actions with the same stageId are equal and hash alike; e.g. two built with 7 match.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SelectStageAction4) {
        SelectStageAction4 that = (SelectStageAction4) other;
        if (stageId == that.stageId) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(stageId);
  }

  @Override
  public String toString() {
    return "SelectStageAction(stageId=" + stageId + ")";
  }
}
