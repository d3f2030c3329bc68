/*
 * Reducer that replaces the stimulus description validation errors with the given set.
 */
package unnamed

class ReplaceSetState(
    private val errors: Set<ValidationError>
) : (StageViewState) -> StageViewState {
    override fun invoke(state: StageViewState): StageViewState {
        return state.copy(stimulusDescriptionValidationErrors = errors)
    }
}
