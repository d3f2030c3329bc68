/*
 * Reducer object that empties the stimulus description and clears its validation errors, which
 * undoes ReplaceTextState and ReplaceSetState.
 */
package unnamed

object ResetTextState : (StageViewState) -> StageViewState {
    override fun invoke(state: StageViewState): StageViewState {
        return state.copy(
            stimulusDescription = "",
            stimulusDescriptionValidationErrors = emptySet()
        )
    }
}
