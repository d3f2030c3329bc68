/*
 * Copies thirteen values from a domain AssignedDTTSessionStimulusState into a new UI object of the
 * same name, one to one, with no conversion or defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState;

/**
 * Converts the domain [AssignedDTTSessionStimulusState] to the UI [AssignedDTTSessionStimulusState]
 */
public final class AssignedDttSessionStimulusStateMapper implements Mapper<AssignedDTTSessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedDTTSessionStimulusState> {
  @Override
  public online.solvomex.ui.screen.common.protocol.model.AssignedDTTSessionStimulusState map(AssignedDTTSessionStimulusState from) {
    // Throws before any getter runs if from is null.
    Intrinsics.checkNotNullParameter(from, "from");
    // Arguments are positional: id, protocol, stage, phase, both stimulus UUIDs, assigned stage,
    // assigned session, field index, new flag, move back, move forward, creation time. Reordering
    // either side would silently swap values of the same type.
    return new online.solvomex.ui.screen.common.protocol.model.AssignedDTTSessionStimulusState(from.getId(), from.getProtocolId(), from.getStageId(), from.getPhaseId(), from.getStimulusUuid(), from.getStimulusGlobalUuid(), from.getAssignedStageId(), from.getAssignedSessionUuid(), from.getFieldIndex(), from.isNew(), from.getMoveBack(), from.getMoveForward(), from.getCreatedAt());
  }
}
