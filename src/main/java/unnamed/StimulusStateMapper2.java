/*
 * Converts a UI stimulus state into the domain stimulus state by passing its eleven values, from
 * id through date, to the domain constructor in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState;

public final class StimulusStateMapper2 implements Mapper<StimulusState, online.solvomex.domain.common.protocol.model.StimulusState> {
    @Override
    public online.solvomex.domain.common.protocol.model.StimulusState map(final StimulusState from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Argument order must match the domain constructor's parameters; swapping two ids of the
        // same type would still compile and mix them up.
        return new online.solvomex.domain.common.protocol.model.StimulusState(from.getId(), from.getProtocolId(), from.getStageId(), from.getPhaseId(), from.getStimulusId(), from.getStimulusUuid(), from.getStimulusGlobalUuid(), from.getFieldIndex(), from.isEnabled(), from.getAnswers(), from.getDate());
    }

}
