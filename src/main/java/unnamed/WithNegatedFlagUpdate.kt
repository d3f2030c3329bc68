package unnamed

object WithNegatedFlagUpdate : Function1<PhaseViewState2, PhaseViewState2> {
    /**
     * Flips isFlagged relative to its current value; isChecked is left untouched.
     */
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        return viewState.copy(
            isFlagged = !viewState.isFlagged
        )
    }
}
