/*
 * Copies a domain GroupStimulus into the data-layer GroupStimulus field by field, keeping the
 * stimulus uuid, the global stimulus uuid, the group uuid and the index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.GroupStimulus;

public final class GroupStimulusMapper2 implements Mapper<GroupStimulus, online.solvomex.data.protocol.model.GroupStimulus> {
    @Override
    public online.solvomex.data.protocol.model.GroupStimulus map(GroupStimulus from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new online.solvomex.data.protocol.model.GroupStimulus(from.getId(), from.getProtocolId(), from.getStimulusUuid(), from.getGlobalStimulusUuid(), from.getGroupUuid(), from.getIndex());
    }
}
