package unnamed

import org.threeten.bp.OffsetDateTime

internal class SelectPhaseReducer(private val action: StageViewSelectPhaseAction) :
    (StageViewState) -> StageViewState {
    /**
     * selectedPhaseId is stored even when no phase matches, leaving selectedPhase null; the
     * session start time also restarts.
     */
    override operator fun invoke(state: StageViewState) =
            state.copy(
                selectedPhase = state.selectedAssignedStage?.stage?.phases?.find { it.phase.id == action.phaseId },
                selectedPhaseId = action.phaseId,
                sessionStartedAt = OffsetDateTime.now(state.timeZone)
            )
}
