/*
 * Immutable value pair of a ConsequenceInBehavior and its ConsequenceInBehaviorType, with equals,
 * hashCode and toString built from both fields. The constructor rejects null for either argument,
 * and the two final fields are the only state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehavior;
import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType;

public final class ConsequenceInBehaviorDetailed2 {

    public final ConsequenceInBehavior consequence;
    public final ConsequenceInBehaviorType type;

    public ConsequenceInBehaviorDetailed2(ConsequenceInBehavior consequenceInBehavior,
                                          ConsequenceInBehaviorType type) {
        // Both checks throw NullPointerException naming the parameter before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(consequenceInBehavior, "consequenceInBehavior");
        Intrinsics.checkNotNullParameter(type, "type");
        consequence = consequenceInBehavior;
        this.type = type;
    }

    public final ConsequenceInBehavior getConsequenceInBehavior() {
        return consequence;
    }

    public final ConsequenceInBehaviorType getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be this class with
        // both fields equal under null-aware Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof ConsequenceInBehaviorDetailed2) {
                ConsequenceInBehaviorDetailed2 detailed = (ConsequenceInBehaviorDetailed2) other;
                if (Intrinsics.areEqual(consequence, detailed.consequence) && Intrinsics.areEqual(type, detailed.type)) {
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
        ConsequenceInBehavior consequence = this.consequence;
        int typeHash = 0;
        int consequenceHash = consequence != null ? consequence.hashCode() : 0;

        // Combines as consequenceHash * 31 + typeHash, with nulls counting as 0; for example,
        // hashes 2 and 5 give 2 * 31 + 5 = 67. Equal pairs therefore give equal hashes, matching
        // equals.
        int result = consequenceHash * 31;
        ConsequenceInBehaviorType type = this.type;
        if (type != null) {
            typeHash = type.hashCode();
        }

        return result + typeHash;
    }

    @Override
    public String toString() {
        return "ConsequenceInBehaviorDetailed(consequenceInBehavior=" + consequence + ", type=" + type + ")";
    }
}
