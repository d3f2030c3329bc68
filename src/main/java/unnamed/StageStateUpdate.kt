package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedSessionStageState

class StageStateUpdate(private val stageState: AssignedSessionStageState) :
    (StageViewState) -> StageViewState {

    /**
     * Replaces the stage state wholesale. Other view-state fields stay unchanged.
     */
    override fun invoke(stageViewState: StageViewState): StageViewState {
        return stageViewState.copy(assignedSessionStageState = stageState)
    }
}
