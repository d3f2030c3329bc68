/*
 * Copies a domain stimulus state into the data-layer class of the same name, passing id, protocol,
 * stage and phase ids, both stimulus uuids, answers, session uuid, field index and creation time
 * in constructor order; a null source throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState;

public final class AssignedDaySessionStimulusStateMapper2 implements Mapper<AssignedDaySessionStimulusState, online.solvomex.data.protocol.model.AssignedDaySessionStimulusState> {
    @Override
    public online.solvomex.data.protocol.model.AssignedDaySessionStimulusState map(final AssignedDaySessionStimulusState from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new online.solvomex.data.protocol.model.AssignedDaySessionStimulusState(from.getId(), from.getProtocolId(), from.getStageId(), from.getPhaseId(), from.getStimulusUuid(), from.getStimulusGlobalUuid(), from.getAnswers(), from.getAssignedDaySessionUuid(), from.getFieldIndex(), from.getCreatedAt());
    }
}
