/*
 * State reducer that adds the stimulus to the temporary global stimuli in a copied state. Equal
 * entries that are already present are left in place.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.GlobalStimulus

class MergeGlobalStimulus(
    /**
     * Global stimulus
     */
    private val stimulus: GlobalStimulus
) : (StageViewState) -> StageViewState {
    override fun invoke(state: StageViewState): StageViewState {
        return state.copy(temporaryGlobalStimuli = state.temporaryGlobalStimuli + stimulus)
    }
}
