/*
 * Sets isExpandedMaintainedStimuli to the inverse of the snapshot given to the constructor, not of
 * the incoming state, so applying it repeatedly gives the same value.
 */
package unnamed

internal class NegateFlagReducer(private val original: StageViewState2) :
    (StageViewState2) -> StageViewState2 {
    override operator fun invoke(state: StageViewState2) =
                state.copy(isExpandedMaintainedStimuli = !original.isExpandedMaintainedStimuli)
}
