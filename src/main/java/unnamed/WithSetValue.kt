package unnamed

class WithSetValue(
    private val value: Set<StimulusValidationError>
) : Function1<PhaseViewState2, PhaseViewState2> {
    /**
     * Replaces validationErrors wholesale rather than merging with the current set.
     */
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        return viewState.copy(
            validationErrors = this.value
        )
    }
}
