package unnamed

import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.data.protocol.model.AssignedStage as AssignedStageDto

class GetAssignedStageByStage(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<AssignedStageDto, AssignedStage>
) {

    data class Params(val stageId: Long)

    suspend operator fun invoke(params: Params): AssignedStage? {
        /**
         * Returns null when the repository has no assigned stage of this stage, and the mapper is
         * then skipped.
         */
        return repository.getAssignedStagesByProtocol(params.stageId)?.let(mapper::map)
    }
}
