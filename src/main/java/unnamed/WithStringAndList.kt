package unnamed

class WithStringAndList(
    private val action: OnChangeStimulusDescriptionAction
) : Function1<PhaseViewState2, PhaseViewState2> {
    /**
     * Setting a new description always clears validationErrors as well.
     */
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        return viewState.copy(
            newStimulusDescription = action.description,
            validationErrors = setOf(),
        )
    }
}
