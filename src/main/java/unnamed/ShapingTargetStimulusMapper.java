/*
 * Maps a domain shaping target stimulus to its data-layer counterpart by copying its fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.ShapingTargetStimulus;

public final class ShapingTargetStimulusMapper implements Mapper<ShapingTargetStimulus, online.solvomex.data.protocol.model.ShapingTargetStimulus> {
    @Override
    public online.solvomex.data.protocol.model.ShapingTargetStimulus map(ShapingTargetStimulus from) {
        Intrinsics.checkNotNullParameter(from, "from");

        // Copies the id, protocol id, stage id, stimulus UUID and mastered flag, in that argument
        // order.
        return new online.solvomex.data.protocol.model.ShapingTargetStimulus(
            from.getId(),
            from.getProtocolId(),
            from.getStageId(),
            from.getStimulusUuid(),
            from.isMastered()
        );
    }
}
