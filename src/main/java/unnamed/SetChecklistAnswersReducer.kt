/*
 * Replaces userChecklistAnswers with the given list as a whole rather than merging; an empty list
 * clears all answers, and other fields are copied unchanged.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer

internal object SetChecklistAnswersReducer : (StageViewState2, List<ChecklistAnswer>) -> StageViewState2 {
    override operator fun invoke(state: StageViewState2, argument: List<ChecklistAnswer>) =
        state.setChecklistAnswers(argument)

    private fun StageViewState2.setChecklistAnswers(argument: List<ChecklistAnswer>) =
        copy(
            userChecklistAnswers = argument
        )
}
