package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.GlobalStimulus;

/**
 * Copies identity, index, title and description from the domain model. The last three constructor
 * arguments are fixed values, not taken from `from`.
 */
public final class GlobalStimulusMapper implements Mapper<GlobalStimulus, online.solvomex.ui.screen.common.protocol.model.GlobalStimulus> {

    @Override
    public online.solvomex.ui.screen.common.protocol.model.GlobalStimulus map(GlobalStimulus from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new online.solvomex.ui.screen.common.protocol.model.GlobalStimulus(
            from.getId(), from.getSid(), 
            from.getUuid(), from.getProtocolId(),
            from.getIndex(), 
            from.getTitle(),
            from.getDescription(),
            null);
    }
}
