/*
 * Reducer adding stimulus to stimuli with the plus operator, leaving all other fields of the state
 * copy unchanged.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.Stimulus

class WithStimulusToggled(
    private val stimulus: Stimulus
) : Function1<PhaseViewState2, PhaseViewState2> {
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        return viewState.copy(
            stimuli = viewState.stimuli + stimulus
        )
    }
}
