/*
 * Converts a domain AssignedDTTDaySessionStimulusState into the UI model of the same name by
 * copying thirteen values across unchanged, with no lookups or conversions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedDTTDaySessionStimulusState;

public final class AssignedDttDaySessionStimulusStateMapper implements Mapper<AssignedDTTDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState> {
    @Override
    public online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState map(AssignedDTTDaySessionStimulusState from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Arguments are positional, so they must follow the UI constructor's parameter order; the
        // answers value is handed over as the getter returns it, and this mapper makes no copy of
        // it.
        return new online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState(from.getId(),
                from.getProtocolId(),
                from.getStageId(),
                from.getPhaseId(),
                from.getStimulusUuid(),
                from.getStimulusGlobalUuid(),
                from.getAssignedDaySessionUuid(),
                from.getFieldIndex(),
                from.getAnswers(),
                from.getTotalCount(),
                from.getHimselfCount(),
                from.isMastered(),
                from.getCreatedAt());
    }
}
