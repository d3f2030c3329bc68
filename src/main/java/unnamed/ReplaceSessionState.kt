/*
 * Reducer that adds the given stimulus state to the temporary day-session states using plus.
 * Existing entries are left in place, so nothing is actually replaced.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState

class ReplaceSessionState(
    private val stimulusState: AssignedDaySessionStimulusState
) : (StageViewState) -> StageViewState {
    override fun invoke(state: StageViewState): StageViewState {
        return state.copy(temporaryDaySessionStimulusStates = state.temporaryDaySessionStimulusStates + stimulusState)
    }
}
