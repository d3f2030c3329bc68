/*
 * Converts a data-layer AssignedVCDSession into its domain counterpart by passing every getter,
 * positionally, to the domain constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.model.AssignedVCDSession;

public final class AssignedVcdSessionMapper implements Mapper<AssignedVCDSession, online.solvomex.domain.common.protocol.model.AssignedVCDSession> {

    @Override
    public online.solvomex.domain.common.protocol.model.AssignedVCDSession map(AssignedVCDSession assignedVCDSession) {
        // Throws when the source is null, naming it "from".
        Intrinsics.checkNotNullParameter(assignedVCDSession, "from");
        // Positional arguments: the three count getters come last, so their order must match the
        // domain constructor exactly.
        return new online.solvomex.domain.common.protocol.model.AssignedVCDSession(assignedVCDSession.getId(), assignedVCDSession.getUuid(), assignedVCDSession.getProtocolId(), assignedVCDSession.getIndex(), assignedVCDSession.getLevelUuid(), assignedVCDSession.getGroupUuid(), assignedVCDSession.getAssignedDaySessionUuid(), assignedVCDSession.getStartedAt(), assignedVCDSession.getFinishedAt(), assignedVCDSession.getTotalCount(), assignedVCDSession.getPromptCount(), assignedVCDSession.getHimselfCount());
    }
}
