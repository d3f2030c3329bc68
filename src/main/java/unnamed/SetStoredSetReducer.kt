/*
 * Replaces assignedStimuli with the set captured at construction and ignores whatever the incoming
 * state held.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedStimulus

internal class SetStoredSetReducer(private val stored: Set<AssignedStimulus>) :
    (StageViewState2) -> StageViewState2 {
    override operator fun invoke(state: StageViewState2) = state.copy(
        assignedStimuli = stored
    )
}
