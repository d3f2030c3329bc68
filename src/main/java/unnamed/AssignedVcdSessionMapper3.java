/*
 * Copies a UI-layer VCD session into the domain-layer model of the same name, passing its twelve
 * values through unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSession;

public final class AssignedVcdSessionMapper3 implements Mapper<AssignedVCDSession, online.solvomex.domain.common.protocol.model.AssignedVCDSession>
{
    @Override
    public online.solvomex.domain.common.protocol.model.AssignedVCDSession map(final AssignedVCDSession assignedVCDSession) {
        Intrinsics.checkNotNullParameter((Object)assignedVCDSession, "from");
        // Positional order matters: the three trailing counts go in as total, prompt, then
        // himself, and the two timestamps as started before finished.
        return new online.solvomex.domain.common.protocol.model.AssignedVCDSession(assignedVCDSession.getId(), assignedVCDSession.getUuid(), assignedVCDSession.getProtocolId(), assignedVCDSession.getIndex(), assignedVCDSession.getLevelUuid(), assignedVCDSession.getGroupUuid(), assignedVCDSession.getAssignedDaySessionUuid(), assignedVCDSession.getStartedAt(), assignedVCDSession.getFinishedAt(), assignedVCDSession.getTotalCount(), assignedVCDSession.getPromptCount(), assignedVCDSession.getHimselfCount());
    }
}
