/*
 * Reducer adding stimulus to intervalStimuli with the plus operator; all other state fields are
 * carried over by copy.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.IntervalStimulus

class WithIntervalStimulusToggled(
    private val stimulus: IntervalStimulus
) : Function1<PhaseViewState2, PhaseViewState2> {
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        return viewState.copy(
            intervalStimuli = viewState.intervalStimuli + stimulus
        )
    }
}
