/*
 * Converts a UI-layer assigned stage into the domain-layer assigned stage, copying id, protocol
 * id, assigned protocol id, stage id, status id and index in that positional order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.protocol.model.AssignedStage;

public final class AssignedStageMapper implements Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage> {
    @Override
    public online.solvomex.domain.common.protocol.model.AssignedStage map(AssignedStage from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new online.solvomex.domain.common.protocol.model.AssignedStage(from.getId(), from.getProtocolId(), from.getAssignedProtocolId(), from.getStageId(), from.getStatusId(), from.getIndex());
    }
}
