/*
 * Converts a UI-screen AssignedStimulusState back into the domain AssignedStimulusState by copying
 * every field across in one constructor call.
 */
package unnamed;

import online.solvomex.ui.screen.common.protocol.model.AssignedStimulusState;

public final class AssignedStimulusStateMapper2 implements Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState> {
    @Override
    public online.solvomex.domain.common.protocol.model.AssignedStimulusState map(AssignedStimulusState assignedStimulusState) {
        // Arguments are matched by position, so adding or reordering a domain constructor
        // parameter shifts values without a compile error when the types still line up. Only the
        // stimulus id is boxed with Long.valueOf; every other value goes through exactly as its
        // getter returns it.
        return new online.solvomex.domain.common.protocol.model.AssignedStimulusState(assignedStimulusState.getId(), assignedStimulusState.getProtocolId(), assignedStimulusState.getStageId(), assignedStimulusState.getPhaseId(), Long.valueOf(assignedStimulusState.getStimulusId()), assignedStimulusState.getStimulusUuid(), assignedStimulusState.getStimulusGlobalUuid(), assignedStimulusState.getAssignedStageId(), assignedStimulusState.getAssignedSessionUuid(), assignedStimulusState.getIndex(), assignedStimulusState.getDescription(), assignedStimulusState.isNew(), assignedStimulusState.getAttemptCount(), assignedStimulusState.getAttemptBeforeCount(), assignedStimulusState.getFieldIndex(), assignedStimulusState.isMovedToPrevPhase(), assignedStimulusState.isMovedToNextPhase());
    }
}
