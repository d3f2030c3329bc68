/*
 * Immutable value holder that joins one assigned stage, its list of stimuli and its checklist,
 * with equality, hashing and text built from all three fields. The constructor rejects null for
 * each of them, so the null branches in hashCode are never taken for instances made through it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import online.solvomex.data.protocol.model.AssignedSimpleVirtualStage;
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus;
import online.solvomex.data.protocol.model.Checklist;

public final class AssignedSimpleVirtualStageDetailed2 {
    public final AssignedSimpleVirtualStage assignedVirtualStage;
    public final List<AssignedSimpleVirtualStageStimulus> assignedVirtualStageStimuli;
    public final Checklist checklist;

    public AssignedSimpleVirtualStageDetailed2(AssignedSimpleVirtualStage assignedVirtualStage,
            List<AssignedSimpleVirtualStageStimulus> assignedVirtualStageStimuli, Checklist checklist) {
        // Each check throws before any field is set, and the exception names the offending
        // parameter.
        Intrinsics.checkNotNullParameter(assignedVirtualStage, "assignedVirtualStage");
        Intrinsics.checkNotNullParameter(assignedVirtualStageStimuli, "assignedVirtualStageStimuli");
        Intrinsics.checkNotNullParameter(checklist, "checklist");
        this.assignedVirtualStage = assignedVirtualStage;
        this.assignedVirtualStageStimuli = assignedVirtualStageStimuli;
        this.checklist = checklist;
    }

    public final AssignedSimpleVirtualStage getAssignedVirtualStage() {
        return assignedVirtualStage;
    }

    public final List<AssignedSimpleVirtualStageStimulus> getAssignedVirtualStageStimuli() {
        return assignedVirtualStageStimuli;
    }

    public final Checklist getChecklist() {
        return checklist;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; otherwise the other object must be an instance
        // of this class and match field by field.
        if (this != o) {
            if (o instanceof AssignedSimpleVirtualStageDetailed2) {
                AssignedSimpleVirtualStageDetailed2 other = (AssignedSimpleVirtualStageDetailed2) o;
                // Intrinsics.areEqual is a null-tolerant equals, so the stimuli lists are compared
                // element by element, as the List implementation defines.
                if (Intrinsics.areEqual(assignedVirtualStage, other.assignedVirtualStage)
                        && Intrinsics.areEqual(assignedVirtualStageStimuli, other.assignedVirtualStageStimuli)
                        && Intrinsics.areEqual(checklist, other.checklist)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AssignedSimpleVirtualStage stage = this.assignedVirtualStage;
        // The hash is ((h1 * 31) + h2) * 31 + h3; for field hashes 1, 2 and 3 that is (31 + 2) *
        // 31 + 3 = 1026, so equal objects hash alike, as equals requires.
        int result = (stage != null ? stage.hashCode() : 0) * 31;
        List<AssignedSimpleVirtualStageStimulus> stimuli = this.assignedVirtualStageStimuli;
        result = (result + (stimuli != null ? stimuli.hashCode() : 0)) * 31;
        Checklist list = this.checklist;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Each field is printed through its own toString, so the list shows its elements in order.
        return "AssignedSimpleVirtualStageDetailed(assignedVirtualStage=" + assignedVirtualStage
                + ", assignedVirtualStageStimuli=" + assignedVirtualStageStimuli
                + ", checklist=" + checklist + ")";
    }
}
