/*
 * Converts a UI Stimulus back into the domain Stimulus by copying its fields in constructor order;
 * a null input throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.protocol.model.Stimulus;

public final class UiStimulusToDomainMapper implements Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus> {
    @Override
    public online.solvomex.domain.common.protocol.model.Stimulus map(Stimulus from) {
        Intrinsics.checkNotNullParameter(from, "from");
        
        return new online.solvomex.domain.common.protocol.model.Stimulus(
                from.getId(),
                from.getUuid(),
                from.getServerId(),
                null,
                from.getGlobalUuid(),
                from.getProtocolId(),
                from.getStageId(),
                from.getPhaseId(),
                from.getIndex(),
                from.getTitle(),
                from.getDescription(),
                from.getFieldIndex(),
                from.isActive()
        );
    }
}
