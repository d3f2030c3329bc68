/*
 * Copies a domain AssignedSimpleVirtualStage into the UI model field by field: id, uuid, protocol
 * id, assigned day session uuid, assigned stage id, checklist id and creation time, in constructor
 * order. A null source fails the Kotlin parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage;

public final class AssignedSimpleVirtualStageMapper implements Mapper<AssignedSimpleVirtualStage, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStage> {

    @Override
    public online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStage map(AssignedSimpleVirtualStage from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStage(from.getId(),
                from.getUuid(), from.getProtocolId(), from.getAssignedDaySessionUuid(), from.getAssignedStageId(),
                from.getChecklistId(), from.getCreatedAt());
    }
}
