package unnamed

/**
 * Negates the captured original's flag, so applying this twice gives the same result.
 */
internal class NegateFlagReducer(private val original: StageViewState) :
    (StageViewState) -> StageViewState {
    override operator fun invoke(state: StageViewState) =
                state.copy(isExpandedMaintainedStimuli = !original.isExpandedMaintainedStimuli)
}
