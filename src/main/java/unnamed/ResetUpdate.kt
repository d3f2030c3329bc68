/*
 * A stateless step that returns a copy of the state with no error shown and all other fields as
 * they were.
 */
package unnamed

/**
 * Сбрасывает [StageViewState.errorTitle] и [StageViewState.errorMessage]
 */
object ResetUpdate : (StageViewState) -> StageViewState {
    override fun invoke(stageViewState: StageViewState): StageViewState {
        return stageViewState.copy(
            errorTitle = null,
            errorMessage = null
        )
    }
}
