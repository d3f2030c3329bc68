package unnamed

object ToggleFlagFunction
    : (ViewState) -> ViewState {

    // Each call inverts the flag, so applying it twice restores the original.
    override fun invoke(state: ViewState) = state.copy(
        flagged = state.flagged.not()
    )
}
