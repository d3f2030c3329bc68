/*
 * Immutable pair of an Antecedent and its AntecedentType, with value equality over both fields, so
 * two instances holding equal parts compare equal and hash alike in sets and maps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.undesirablebehavior.model.Antecedent;
import online.solvomex.data.undesirablebehavior.model.AntecedentType;

public final class AntecedentDetailed2 {
    public final Antecedent antecedent;
    public final AntecedentType type;

    /**
     * Both arguments are rejected when null, which lets equals, hashCode and toString use the
     * fields without null checks.
     */
    public AntecedentDetailed2(Antecedent antecedent, AntecedentType type) {
        Intrinsics.checkNotNullParameter(antecedent, "antecedent");
        Intrinsics.checkNotNullParameter(type, "type");
        
        this.antecedent = antecedent;
        this.type = type;
    }

    public final Antecedent getAntecedent() {
        return this.antecedent;
    }

    public final AntecedentType getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AntecedentDetailed2 && Intrinsics.areEqual(this.antecedent, ((AntecedentDetailed2) other).antecedent) && Intrinsics.areEqual(this.type, ((AntecedentDetailed2) other).type);
    }

    public int hashCode() {
        int hash = this.antecedent.hashCode();
        // The result is 31 times the antecedent hash plus the type hash, which agrees with equals
        // because equals compares the same two fields.
        return 31 * hash + this.type.hashCode();
    }

    public String toString() {
        return "AntecedentDetailed(antecedent=" + this.antecedent + ", type=" + this.type + ")";
    }
}
