/*
 * State reducer that swaps one day-session stimulus state for another. For example, with the
 * states [a, b] and first = a, the result holds b and second. If first is absent, second is still
 * added.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState

class MergeTwoSessionStates(
    private val first: AssignedDaySessionStimulusState,
    private val second: AssignedDaySessionStimulusState
) : (StageViewState) -> StageViewState {
    override fun invoke(state: StageViewState): StageViewState {
        // Replaces the first state with the second one
        return state.copy(temporaryDaySessionStimulusStates = state.temporaryDaySessionStimulusStates - first + second)
    }
}
