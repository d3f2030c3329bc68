package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage

/** The virtual stage of an assigned stage in a day session; null when there is none. */
class GetAssignedSimpleVirtualStageByAssignedStageAndAssignedDaySession(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<online.solvomex.data.protocol.model.AssignedSimpleVirtualStage, AssignedSimpleVirtualStage>,
) {
    suspend operator fun invoke(params: Params): AssignedSimpleVirtualStage? =
        repository.getAssignedSimpleVirtualStage(params.assignedStageId, params.assignedDaySessionUuid)?.let(mapper::map)

    data class Params(val assignedStageId: Long, val assignedDaySessionUuid: String)
}
