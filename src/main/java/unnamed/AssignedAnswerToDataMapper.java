/*
 * Converts a domain-layer assigned answer into the data-layer assigned answer by copying each
 * field one-to-one, with no conversion or validation of any value.
 */
package unnamed;

import online.solvomex.domain.common.protocol.model.AssignedAnswer;

public final class AssignedAnswerToDataMapper implements Mapper<AssignedAnswer, online.solvomex.data.protocol.model.AssignedAnswer> {
   @Override
   public online.solvomex.data.protocol.model.AssignedAnswer map(AssignedAnswer from) {
      // Values are passed by position, so the order here must match the data-layer constructor's
      // parameters; swapping two ids of the same type would still compile.
      return new online.solvomex.data.protocol.model.AssignedAnswer(from.getId(), from.getUuid(),
            from.getProtocolId(), from.getStageId(), from.getPhaseId(), from.getStimulusUuid(),
            from.getStimulusGlobalUuid(), from.getFieldIndex(), from.getIterationIndex(), from.getIntervalId(),
            from.getAssignedStageId(), from.getAssignedSessionUuid(), from.getAssignedSimpleVirtualStageUuid(),
            from.getAnswerId(), from.getCreatedAt(), from.isAddedToDayMensuration());
   }
}
