/*
 * An action value carrying the UUID of a stimulus. Its equality, hash code and text form depend
 * only on that UUID.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SelectCriterion extends Action3
{
    public final String stimulusUuid;

    public SelectCriterion(String stimulusUuid)
    {
        super(null);
        // A null UUID throws here, before the field is assigned.
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        this.stimulusUuid = stimulusUuid;
    }

    public final String getStimulusUuid()
    {
        return this.stimulusUuid;
    }

    @Override
    public boolean equals(Object o)
    {
        // Identity short-circuits to true. Otherwise only another SelectCriterion with an equal
        // UUID matches.
        if (this != o) {
            if (o instanceof SelectCriterion) {
                SelectCriterion other = (SelectCriterion) o;
                if (Intrinsics.areEqual(stimulusUuid, other.stimulusUuid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        String stimulusUuid = this.stimulusUuid;
        return stimulusUuid != null ? stimulusUuid.hashCode() : 0;
    }

    @Override
    public String toString()
    {
        return "SelectCriterion(stimulusUuid=" + stimulusUuid + ")";
    }
}
