/*
 * Converts a domain-layer AssignedDTTDaySessionStimulusState into the data-layer class of the same
 * simple name, copying all thirteen getter values one to one with no conversion.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedDTTDaySessionStimulusState;

public final class AssignedDttDaySessionStimulusStateMapper2 implements Mapper<AssignedDTTDaySessionStimulusState, online.solvomex.data.protocol.model.AssignedDTTDaySessionStimulusState> {
   @Override
   public online.solvomex.data.protocol.model.AssignedDTTDaySessionStimulusState map(AssignedDTTDaySessionStimulusState from) {
      // A null input throws here, naming the parameter, before any getter runs.
      Intrinsics.checkNotNullParameter(from, "from");
      // The arguments are positional, so their order must match the data class constructor
      // exactly; a swap of two values of the same type would still compile.
      return new online.solvomex.data.protocol.model.AssignedDTTDaySessionStimulusState(from.getId(), from.getProtocolId(), from.getStageId(), from.getPhaseId(), from.getStimulusUuid(), from.getStimulusGlobalUuid(), from.getAssignedDaySessionUuid(), from.getFieldIndex(), from.getAnswers(), from.getTotalCount(), from.getHimselfCount(), from.isMastered(), from.getCreatedAt());
   }
}
