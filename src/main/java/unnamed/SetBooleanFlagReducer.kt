package unnamed

/**
 * Sets only isUncompletedSessionAlertDialogShowed; every other field is copied unchanged.
 */
internal object SetBooleanFlagReducer : (StageViewState, Boolean) -> StageViewState {
    override operator fun invoke(state: StageViewState, argument: Boolean) =
        state.applyFlag(argument)

    private fun StageViewState.applyFlag(argument: Boolean) =
        copy(
            isUncompletedSessionAlertDialogShowed = argument
        )
}
