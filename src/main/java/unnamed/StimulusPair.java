/*
 * Pairs a GroupStimulus with a Stimulus in two late-set fields, with equality and hashing over
 * both values. Reading either field through its getter, or hashing, throws an
 * uninitialized-property exception while that field is still null instead of returning null. Both
 * fields must therefore be set before the pair is read or hashed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

import online.solvomex.data.protocol.model.GroupStimulus;
import online.solvomex.data.protocol.model.Stimulus;

public final class StimulusPair {

    public GroupStimulus groupStimulus;
    public Stimulus stimulus;

    public final GroupStimulus getGroupStimulus() {
        GroupStimulus groupStimulus = this.groupStimulus;
        if (groupStimulus != null) {
            return groupStimulus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("groupStimulus");
        // Unreachable after the throw above; it only tells the compiler the method cannot complete
        // normally.
        throw null;
    }

    public final Stimulus getStimulus() {
        Stimulus stimulus = this.stimulus;
        if (stimulus != null) {
            return stimulus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stimulus");
        throw null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Because the identity and type checks come first, a pair with unset fields still equals
        // itself and differs from non-pairs without throwing.
        if (!(other instanceof StimulusPair)) {
            return false;
        }
        // A null groupStimulus on either side throws. The stimulus fields are checked only once
        // the groups are equal, so differing groups return false even if a stimulus is unset.
        GroupStimulus groupStimulus = this.groupStimulus;
        if (groupStimulus != null) {
            StimulusPair stimulusPair = (StimulusPair) other;
            GroupStimulus otherGroupStimulus = stimulusPair.groupStimulus;
            if (otherGroupStimulus != null) {
                if (!Intrinsics.areEqual(groupStimulus, otherGroupStimulus)) {
                    return false;
                }
                Stimulus stimulus = this.stimulus;
                if (stimulus != null) {
                    Stimulus otherStimulus = stimulusPair.stimulus;
                    if (otherStimulus != null) {
                        return Intrinsics.areEqual(stimulus, otherStimulus);
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("stimulus");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("stimulus");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("groupStimulus");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("groupStimulus");
        throw null;
    }

    @Override
    public int hashCode() {
        // Hashes the group first and the stimulus second, the same fields equals compares, so
        // equal pairs hash alike.
        Object[] objArr = new Object[2];
        GroupStimulus groupStimulus = this.groupStimulus;
        if (groupStimulus != null) {
            objArr[0] = groupStimulus;
            Stimulus stimulus = this.stimulus;
            if (stimulus != null) {
                objArr[1] = stimulus;
                return Objects.hash(objArr);
            }
            Intrinsics.throwUninitializedPropertyAccessException("stimulus");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("groupStimulus");
        throw null;
    }
}
