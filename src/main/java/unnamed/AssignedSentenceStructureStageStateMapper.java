/*
 * Copies a domain-layer assigned sentence-structure stage state into the data-layer class of the
 * same name, field for field, with no conversion.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState;

public final class AssignedSentenceStructureStageStateMapper implements Mapper<AssignedSentenceStructureStageState, online.solvomex.data.protocol.model.AssignedSentenceStructureStageState> {
    @Override
    public online.solvomex.data.protocol.model.AssignedSentenceStructureStageState map(AssignedSentenceStructureStageState from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Argument order must match the data constructor: id, protocol id, assigned protocol id,
        // stage id, assigned stage id, mastered flag, the isMasteredChangedAt value, then created
        // time.
        return new online.solvomex.data.protocol.model.AssignedSentenceStructureStageState(from.getId(), from.getProtocolId(), from.getAssignedProtocolId(), from.getStageId(), from.getAssignedStageId(), from.isMastered(), from.isMasteredChangedAt(), from.getCreatedAt());
    }
}
