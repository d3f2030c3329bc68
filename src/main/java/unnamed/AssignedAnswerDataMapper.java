/*
 * Converts a data-layer AssignedAnswer into the domain AssignedAnswer by passing each of its
 * getters, in order, to the domain constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.model.AssignedAnswer;

public final class AssignedAnswerDataMapper implements Mapper<AssignedAnswer, online.solvomex.domain.common.protocol.model.AssignedAnswer> {

    @Override
    public online.solvomex.domain.common.protocol.model.AssignedAnswer map(AssignedAnswer assignedAnswer) {
        // Throws if the source is null, naming the parameter "from".
        Intrinsics.checkNotNullParameter(assignedAnswer, "from");
        // Arguments are positional; several ids and uuids share a type, so reordering them would
        // still compile but swap values.
        return new online.solvomex.domain.common.protocol.model.AssignedAnswer(assignedAnswer.getId(), assignedAnswer.getUuid(), assignedAnswer.getProtocolId(), assignedAnswer.getStageId(), assignedAnswer.getPhaseId(), assignedAnswer.getStimulusUuid(), assignedAnswer.getStimulusGlobalUuid(), assignedAnswer.getFieldIndex(), assignedAnswer.getIterationIndex(), assignedAnswer.getIntervalId(), assignedAnswer.getAssignedStageId(), assignedAnswer.getAssignedSessionUuid(), assignedAnswer.getAssignedSimpleVirtualStageUuid(), assignedAnswer.getAnswerId(), assignedAnswer.getCreatedAt(), assignedAnswer.isAddedToDayMensuration());
    }
}
