/*
 * Replaces maintenancePhaseIntervals with the given list as a whole, without merging; an empty
 * list clears them, and other fields are copied unchanged.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.IntervalDetailed

internal object SetIntervalsReducer : (StageViewState2, List<IntervalDetailed>) -> StageViewState2 {
    override operator fun invoke(state: StageViewState2, argument: List<IntervalDetailed>) =
        state.setIntervals(argument)

    private fun StageViewState2.setIntervals(argument: List<IntervalDetailed>) =
        copy(
            maintenancePhaseIntervals = argument
        )
}
