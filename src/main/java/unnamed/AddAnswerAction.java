/*
 * Immutable action value that names one stimulus by its local and global identifiers and carries
 * the id of the chosen answer. The constructor rejects null identifiers, and equality, hashing and
 * the text form all use the same three fields, so two actions built from equal values are
 * interchangeable in sets and maps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AddAnswerAction extends PhaseAction {
  public final String stimulusUuid;

  public final String stimulusGlobalUuid;

  public final long answerId;

  public AddAnswerAction(String stimulusUuid, String stimulusGlobalUuid, long answerId) {
    super(null);
    // Both Kotlin checks throw at construction, so neither identifier field is ever null
    // afterwards.
    Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
    Intrinsics.checkNotNullParameter(stimulusGlobalUuid, "stimulusGlobalUuid");
    this.stimulusUuid = stimulusUuid;
    this.stimulusGlobalUuid = stimulusGlobalUuid;
    this.answerId = answerId;
  }

  public final long getAnswerId() {
    return answerId;
  }

  public final String getStimulusUuid() {
    return stimulusUuid;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof AddAnswerAction) {
        AddAnswerAction other = (AddAnswerAction) o;
        if (Intrinsics.areEqual(stimulusUuid, other.stimulusUuid)
            && Intrinsics.areEqual(stimulusGlobalUuid, other.stimulusGlobalUuid)
            && answerId == other.answerId) {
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
    String value = stimulusUuid;
    // Mixes the fields as (h(stimulusUuid) * 31 + h(stimulusGlobalUuid)) * 31 +
    // Long.hashCode(answerId); the null branches never fire because the constructor rejects nulls.
    int hash = (value != null ? value.hashCode() : 0) * 31;
    value = stimulusGlobalUuid;
    return ((hash + (value != null ? value.hashCode() : 0)) * 31) + Long.hashCode(answerId);
  }

  @Override
  public String toString() {
    return "AddAnswerAction(stimulusUuid=" + stimulusUuid + ", stimulusGlobalUuid=" +
        stimulusGlobalUuid + ", answerId=" + answerId + ")";
  }
}
