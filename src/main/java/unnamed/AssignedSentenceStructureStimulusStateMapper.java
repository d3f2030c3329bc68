/*
 * Converts the domain form of an assigned sentence-structure stimulus state into the data-layer
 * class of the same name, field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState;

public final class AssignedSentenceStructureStimulusStateMapper
        implements Mapper<AssignedSentenceStructureStimulusState,
        online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState> {

    @Override
    public online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState map(AssignedSentenceStructureStimulusState from) {
        // Passing null fails at once with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(from, "from");
        // Eight values are copied by position, so their order must match the data class
        // constructor; the mastered flag and creation time come last.
        return new online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState(
                from.getId(),
                from.getProtocolId(),
                from.getStageId(),
                from.getStimulusUuid(),
                from.getStimulusGlobalUuid(),
                from.getAssignedStageId(),
                from.isMastered(),
                from.getCreatedAt()
        );
    }
}
