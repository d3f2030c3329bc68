/*
 * State reducer that returns a copy of the stage state with the given answer taken out of the
 * temporary assigned answers.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer

class MergeAssignedAnswer(
    /**
     * Assigned answer to remove
     */
    private val answer: AssignedAnswer
) : (StageViewState) -> StageViewState {
    override fun invoke(state: StageViewState): StageViewState {
        // Kotlin's minus drops only the first equal entry; if no entry matches, the list is left
        // unchanged.
        return state.copy(temporaryAssignedAnswers = state.temporaryAssignedAnswers - answer)
    }
}
