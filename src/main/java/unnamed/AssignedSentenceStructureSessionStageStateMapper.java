/*
 * Converts a UI-layer sentence-structure stage state into the domain-layer model of the same name
 * by copying its nine fields unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureSessionStageState;

public final class AssignedSentenceStructureSessionStageStateMapper implements Mapper<AssignedSentenceStructureSessionStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStageState> {
  @Override
  public online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStageState map(
      AssignedSentenceStructureSessionStageState from) {
    // A null argument throws NullPointerException here, before any getter is read.
    Intrinsics.checkNotNullParameter(from, "from");
    // Arguments are positional, so their order must match the domain constructor's parameter list;
    // two swapped values of the same type would still compile.
    return new online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStageState(from.getId(),from.getProtocolId(),from.getAssignedProtocolId(),from.getStageId(),from.getAssignedStageId(),from.getAssignedSessionUuid(),from.isMastered(),from.getIndex(),from.getCreatedAt());
  }
}
