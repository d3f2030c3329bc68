/*
 * Sets isProtocolRunningExpanded to the inverse of the snapshot given to the constructor, not of
 * the incoming state.
 */
package unnamed

internal class ToggleFlagReducer(private val original: StageViewState) :
    (StageViewState) -> StageViewState {
    override operator fun invoke(state: StageViewState) =
        state.copy(isProtocolRunningExpanded = !original.isProtocolRunningExpanded)
}
