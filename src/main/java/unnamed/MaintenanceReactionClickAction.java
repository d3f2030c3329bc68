/*
 * Value holder built on ItemBase that carries an answer id, an interval id and a stimulus uuid.
 * Its equality, hash code and text form are defined over exactly those three fields, so two
 * instances with the same values compare equal and hash alike.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceReactionClickAction extends ItemBase {

    /**
     * Answer id.
     */
    public final long answerId;

    /**
     * Interval id.
     */
    public final long intervalId;

    /**
     * Stimulus uuid.
     */
    public final String stimulusUuid;

    /**
     * Default constructor.
     *
     * @param answerId      answer id
     * @param intervalId    interval id
     * @param stimulusUuid  stimulus uuid
     */
    public MaintenanceReactionClickAction(long answerId, long intervalId,
                                          @NonNull String stimulusUuid) {

        // ItemBase always receives null from this type.
        super(null);

        this.answerId = answerId;
        this.intervalId = intervalId;
        this.stimulusUuid = stimulusUuid;
    }

    /**
     * Yields answer id.
     *
     * @return  answer id
     */
    public final long getAnswerId() {
        return this.answerId;
    }

    /**
     * Yields interval id.
     *
     * @return  interval id
     */
    public final long getIntervalId() {
        return this.intervalId;
    }

    /**
     * Yields stimulus uuid.
     *
     * @return stimulus uuid
     */
    @NonNull
    public final String getStimulusUuid() {
        return this.stimulusUuid;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The same instance is equal at once. Otherwise the object is equal only to another
        // MaintenanceReactionClickAction with both ids equal and an equal uuid, where
        // Intrinsics.areEqual also treats two nulls as equal.
        if (this != o) {
            if (o instanceof MaintenanceReactionClickAction) {
                MaintenanceReactionClickAction  reactionClickAction = (MaintenanceReactionClickAction)o;
                if (answerId == reactionClickAction.answerId && intervalId == reactionClickAction.intervalId && Intrinsics.areEqual(stimulusUuid, reactionClickAction.stimulusUuid)) {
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
        // Computes (h(answerId) * 31 + h(intervalId)) * 31 + uuid hash. For example, answerId 1,
        // intervalId 2 and uuid "a" (hash 97) give 33 * 31 + 97 = 1120.
        int result = Long.hashCode(answerId);
        result = result * 31 + Long.hashCode(intervalId);
        String uuid = stimulusUuid;
        // A null uuid hashes to 0 instead of throwing.
        result = result * 31 + (uuid != null ? uuid.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Yields, for example, MaintenanceReactionClickAction(answerId=1, intervalId=2,
        // stimulusUuid=a).
        return "MaintenanceReactionClickAction(answerId=" +
                answerId +
                ", intervalId=" +
                intervalId +
                ", stimulusUuid=" +
                stimulusUuid +
                ")";
    }
}
