/*
 * Converts a domain assigned-stimulus state into its data-layer counterpart by copying seventeen
 * fields one to one. This runs in the opposite direction from the sentence-structure mapper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedStimulusState;

public final class AssignedStimulusStateMapper implements Mapper<AssignedStimulusState, online.solvomex.data.protocol.model.AssignedStimulusState> {
	@Override
	public online.solvomex.data.protocol.model.AssignedStimulusState map(AssignedStimulusState from) {
		Intrinsics.checkNotNullParameter(from, "from");
		// The copy is by position, so this order must track the data constructor. That includes
		// the three boolean flags, which are easy to swap without any compile error.
		return new online.solvomex.data.protocol.model.AssignedStimulusState(from.getId(), from.getProtocolId(), from.getStageId(), from.getPhaseId(), from.getStimulusId(), from.getStimulusUuid(), from.getStimulusGlobalUuid(), from.getAssignedStageId(), from.getAssignedSessionUuid(), from.getIndex(), from.getDescription(), from.isNew(), from.getAttemptCount(), from.getAttemptBeforeCount(), from.getFieldIndex(), from.isMovedToPrevPhase(), from.isMovedToNextPhase());
	}
}
