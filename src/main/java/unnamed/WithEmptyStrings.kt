package unnamed

object WithEmptyStrings : Function1<PhaseViewState2, PhaseViewState2> {
    /**
     * Resets description and validation errors together; other fields keep their values.
     */
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        return viewState.copy(
            newStimulusDescription = "",
            validationErrors = setOf(),
        )
    }
}
