/*
 * Immutable pair of a consequence and its type with value equality: two pairs are equal when both
 * parts are equal, and the hash and text forms are built from the same two parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.undesirablebehavior.model.Consequence;
import online.solvomex.data.undesirablebehavior.model.ConsequenceType;

public final class ConsequenceWithType {
    public final Consequence consequence;
    public final ConsequenceType type;

    /**
     * Both parts are null-checked here, so objects built by this constructor never hold null
     * fields.
     */
    public ConsequenceWithType(Consequence consequence, ConsequenceType type) {
        Intrinsics.checkNotNullParameter(consequence, "consequence");
        Intrinsics.checkNotNullParameter(type, "type");
        this.consequence = consequence;
        this.type = type;
    }

    public final Consequence getConsequence() {
        return this.consequence;
    }

    public final ConsequenceType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; a null or non-pair argument falls through to false.
        if (this != other) {
            if (other instanceof ConsequenceWithType) {
                ConsequenceWithType consequenceWithType = (ConsequenceWithType) other;
                if (Intrinsics.areEqual(this.consequence, consequenceWithType.consequence) && Intrinsics.areEqual(this.type, consequenceWithType.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Consequence consequence = this.consequence;
        int i = 0;
        // Combines as 31 * hash(consequence) + hash(type); for example, part hashes 2 and 5 give
        // 67. A missing part counts as 0.
        int result = (consequence != null ? consequence.hashCode() : 0) * 31;
        ConsequenceType consequenceType = this.type;
        if (consequenceType != null) {
            i = consequenceType.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        // Printed under the label ConsequenceDetailed, e.g. ConsequenceDetailed(consequence=...,
        // type=...).
        return "ConsequenceDetailed(consequence=" + this.consequence + ", type=" + this.type + ")";
    }
}
