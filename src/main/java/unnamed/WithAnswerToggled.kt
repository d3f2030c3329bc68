/*
 * Reducer that adds answer to assignedAnswers with the plus operator, leaving every other state
 * field as it was.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer

class WithAnswerToggled(
    private val answer: AssignedAnswer
) : Function1<PhaseViewState2, PhaseViewState2> {
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        return viewState.copy(
            assignedAnswers = viewState.assignedAnswers + answer
        )
    }
}
