package unnamed

object WithNegatedFlagUpdate : Function1<PhaseViewState2, PhaseViewState2> {
    /**
     * Flips isExecutionExpanded relative to its current value.
     */
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        return viewState.copy(
            isExecutionExpanded = !viewState.isExecutionExpanded
        )
    }
}
