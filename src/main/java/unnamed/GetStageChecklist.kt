/*
 * Resolves the checklist attached to a stage. doWork loads the stage and maps it to the domain
 * model, then reads its checklistId and loads and maps that checklist. A missing stage, a stage
 * without a checklist or a missing checklist all give null rather than an error.
 */
package unnamed

import online.solvomex.data.protocol.model.Stage
import online.solvomex.domain.common.protocol.model.Checklist

class GetStageChecklist(
    private val protocolRepository: ProtocolRepository2,
    private val checklistEntityToChecklistModelMapper: Mapper<online.solvomex.data.protocol.model.Checklist, Checklist>,
    private val stageEntityToStageModelMapper: Mapper<Stage, online.solvomex.domain.common.protocol.model.Stage>
) : SuspendInteractor<GetStageChecklist.Params, Checklist?>() {
    data class Params(
        val stageId: Long
    )

    override suspend fun doWork(params: Params): Checklist? {
        val stage = getStage(params.stageId)
        val checklistId = stage?.checklistId
        val checklist = if(checklistId != null) getChecklist(checklistId) else null
        return checklist
    }

    /**
     * Mapping runs only when the repository returns an entity; otherwise the null passes through.
     */
    suspend fun getChecklist(checklistId: Long): Checklist? {
        val checklist = protocolRepository.getChecklist(checklistId)
        return checklist?.let { checklistEntityToChecklistModelMapper(it) }
    }

    suspend fun getStage(stageId: Long): online.solvomex.domain.common.protocol.model.Stage? {
        val stage = protocolRepository.getStage(stageId)
        return stage?.let { stageEntityToStageModelMapper(it) }
    }
}
