/*
 * Clears the group selection by setting both selectedGroup and selectedGroupUuid to null together,
 * leaving other fields unchanged.
 */
package unnamed

internal object ResetStateReducer : (StageViewState2) -> StageViewState2 {
    override operator fun invoke(state: StageViewState2) =
        state.applyReset()

    private fun StageViewState2.applyReset() = copy(
        selectedGroup = null,
        selectedGroupUuid = null
    )
}
