/*
 * Converts a UI AssignedStimulus to the domain AssignedStimulus by passing all fourteen of its
 * getter values, unchanged, to the domain constructor.
 */
package unnamed;

import online.solvomex.ui.screen.common.protocol.model.AssignedStimulus;

public final class AssignedStimulusMapper4 implements Mapper<AssignedStimulus, online.solvomex.domain.common.protocol.model.AssignedStimulus> {
  @Override
  public online.solvomex.domain.common.protocol.model.AssignedStimulus map(AssignedStimulus from) {
    // Arguments are positional, so this call must follow the order of the domain constructor's
    // parameters.
    return new online.solvomex.domain.common.protocol.model.AssignedStimulus(from.getId(), from.getProtocolId(), from.getStageId(), from.getPhaseId(), from.getStimulusId(), from.getStimulusUuid(), from.getAssignedStageId(), from.getAssignedSessionUuid(), from.getFieldIndex(), from.getIntervalId(), from.getVirtualStageId(), from.getIndex(), from.getAnswerId(), from.isAddedToDayMensuration());
  }
}
