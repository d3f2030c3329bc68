/*
 * Converts a UI-layer assigned session stimulus state into the domain-layer model of the same
 * name, copying each field one to one without changing any value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTSessionStimulusState;

public final class AssignedDTTSessionStimulusStateMapper implements Mapper<AssignedDTTSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState> {
    @Override
    public online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState map(AssignedDTTSessionStimulusState from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Values are passed by position, so the order must match the domain constructor;
        // neighbouring parameters of the same type would be swapped without a compile error.
        return new online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState(from.getId(), from.getProtocolId(), from.getStageId(), from.getPhaseId(), from.getStimulusUuid(), from.getStimulusGlobalUuid(), from.getAssignedStageId(), from.getAssignedSessionUuid(), from.getFieldIndex(), from.isNew(), from.getMoveBack(), from.getMoveForward(), from.getCreatedAt());
    }
}
