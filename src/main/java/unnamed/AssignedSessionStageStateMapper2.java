/*
 * Copies six values from a UI AssignedSessionStageState into a new domain object of the same name,
 * unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.protocol.model.AssignedSessionStageState;

/**
 * Converts the UI [AssignedSessionStageState] to the domain [AssignedSessionStageState]
 */
public final class AssignedSessionStageStateMapper2 implements Mapper<AssignedSessionStageState, online.solvomex.domain.common.protocol.model.AssignedSessionStageState> {
  @Override
  public online.solvomex.domain.common.protocol.model.AssignedSessionStageState map(AssignedSessionStageState from) {
    // A null from throws here before any field is read.
    Intrinsics.checkNotNullParameter(from, "from");
    // Positional order: id, protocol, stage, assigned stage, assigned session UUID, passed flag.
    return new online.solvomex.domain.common.protocol.model.AssignedSessionStageState(from.getId(), from.getProtocolId(), from.getStageId(), from.getAssignedStageId(), from.getAssignedSessionUuid(), from.isPassed());
  }
}
