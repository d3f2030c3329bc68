/*
 * Returns a copy of the state with isStageSaved set to true and every other field unchanged.
 */
package unnamed

internal object ClearFlagReducer : (StageViewState2) -> StageViewState2 {
    override operator fun invoke(state: StageViewState2) =
        state.applyReset()

    private fun StageViewState2.applyReset() =
        copy(
            isStageSaved = true
        )
}
