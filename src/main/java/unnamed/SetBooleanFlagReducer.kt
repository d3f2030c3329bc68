package unnamed

/**
 * Sets only isUnfinishedSessionDialogShown; every other field is copied unchanged.
 */
internal object SetBooleanFlagReducer : (StageViewState2, Boolean) -> StageViewState2 {
    override operator fun invoke(state: StageViewState2, argument: Boolean) =
        state.applyFlag(argument)

    private fun StageViewState2.applyFlag(argument: Boolean) =
        copy(
            isUnfinishedSessionDialogShown = argument
        )
}
