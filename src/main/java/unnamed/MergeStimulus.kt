/*
 * State reducer that adds the stimulus to the temporary stimuli in a copied state. Existing
 * entries stay as they are.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.Stimulus

class MergeStimulus(
    /**
     * Stimulus
     */
    private val stimulus: Stimulus
) : (StageViewState) -> StageViewState {
    override fun invoke(state: StageViewState): StageViewState {
        return state.copy(temporaryStimuli = state.temporaryStimuli + stimulus)
    }
}
