package unnamed

class WithSetValue(
    private val value: Set<Long>
) : Function1<PhaseViewState2, PhaseViewState2> {
    /**
     * Replaces selectedIds wholesale rather than merging with the current set.
     */
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        return viewState.copy(
            selectedIds = this.value
        )
    }
}
