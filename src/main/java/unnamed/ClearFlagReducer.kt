package unnamed

/**
 * Sets isStageSaved to true; all other fields are copied unchanged.
 */
internal object ClearFlagReducer : (StageViewState) -> StageViewState {
    override operator fun invoke(state: StageViewState) =
        state.applyReset()

    private fun StageViewState.applyReset() =
        copy(
            isStageSaved = true
        )
}
