/*
 * Value object describing the undo of one answer, keyed by stimulus uuid, global stimulus uuid and
 * an optional field index. Equality, hashing and toString all cover the three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UndoAnswerAction extends PhaseAction {
    /**
     * May be null: the constructor checks only the two uuids.
     */
    public final Long fieldIndex;
    public final String stimulusGlobalUuid;
    public final String stimulusUuid;

    public final Long getFieldIndex() {
        return this.fieldIndex;
    }

    public final String getStimulusUuid() {
        return this.stimulusUuid;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UndoAnswerAction) {
                UndoAnswerAction undoAnswerAction = (UndoAnswerAction) other;
                // Intrinsics.areEqual treats two nulls as equal, which matters for a null
                // fieldIndex.
                if (Intrinsics.areEqual(this.stimulusUuid, undoAnswerAction.stimulusUuid) && Intrinsics.areEqual(this.stimulusGlobalUuid, undoAnswerAction.stimulusGlobalUuid) && Intrinsics.areEqual(this.fieldIndex, undoAnswerAction.fieldIndex)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String uuid = this.stimulusUuid;
        int indexHash = 0;
        // Combines field hashes as ((uuid*31)+global)*31+index, with null counting as 0; e.g.
        // hashes 1 and 2 with a null index give (1*31+2)*31+0 = 1023.
        int uuidResult = (uuid != null ? uuid.hashCode() : 0) * 31;
        String globalUuid = this.stimulusGlobalUuid;
        int globalUuidResult = (uuidResult + (globalUuid != null ? globalUuid.hashCode() : 0)) * 31;
        Long index = this.fieldIndex;
        if (index != null) {
            indexHash = index.hashCode();
        }
        return globalUuidResult + indexHash;
    }

    public String toString() {
        return "UndoAnswerAction(stimulusUuid=" + this.stimulusUuid + ", stimulusGlobalUuid=" + this.stimulusGlobalUuid + ", fieldIndex=" + this.fieldIndex + ")";
    }

    public UndoAnswerAction(String stimulusUuid, String stimulusGlobalUuid, Long fieldIndex) {
        // The superclass gets null, as in the other PhaseAction subclass with a shared instance.
        super(null);
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        Intrinsics.checkNotNullParameter(stimulusGlobalUuid, "stimulusGlobalUuid");
        this.stimulusUuid = stimulusUuid;
        this.stimulusGlobalUuid = stimulusGlobalUuid;
        this.fieldIndex = fieldIndex;
    }
}
