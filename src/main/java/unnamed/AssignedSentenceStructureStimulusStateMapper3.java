/*
 * Converts a domain-layer assigned sentence-structure stimulus state into the UI-layer model of
 * the same name by copying eight fields, including the mastered flag, in constructor order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState;

public final class AssignedSentenceStructureStimulusStateMapper3 implements Mapper<AssignedSentenceStructureStimulusState, online.solvomex.ui.screen.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState> {
    @Override
    public online.solvomex.ui.screen.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState map(AssignedSentenceStructureStimulusState from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Arguments are positional, so the UI constructor's parameter order must match; if two
        // neighbouring parameters share a type, a mismatch still compiles.
        return new online.solvomex.ui.screen.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState(from.getId(), from.getProtocolId(), from.getStageId(), from.getStimulusUuid(), from.getStimulusGlobalUuid(), from.getAssignedStageId(), from.isMastered(), from.getCreatedAt());
    }
}
