/*
 * Selects the given stage, keeping selectedStageId consistent with selectedAssignedStage by taking
 * the id from the same detailed object.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed

internal class SetAssignedStageReducer(private val detailed: AssignedStageDetailed) :
    (StageViewState2) -> StageViewState2 {
    override operator fun invoke(state: StageViewState2) =
        state.copy(
            selectedStageId = detailed.assignedStage.stageId,
            selectedAssignedStage = detailed
        )
}
