package unnamed

class WithStringAndList(
    private val action: OnChangeStimulusDescriptionAction
) : Function1<PhaseViewState2, PhaseViewState2> {
    /**
     * Setting a new description always clears selectedIds as well.
     */
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        return viewState.copy(
            localDescription = action.description,
            selectedIds = setOf(),
        )
    }
}
