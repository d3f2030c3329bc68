/*
 * Copies a domain assigned answer, field by field, into the UI layer's assigned answer model, with
 * no value converted or defaulted.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedAnswer;

public final class AssignedAnswerMapper implements Mapper<AssignedAnswer, online.solvomex.ui.screen.common.protocol.model.AssignedAnswer> {
    @Override
    public online.solvomex.ui.screen.common.protocol.model.AssignedAnswer map(AssignedAnswer from) {
        // A null argument throws here, naming the parameter "from", before any getter runs.
        Intrinsics.checkNotNullParameter(from, "from");
        // Arguments must follow the UI constructor's parameter order. Swapping two ids of the same
        // type would still compile but would mix their values.
        return new online.solvomex.ui.screen.common.protocol.model.AssignedAnswer(from.getId(), from.getUuid(), from.getProtocolId(), from.getStageId(), from.getPhaseId(), from.getStimulusUuid(), from.getStimulusGlobalUuid(), from.getFieldIndex(), from.getIterationIndex(), from.getIntervalId(), from.getAssignedStageId(), from.getAssignedSessionUuid(), from.getAssignedSimpleVirtualStageUuid(), from.getAnswerId(), from.getCreatedAt(), from.isAddedToDayMensuration());
    }
}
