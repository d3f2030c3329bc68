/*
 * Clears the active stimulus and leaves every other state field unchanged.
 */
package unnamed

object ClearUpdate : (StageViewState) -> StageViewState {
    override fun invoke(stageViewState: StageViewState): StageViewState {
        return stageViewState.copy(activeStimulus = null)
    }
}
