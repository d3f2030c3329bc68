/*
 * Reducer that swaps one day-session stimulus state for another in daySessionStimulusStates.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState

class WithDaySessionStateAdded(
    private val state: AssignedDaySessionStimulusState,
    private val state1: AssignedDaySessionStimulusState
) : Function1<PhaseViewState2, PhaseViewState2> {
    /**
     * Minus runs before plus, so state1 is still added when state is absent, and if state equals
     * state1 it ends up present.
     */
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        // Replaces state with state1
        return viewState.copy(
            daySessionStimulusStates = viewState.daySessionStimulusStates
                - state
                + state1,
        )
    }
}
