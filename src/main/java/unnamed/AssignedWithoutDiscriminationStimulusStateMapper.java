/*
 * Copies a domain-layer AssignedWithoutDiscriminationStimulusState into the UI-layer class of the
 * same name, field for field with no conversion.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.pecs.withoutdiscrimination.AssignedWithoutDiscriminationStimulusState;

/**
 * A mapper for converting between the two representations of a {@link AssignedWithoutDiscriminationStimulusState}
 * object.
 */
public final class AssignedWithoutDiscriminationStimulusStateMapper implements
        Mapper<AssignedWithoutDiscriminationStimulusState,
                online.solvomex.ui.screen.common.protocol.model.pecs.withoutdiscrimination
                .AssignedWithoutDiscriminationStimulusState> {
    @Override
    public online.solvomex.ui.screen.common.protocol.model.pecs.withoutdiscrimination
            .AssignedWithoutDiscriminationStimulusState map(AssignedWithoutDiscriminationStimulusState from) {
        // A null source fails here with NullPointerException rather than inside a getter.
        Intrinsics.checkNotNullParameter(from, "from");

        // Values go in getter order: id, protocol id, stage id, stimulus uuid, global uuid,
        // assigned stage id, mastered flag, creation time; the UI constructor must take them in
        // that sequence.
        return new online.solvomex.ui.screen.common.protocol.model.pecs.withoutdiscrimination
                .AssignedWithoutDiscriminationStimulusState(from.getId(), from.getProtocolId(), from.getStageId(), from
                .getStimulusUuid(), from.getStimulusGlobalUuid(), from.getAssignedStageId(), from.isMastered(), from
                .getCreatedAt());
    }
}
