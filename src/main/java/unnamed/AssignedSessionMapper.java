/*
 * Converts a data-layer AssignedSession into the domain-layer AssignedSession by copying each
 * field into the domain constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.model.AssignedSession;

public final class AssignedSessionMapper implements Mapper<AssignedSession, online.solvomex.domain.common.protocol.model.AssignedSession> {
    @Override
    public online.solvomex.domain.common.protocol.model.AssignedSession map(AssignedSession from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The domain constructor takes these values by position, so the order of the getters here
        // must match its parameter order.
        return new online.solvomex.domain.common.protocol.model.AssignedSession(from.getId(), from.getUuid(), from.getProtocolId(), from.getStageId(), from.getPhaseId(), from.getAssignedStageId(), from.getAssignedDaySessionUuid(), from.getAssignedSimpleVirtualStageUuid(), from.getIndex(), from.getStartedAt(), from.getFinishedAt(), from.isCompleted(), from.isSynchronized());
    }
}
