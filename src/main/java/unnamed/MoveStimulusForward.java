/*
 * Immutable phase action that asks to move one stimulus forward. The stimulus is named by its uuid
 * and its global uuid, and fieldIndex is an optional position. Equality, hash and string form
 * cover all three fields, so two instances with the same values are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MoveStimulusForward extends PhaseAction {
    public final Long fieldIndex;
    public final String stimulusGlobalUuid;
    public final String stimulusUuid;

    public MoveStimulusForward(final String stimulusUuid, final String stimulusGlobalUuid, final Long fieldIndex) {
        // Passes null to the PhaseAction constructor.
        super(null);
        // Both uuids must be non-null, or these checks throw. fieldIndex is not checked and may be
        // null.
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        Intrinsics.checkNotNullParameter(stimulusGlobalUuid, "stimulusGlobalUuid");
        this.stimulusUuid = stimulusUuid;
        this.stimulusGlobalUuid = stimulusGlobalUuid;
        this.fieldIndex = fieldIndex;
    }

    public Long getFieldIndex() {
        return this.fieldIndex;
    }

    public String getStimulusGlobalUuid() {
        return this.stimulusGlobalUuid;
    }

    public String getStimulusUuid() {
        return this.stimulusUuid;
    }

    public boolean equals(final Object other) {
        return this == other || (other instanceof MoveStimulusForward && Intrinsics.areEqual(this.stimulusUuid, ((MoveStimulusForward) other).stimulusUuid) && Intrinsics.areEqual(this.stimulusGlobalUuid, ((MoveStimulusForward) other).stimulusGlobalUuid) && Intrinsics.areEqual(this.fieldIndex, ((MoveStimulusForward) other).fieldIndex));
    }

    public int hashCode() {
        final String uuid = this.stimulusUuid;
        // Hash is (h(stimulusUuid)*31 + h(stimulusGlobalUuid))*31 + h(fieldIndex), with null as 0.
        // For hashes 1, 2 and 3 that gives (31+2)*31+3 = 1026.
        int uuidResult = (uuid != null ? uuid.hashCode() : 0) * 31;
        final String globalUuid = this.stimulusGlobalUuid;
        int globalUuidResult = (uuidResult + (globalUuid != null ? globalUuid.hashCode() : 0)) * 31;
        final Long index = this.fieldIndex;
        return globalUuidResult + (index != null ? index.hashCode() : 0);
    }

    public String toString() {
        return "MoveStimulusForward(stimulusUuid=" + this.stimulusUuid + ", stimulusGlobalUuid=" + this.stimulusGlobalUuid + ", fieldIndex=" + this.fieldIndex + ")";
    }
}
