package unnamed

/**
 * Clears group and uuid together; SetGroupReducer then keeps both null.
 */
internal object ResetStateReducer : (StageViewState) -> StageViewState {
    override operator fun invoke(state: StageViewState) =
        state.applyReset()

    private fun StageViewState.applyReset() = copy(
        selectedGroup = null,
        selectedGroupUuid = null
    )
}
