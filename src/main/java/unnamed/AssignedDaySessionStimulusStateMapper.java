package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState;

/**
 * Mapping class for [AssignedDaySessionStimulusState].
 *
 * @see[Mapper]
 */
public final class AssignedDaySessionStimulusStateMapper implements Mapper<AssignedDaySessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState> {
  @Override
  /**
   * Maps an [AssignedDaySessionStimulusState] to a [online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState].
   * @property from [AssignedDaySessionStimulusState] model from feature layer
   * @return [online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState] model for domain layer based on [from]
   */
  public online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState map(
      AssignedDaySessionStimulusState from) {
    // A null from throws at once, before any getter is called.
    Intrinsics.checkNotNullParameter(from, "from");
    // Arguments are positional. Several are ids or uuids, so swapping two of the same type would
    // compile and silently mix up the values.
    return new online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState(from.getId(), from.getProtocolId(), from.getStageId(), from.getPhaseId(), from.getStimulusUuid(), from.getStimulusGlobalUuid(), from.getAnswers(), from.getAssignedDaySessionUuid(), from.getFieldIndex(), from.getCreatedAt());
  }
}
