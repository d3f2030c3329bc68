/*
 * Converts a domain-layer sentence-structure day-session stimulus state into the UI-layer model of
 * the same name, copying each field one to one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState;

public final class AssignedSentenceStructureDaySessionStimulusStateUiMapper implements Mapper<AssignedSentenceStructureDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState> {
   @Override
   public online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState map(AssignedSentenceStructureDaySessionStimulusState from) {
      Intrinsics.checkNotNullParameter(from, "from");
      // Values pass straight through in constructor order: id, day-session uuid, stimulus uuid,
      // the mastered and outdated flags, answers, then creation time.
      return new online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState(from.getId(), from.getAssignedDaySessionUuid(), from.getStimulusUuid(), from.isMastered(), from.isOutdated(), from.getAnswers(), from.getCreatedAt());
   }
}
