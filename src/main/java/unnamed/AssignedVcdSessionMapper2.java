/*
 * Converts a domain AssignedVCDSession into the data-layer model of the same name, copying every
 * field and refusing a session without a day-session uuid.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedVCDSession;

public final class AssignedVcdSessionMapper2 implements Mapper<AssignedVCDSession, online.solvomex.data.protocol.model.AssignedVCDSession> {
    @Override
    public online.solvomex.data.protocol.model.AssignedVCDSession map(AssignedVCDSession from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String assignedDaySessionUuid = from.getAssignedDaySessionUuid();
        // Unlike the other fields, the day-session uuid is read into a local and passed to
        // Intrinsics.checkNotNull before construction.
        Intrinsics.checkNotNull(assignedDaySessionUuid);
        // Construction runs only after the check, so a null day-session uuid stops the mapping
        // with an exception instead of producing a data record without one; the other fields are
        // passed by position in the constructor's order.
        return new online.solvomex.data.protocol.model.AssignedVCDSession(from.getId(), from.getUuid(), from.getProtocolId(), from.getIndex(), from.getLevelUuid(), from.getGroupUuid(), assignedDaySessionUuid, from.getStartedAt(), from.getFinishedAt(), from.getTotalCount(), from.getPromptCount(), from.getHimselfCount());
    }
}
