/*
 * Stateless reducer object that replaces the checklist answers with the given list as a whole,
 * discarding the previous ones.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer

object ReplaceChecklistAnswers : (StageViewState, List<ChecklistAnswer>) -> StageViewState {
    override fun invoke(state: StageViewState, answers: List<ChecklistAnswer>): StageViewState {
        return state.copy(checklistAnswers = answers)
    }
}
