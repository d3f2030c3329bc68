/*
 * Reducer object that flips the running protocol's expanded flag. Applying it twice restores the
 * original value.
 */
package unnamed

object ToggleCompletion : (StageViewState) -> StageViewState {
    override fun invoke(state: StageViewState): StageViewState {
        return state.copy(
            isProtocolRunningExpanded = !state.isProtocolRunningExpanded
        )
    }
}
