/*
 * Selects the phase whose id matches the action's phaseId and restamps sessionStartedAt in the
 * state's time zone; selectedPhaseId is set even when nothing matches, and selectedPhase is then
 * null.
 */
package unnamed

import org.threeten.bp.OffsetDateTime

internal class SelectPhaseReducer(private val action: SelectPhaseAction2) :
    (StageViewState2) -> StageViewState2 {
    override operator fun invoke(state: StageViewState2) =
            state.copy(
                selectedPhase = state.selectedAssignedStage?.stage?.phases?.find { it.phase.id == action.phaseId },
                selectedPhaseId = action.phaseId,
                sessionStartedAt = OffsetDateTime.now(state.timeZone)
            )
}
