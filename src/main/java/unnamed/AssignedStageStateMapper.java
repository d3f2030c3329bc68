/*
 * Converts a data-layer assigned sentence-structure stage state into the domain-layer class of the
 * same name, copying every field one to one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStageState;

public final class AssignedStageStateMapper implements Mapper<AssignedSentenceStructureSessionStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStageState> {
  @Override
  public online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStageState map(AssignedSentenceStructureSessionStageState from) {
    // Rejects a null input with an exception naming the parameter, before any getter runs.
    Intrinsics.checkNotNullParameter(from, "from");
    // Fields are passed by position, so their order must follow the domain constructor's parameter
    // order.
    return new online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStageState(
        from.getId(), from.getProtocolId(), from.getAssignedProtocolId(), from.getStageId(), from.getAssignedStageId(), from.getAssignedSessionUuid(), from.isMastered(), from.getIndex(), from.getCreatedAt());
  }
}
