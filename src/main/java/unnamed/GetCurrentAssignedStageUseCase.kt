package unnamed

import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.data.protocol.model.AssignedStage as AssignedStageDto

/** The assigned stage on which a session of the assigned protocol runs the stage; null when it has none. */
class GetCurrentAssignedStageUseCase(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<AssignedStageDto, AssignedStage>
) : SuspendInteractor<GetCurrentAssignedStageUseCase.Params, AssignedStage?>() {

    data class Params(val assignedProtocolId: Long, val stageId: Long)

    override suspend fun doWork(params: Params): AssignedStage? =
        repository.getAssignedStagesByProtocol(params.stageId)
            ?.takeIf { it.assignedProtocolId == params.assignedProtocolId }
            ?.let(mapper::map)
}
