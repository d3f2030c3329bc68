/*
 * Copies a domain simple-session stimulus state into the UI layer's model of the same name, one
 * field at a time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedSimpleSessionStimulusState;

public final class AssignedSimpleSessionStimulusStateMapper implements Mapper<AssignedSimpleSessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleSessionStimulusState> {
    @Override
    public online.solvomex.ui.screen.common.protocol.model.AssignedSimpleSessionStimulusState map(AssignedSimpleSessionStimulusState from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The isNew flag and the creation time pass through unchanged. The argument order has to
        // track the UI constructor's parameters exactly.
        return new online.solvomex.ui.screen.common.protocol.model.AssignedSimpleSessionStimulusState(from.getId(), from.getProtocolId(), from.getStageId(), from.getStimulusUuid(), from.getStimulusGlobalUuid(), from.getAssignedStageId(), from.getAssignedSessionUuid(), from.isNew(), from.getCreatedAt());
    }
}
