/*
 * Converts a domain-layer AssignedSimpleSessionStimulusState into the same-named data-layer class,
 * passing all nine getter values through unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedSimpleSessionStimulusState;

public final class AssignedSimpleSessionStimulusStateMapper2 implements Mapper<AssignedSimpleSessionStimulusState, online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState> {
   @Override
   public online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState map(AssignedSimpleSessionStimulusState from) {
      Intrinsics.checkNotNullParameter(from, "from");
      // The order is positional and must follow the data class constructor; unlike the day-session
      // mapper, this one carries no phase, answers or count values.
      return new online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState(from.getId(), from.getProtocolId(), from.getStageId(), from.getStimulusUuid(), from.getStimulusGlobalUuid(), from.getAssignedStageId(), from.getAssignedSessionUuid(), from.isNew(), from.getCreatedAt());
   }
}
