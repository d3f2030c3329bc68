package unnamed

import online.solvomex.ui.screen.common.protocol.model.IntervalDetailed

/**
 * Replaces maintenancePhaseIntervals wholesale with the given list; an empty list clears them.
 */
internal object SetIntervalsReducer : (StageViewState, List<IntervalDetailed>) -> StageViewState {
    override operator fun invoke(state: StageViewState, argument: List<IntervalDetailed>) =
        state.setIntervals(argument)

    private fun StageViewState.setIntervals(argument: List<IntervalDetailed>) =
        copy(
            maintenancePhaseIntervals = argument
        )
}
