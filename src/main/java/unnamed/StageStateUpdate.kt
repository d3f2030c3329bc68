/*
 * Assigns the given session stage state to a StageViewState2, replacing any earlier value.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedSessionStageState

class StageStateUpdate(private val stageState: AssignedSessionStageState) :
    (StageViewState2) -> StageViewState2 {

    override fun invoke(stageViewState: StageViewState2): StageViewState2 {
        return stageViewState.copy(assignedSessionStageState = stageState)
    }
}
