/*
 * State reducer that adds the given answer to the end of the temporary assigned answers and
 * returns the updated copy. An equal answer already in the list is kept, so duplicates can build
 * up.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer

class MergeAssignedAnswerState(
    answer: AssignedAnswer
) : (StageViewState) -> StageViewState {

    private val newAnswer = answer
    override fun invoke(state: StageViewState): StageViewState {
        val answers = state.temporaryAssignedAnswers
        val added = newAnswer

        return state.copy(
            temporaryAssignedAnswers = answers.plus(added)
        )
    }
}
