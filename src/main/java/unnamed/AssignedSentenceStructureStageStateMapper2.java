/*
 * Copies a domain-layer sentence-structure stage state into the UI-layer model of the same name,
 * value for value, with no conversion.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState;

public final class AssignedSentenceStructureStageStateMapper2 implements Mapper<AssignedSentenceStructureStageState, online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureStageState>
{
    @Override
    public online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureStageState map(final AssignedSentenceStructureStageState assignedSentenceStructureStageState) {
        // A null source fails here with a message naming the parameter "from".
        Intrinsics.checkNotNullParameter((Object)assignedSentenceStructureStageState, "from");
        // Arguments are positional: id, protocol id, assigned protocol id, stage id, assigned
        // stage id, mastered flag, time the flag changed, creation time; swapping two of the same
        // type would still compile.
        return new online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureStageState(assignedSentenceStructureStageState.getId(), assignedSentenceStructureStageState.getProtocolId(), assignedSentenceStructureStageState.getAssignedProtocolId(), assignedSentenceStructureStageState.getStageId(), assignedSentenceStructureStageState.getAssignedStageId(), assignedSentenceStructureStageState.isMastered(), assignedSentenceStructureStageState.isMasteredChangedAt(), assignedSentenceStructureStageState.getCreatedAt());
    }
}
