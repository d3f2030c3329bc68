package unnamed

class WithFlagUpdate(
    private val value: Boolean
) : Function1<PhaseViewState2, PhaseViewState2> {
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        // Sets isChecked to the given value; isFlagged is left untouched.
        return viewState.copy(
            isChecked = this.value
        )
    }
}
