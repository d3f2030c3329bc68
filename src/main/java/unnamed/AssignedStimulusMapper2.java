/*
 * Converts a domain-layer assigned stimulus into its data-layer counterpart, copying all fourteen
 * fields by position.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedStimulus;

public final class AssignedStimulusMapper2 implements Mapper<AssignedStimulus, online.solvomex.data.protocol.model.AssignedStimulus> {
  @Override
  public online.solvomex.data.protocol.model.AssignedStimulus map(AssignedStimulus from) {
    Intrinsics.checkNotNullParameter(from, "from");
    // The order must track the data-layer constructor exactly, ending with the boolean
    // day-mensuration flag.
    return new online.solvomex.data.protocol.model.AssignedStimulus(
        from.getId(), from.getProtocolId(), from.getStageId(), from.getPhaseId(), from.getStimulusId(), from.getStimulusUuid(), from.getAssignedStageId(), from.getAssignedSessionUuid(), from.getFieldIndex(), from.getIntervalId(), from.getVirtualStageId(), from.getIndex(), from.getAnswerId(), from.isAddedToDayMensuration());
  }
}
