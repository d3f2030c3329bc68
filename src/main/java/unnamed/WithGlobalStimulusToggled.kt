/*
 * Reducer adding stimulus to globalStimuli through the plus operator; the result is a new
 * collection inside a copied state.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.GlobalStimulus

class WithGlobalStimulusToggled(
    private val stimulus: GlobalStimulus
) : Function1<PhaseViewState2, PhaseViewState2> {
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        return viewState.copy(
            globalStimuli = viewState.globalStimuli + stimulus
        )
    }
}
