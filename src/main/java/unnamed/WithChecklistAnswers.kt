/*
 * Two-argument reducer that replaces checklistAnswers with the given list wholesale, so an empty
 * list clears it; other fields stay unchanged.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.ChecklistAnswer

object WithChecklistAnswers :
    Function2<PhaseViewState2,
            List<ChecklistAnswer>,
            PhaseViewState2> {
    override fun invoke(
        t: PhaseViewState2,
        answers: List<ChecklistAnswer>
    ): PhaseViewState2 {
        return t.copy(
            checklistAnswers = answers
        )
    }
}
