/*
 * Converts a domain StimulusState into the data-layer StimulusState by copying every field. A null
 * input is rejected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.StimulusState;

public final class StimulusStateMapper3 implements Mapper<StimulusState, online.solvomex.data.protocol.model.StimulusState> {
    @Override
    public online.solvomex.data.protocol.model.StimulusState map(StimulusState from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Arguments are positional and must follow the data constructor's order. Swapping two
        // neighboring ids of the same type would still compile and silently corrupt the mapping.
        return new online.solvomex.data.protocol.model.StimulusState(
                from.getId(),
                from.getProtocolId(),
                from.getStageId(),
                from.getPhaseId(),
                from.getStimulusId(),
                from.getStimulusUuid(),
                from.getStimulusGlobalUuid(),
                from.getFieldIndex(),
                from.isEnabled(),
                from.getAnswers(),
                from.getDate()
        );
    }
}
