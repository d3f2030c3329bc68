/*
 * Calls GetAssignedStageByStage and maps its domain result to the UI model, passing null through
 * when no assigned stage is found.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedStage

class GetAssignedStageByStage2(
    private val getAssignedStageByStage: GetAssignedStageByStage,
    private val mapper: Mapper<AssignedStage, online.solvomex.ui.screen.common.protocol.model.AssignedStage>
) {
    suspend operator fun invoke(params: Params): online.solvomex.ui.screen.common.protocol.model.AssignedStage? {
        // Only stageId is carried into the inner use case's own Params type.
        return (getAssignedStageByStage(GetAssignedStageByStage.Params(params.stageId)))?.let {
            mapper.map(it)
        }
    }

    data class Params(val stageId: Long)
}
