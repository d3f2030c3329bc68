package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The stimulus's last answer of the session is taken back (its row's undo button,
 * MaintenanceStimulusViewHolder); PhaseViewModel2 removes it with its day and interval states.
 */
public final class AddStimulusEvent extends ChecklistAnswerState {
    public final String stimulusUuid;
    public final String stimulusGlobalUuid;
    public final Long fieldIndex;

    public AddStimulusEvent(String stimulusUuid, String stimulusGlobalUuid, Long fieldIndex) {
        super(null);
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        Intrinsics.checkNotNullParameter(stimulusGlobalUuid, "stimulusGlobalUuid");
        this.stimulusUuid = stimulusUuid;
        this.stimulusGlobalUuid = stimulusGlobalUuid;
        this.fieldIndex = fieldIndex;
    }

    /** The form with defaults: bit 2 of mask leaves the field index out. */
    public AddStimulusEvent(String stimulusUuid, String stimulusGlobalUuid, Long fieldIndex, int mask, DefaultConstructorMarker marker) {
        this(stimulusUuid, stimulusGlobalUuid, (mask & 4) != 0 ? null : fieldIndex);
    }

    public final String getStimulusUuid() {
        return stimulusUuid;
    }

    public final String getStimulusGlobalUuid() {
        return stimulusGlobalUuid;
    }
}
