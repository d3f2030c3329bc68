package unnamed

import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer

/**
 * Replaces the whole answer list; an empty list clears every answer rather than merging.
 */
internal object SetChecklistAnswersReducer : (StageViewState, List<ChecklistAnswer>) -> StageViewState {
    override operator fun invoke(state: StageViewState, argument: List<ChecklistAnswer>) =
        state.setChecklistAnswers(argument)

    private fun StageViewState.setChecklistAnswers(argument: List<ChecklistAnswer>) =
        copy(
            userChecklistAnswers = argument
        )
}
