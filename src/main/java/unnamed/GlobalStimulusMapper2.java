/*
 * Converts a UI GlobalStimulus into the domain GlobalStimulus by copying fields in constructor
 * order: id, sid, uuid, protocolId, index, title, description. A null from throws before anything
 * is built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.protocol.model.GlobalStimulus;

public final class GlobalStimulusMapper2 implements Mapper<GlobalStimulus, online.solvomex.domain.common.protocol.model.GlobalStimulus> {
    @Override
    public online.solvomex.domain.common.protocol.model.GlobalStimulus map(GlobalStimulus from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new online.solvomex.domain.common.protocol.model.GlobalStimulus(
                from.getId(),
                from.getSid(),
                from.getUuid(),
                from.getProtocolId(),
                from.getIndex(),
                from.getTitle(),
                from.getDescription()
        );
    }
}
