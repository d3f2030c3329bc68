/*
 * Converts the data-layer sentence-structure stimulus state into the domain model of the same name
 * by copying each field across. It keeps no state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStimulusState;

public final class AssignedSentenceStructureStimulusStateMapper2 implements Mapper<AssignedSentenceStructureSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStimulusState> {
	@Override
	public online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStimulusState map(AssignedSentenceStructureSessionStimulusState from) {
		Intrinsics.checkNotNullParameter(from, "from");
		// Arguments are passed by position, so the getter order must follow the domain
		// constructor's parameter order. Two same-typed ids swapped here would still compile and
		// give a wrong mapping.
		return new online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStimulusState(from.getId(), from.getProtocolId(), from.getStageId(), from.getStimulusUuid(), from.getStimulusGlobalUuid(), from.getAssignedStageId(), from.getAssignedSessionUuid(), from.getCreatedAt());
	}
}
