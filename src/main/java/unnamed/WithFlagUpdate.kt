package unnamed

class WithFlagUpdate(
    private val value: Boolean
) : Function1<PhaseViewState2, PhaseViewState2> {
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        // Sets isLoading to the given value.
        return viewState.copy(
            isLoading = this.value
        )
    }
}
