/*
 * Reducer that adds state to daySessionStimulusStates with the plus operator; it has no branch
 * that removes an existing entry.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState

class WithDaySessionToggled(
    private val state: AssignedDaySessionStimulusState
) : Function1<PhaseViewState2, PhaseViewState2> {
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        return viewState.copy(
            daySessionStimulusStates = viewState.daySessionStimulusStates + state
        )
    }
}
