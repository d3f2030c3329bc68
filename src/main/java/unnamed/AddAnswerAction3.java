/*
 * Immutable value object holding two non-null stimulus uuid strings and a numeric answer id,
 * passed to the StageAction superclass with a null argument. equals, hashCode and toString all use
 * the three fields, so two instances built from the same values compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AddAnswerAction3 extends StageAction {
   public final String stimulusUuid;
   public final String stimulusGlobalUuid;
   public final long answerId;

   public AddAnswerAction3(String stimulusUuid, String stimulusGlobalUuid, long answerId) {
      super(null);
      // Both strings are checked before any field is set, so a null throws with that parameter's
      // name; answerId is a primitive and needs no check.
      Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
      Intrinsics.checkNotNullParameter(stimulusGlobalUuid, "stimulusGlobalUuid");
      this.stimulusUuid = stimulusUuid;
      this.stimulusGlobalUuid = stimulusGlobalUuid;
      this.answerId = answerId;
   }

   public final long getAnswerId() {
      return this.answerId;
   }

   public final String getStimulusUuid() {
      return this.stimulusUuid;
   }

   public String toString() {
      return "AddAnswerAction(stimulusUuid=" + this.stimulusUuid + ", stimulusGlobalUuid=" + this.stimulusGlobalUuid + ", answerId=" + this.answerId + ")";
   }

   public int hashCode() {
      String value = this.stimulusUuid;
      int hash = (value != null ? value.hashCode() : 0) * 31;
      value = this.stimulusGlobalUuid;
      // This expands to h(stimulusUuid) * 961 + h(stimulusGlobalUuid) * 31 +
      // Long.hashCode(answerId); for answerId 5 the last term is 5, because Long.hashCode folds
      // the upper 32 bits, which are zero here, into the lower.
      return (hash + (value != null ? value.hashCode() : 0)) * 31 + Long.hashCode(this.answerId);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AddAnswerAction3) {
            AddAnswerAction3 that = (AddAnswerAction3)other;
            if (Intrinsics.areEqual(this.stimulusUuid, that.stimulusUuid) && Intrinsics.areEqual(this.stimulusGlobalUuid, that.stimulusGlobalUuid) && this.answerId == that.answerId) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
