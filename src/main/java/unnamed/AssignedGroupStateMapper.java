/*
 * Converts a domain AssignedGroupState into the data-layer class of the same name. It copies all
 * seven fields in constructor order: id, protocol id, group, level and assigned-session UUIDs,
 * then move-back and move-forward.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedGroupState;

public final class AssignedGroupStateMapper implements Mapper<AssignedGroupState, online.solvomex.data.protocol.model.AssignedGroupState> {
    @Override
    public online.solvomex.data.protocol.model.AssignedGroupState map(AssignedGroupState from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new online.solvomex.data.protocol.model.AssignedGroupState(from.getId(), from.getProtocolId(), from.getGroupUuid(), from.getLevelUuid(), from.getAssignedSessionUuid(), from.getMoveBack(), from.getMoveForward());
    }
}
