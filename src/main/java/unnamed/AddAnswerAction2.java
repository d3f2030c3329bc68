/*
 * Immutable action that records an answer for one stimulus, identified by a stimulus uuid and a
 * global stimulus uuid, together with the answer id. Equality, hashing and the string form all use
 * these three fields, so two actions with the same values count as the same action.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Adds stimulus answer.
 */
public final class AddAnswerAction2 extends ChecklistAnswerState {

    public final String stimulusUuid;

    public final String stimulusGlobalUuid;
    public final long answerId;

    /**
     * The third argument is stored as answerId. Both strings are checked first, so a null throws
     * before any field is set.
     */
    public AddAnswerAction2(@NonNull String stimulusUuid, @NonNull String stimulusGlobalUuid, long answerState) {
        super(null);
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        Intrinsics.checkNotNullParameter(stimulusGlobalUuid, "stimulusGlobalUuid");
        this.stimulusUuid = stimulusUuid;
        this.stimulusGlobalUuid = stimulusGlobalUuid;
        this.answerId = answerState;
    }

    public final long getAnswerId() {
        return this.answerId;
    }

    @NonNull
    public final String getStimulusGlobalUuid() {
        return this.stimulusGlobalUuid;
    }

    @NonNull
    public final String getStimulusUuid() {
        return this.stimulusUuid;
    }

    @Override
    public boolean equals(Object other) {
        // A reference to itself is equal at once. Otherwise the other object must be an
        // AddAnswerAction2 that matches all three fields, and any other type, null included, gives
        // false.
        if (this != other) {
            if (other instanceof AddAnswerAction2) {
                AddAnswerAction2 action = (AddAnswerAction2)other;
                if (Intrinsics.areEqual(this.stimulusUuid, action.stimulusUuid)
                        && Intrinsics.areEqual(this.stimulusGlobalUuid, action.stimulusGlobalUuid)
                        && this.answerId == action.answerId) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String uuid = this.stimulusUuid;
        // Combines the fields as (h(stimulusUuid) * 31 + h(stimulusGlobalUuid)) * 31 +
        // Long.hashCode(answerId), over the same fields equals compares, so equal actions hash
        // alike.
        int result = (uuid != null ? uuid.hashCode() : 0) * 31;
        uuid = this.stimulusGlobalUuid;
        result = (result + (uuid != null ? uuid.hashCode() : 0)) * 31;
        return result + Long.hashCode(this.answerId);
    }


    @NonNull
    @Override
    public String toString() {
        // The label reads AddAnswerAction, not the class name.
        return "AddAnswerAction(stimulusUuid=" + this.stimulusUuid + ", stimulusGlobalUuid=" + this.stimulusGlobalUuid + ", answerId=" + this.answerId + ")";
    }
}
