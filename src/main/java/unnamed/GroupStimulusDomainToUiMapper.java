/*
 * Converts a domain GroupStimulus into the UI model of the same name. It copies the id, protocol
 * id, stimulus UUID, global stimulus UUID, group UUID and index in that constructor order, and a
 * null input throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.GroupStimulus;

public final class GroupStimulusDomainToUiMapper implements Mapper<GroupStimulus, online.solvomex.ui.screen.common.protocol.model.GroupStimulus> {
    @Override
    public online.solvomex.ui.screen.common.protocol.model.GroupStimulus map(GroupStimulus from) {
        Intrinsics.checkNotNullParameter(from, "from");
        
        return new online.solvomex.ui.screen.common.protocol.model.GroupStimulus(
                from.getId(),
                from.getProtocolId(),
                from.getStimulusUuid(),
                from.getGlobalStimulusUuid(),
                from.getGroupUuid(),
                from.getIndex()
        );
    }
}
