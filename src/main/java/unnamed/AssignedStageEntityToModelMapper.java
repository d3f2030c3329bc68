/*
 * Converts a data-layer AssignedStage into the domain AssignedStage of the same name, copying id,
 * protocol id, assigned protocol id, stage id, status id and index unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.model.AssignedStage;

public final class AssignedStageEntityToModelMapper implements Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage> {
    @Override
    public online.solvomex.domain.common.protocol.model.AssignedStage map(AssignedStage from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new online.solvomex.domain.common.protocol.model.AssignedStage(from.getId(), from.getProtocolId(), from.getAssignedProtocolId(), from.getStageId(), from.getStatusId(), from.getIndex());
    }
}
