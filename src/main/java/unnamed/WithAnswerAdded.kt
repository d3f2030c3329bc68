/*
 * Reducer returning a state copy whose assignedAnswers no longer holds answer, via the minus
 * operator; other fields stay unchanged.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer

class WithAnswerAdded(
    private val answer: AssignedAnswer
) : Function1<PhaseViewState2, PhaseViewState2> {
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        return viewState.copy(
            assignedAnswers = viewState.assignedAnswers - answer
        )
    }
}
