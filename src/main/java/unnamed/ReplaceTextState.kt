/*
 * Reducer that stores the text of the given value as the stimulus description and clears earlier
 * validation errors for it.
 */
package unnamed

class ReplaceTextState(
    private val text: TextValue
) : (StageViewState) -> StageViewState {
    override fun invoke(state: StageViewState): StageViewState {
        return state.copy(
            stimulusDescription = text.text,
            stimulusDescriptionValidationErrors = emptySet()
        )
    }
}
