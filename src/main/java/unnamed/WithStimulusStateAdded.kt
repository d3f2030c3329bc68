/*
 * Reducer that swaps one DTT day-session stimulus state for another inside
 * dttDaySessionStimulusStates.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState

class WithStimulusStateAdded(
    private val state: AssignedDTTDaySessionStimulusState,
    private val state1: AssignedDTTDaySessionStimulusState
) : Function1<PhaseViewState2, PhaseViewState2> {
    /**
     * Removal precedes addition: state1 is added even when state is missing, and stays when both
     * are equal.
     */
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        // Replaces state with state1
        return viewState.copy(
            dttDaySessionStimulusStates = viewState.dttDaySessionStimulusStates
                - state + state1
        )
    }
}
