/*
 * Reducer that sets only the loading flag to the given value.
 */
package unnamed

class ReplaceBooleanFlag(
    private val flag: Boolean
) : (StageViewState) -> StageViewState {
    override fun invoke(state: StageViewState): StageViewState {
        return state.copy(isLoading = flag)
    }
}
