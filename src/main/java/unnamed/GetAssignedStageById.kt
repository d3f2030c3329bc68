/*
 * Looks up an assigned stage by id in the repository and maps it to the domain model, returning
 * null when the repository returns none.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedStage

class GetAssignedStageById(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<
            AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage
            >
) {

    data class Params(
        val id: Long
    )

    suspend operator fun invoke(
        params: Params
    ): online.solvomex.domain.common.protocol.model.AssignedStage? =
        repository.getAssignedStage(params.id)?.let { mapper.map(it) }


}
