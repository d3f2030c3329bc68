/*
 * Reducer adding state to dttDaySessionStimulusStates via the plus operator; it never removes an
 * entry, unlike WithIdToggled, which checks membership first.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState

class WithStimulusStateToggled(
    private val state: AssignedDTTDaySessionStimulusState
) : Function1<PhaseViewState2, PhaseViewState2> {
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        return viewState.copy(
            dttDaySessionStimulusStates = viewState.dttDaySessionStimulusStates + state
        )
    }
}
