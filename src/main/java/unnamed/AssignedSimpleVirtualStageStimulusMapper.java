package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageStimulus;

/**
 * Mapping class for [AssignedSimpleVirtualStageStimulus].
 *
 * @see[Mapper]
 */
public final class AssignedSimpleVirtualStageStimulusMapper implements Mapper<AssignedSimpleVirtualStageStimulus, online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus> {
  @Override
  /**
   * Maps an [AssignedSimpleVirtualStageStimulus] to a [online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus].
   * @property from [AssignedSimpleVirtualStageStimulus] model from feature layer
   * @return [online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus] model for domain layer based on [from]
   */
  public online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus map(
      AssignedSimpleVirtualStageStimulus from) {
    // A null from throws before any mapping is done.
    Intrinsics.checkNotNullParameter(from, "from");
    // Arguments are positional: id, protocol id, assigned virtual stage uuid, stimulus uuid.
    // Swapping the two uuids would still compile.
    return new online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus(from.getId(),from.getProtocolId(),from.getAssignedVirtualStageUuid(),from.getStimulusUuid());
  }
}
