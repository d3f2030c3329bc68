/*
 * Converts the domain assigned stages to data-layer entities with the mapper, then saves them
 * through the repository as one array; invoke lets an instance be called like a function.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedStage

class AssignedStageSaver(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<AssignedStage,
            online.solvomex.data.protocol.model.AssignedStage>
) {
    suspend fun save(
        params: Params
    ) {
        val entities = mapper.mapList(params.assignedStages)
        repository.saveAssignedStages(
            entities.toTypedArray()
        )
    }

    suspend operator fun invoke(params: Params) = save(params)

    data class Params(
        val assignedStages: List<AssignedStage>
    )
}
