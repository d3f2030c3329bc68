package unnamed

import online.solvomex.domain.common.protocol.model.AssignedStage

/**
 * Saves an assigned stage: the stage model is stored as its entity.
 */
class SaveAssignedStage(
    private val protocolRepository: ProtocolRepository,
    private val mapper: Mapper<AssignedStage, online.solvomex.data.protocol.model.AssignedStage>,
) {
    data class Params(val assignedStage: AssignedStage)

    suspend fun doExecute(params: Params) {
        protocolRepository.insertAssignedStage(mapper.map(params.assignedStage))
    }
}
