/*
 * Converts a domain-layer assigned session into the UI-layer model of the same name by copying all
 * twelve fields unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedVCDSession;

public final class AssignedVCDSessionMapper implements Mapper<AssignedVCDSession, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSession> {
  @Override
  public online.solvomex.ui.screen.common.protocol.model.AssignedVCDSession map(
      AssignedVCDSession from) {
    Intrinsics.checkNotNullParameter(from, "from");
    // Positional copy: the order of these twelve getters must match the UI constructor's
    // parameters, including the three counts at the end.
    return new online.solvomex.ui.screen.common.protocol.model.AssignedVCDSession(from.getId(),from.getUuid(),from.getProtocolId(),from.getIndex(),from.getLevelUuid(),from.getGroupUuid(),from.getAssignedDaySessionUuid(),from.getStartedAt(),from.getFinishedAt(),from.getTotalCount(),from.getPromptCount(),from.getHimselfCount());
  }
}
