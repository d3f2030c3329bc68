/*
 * Loads a stage by id and converts the data-layer stage to the domain stage.
 */
package unnamed

import online.solvomex.data.protocol.model.Stage

class GetStageById(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<Stage, online.solvomex.domain.common.protocol.model.Stage>
) {
    suspend operator fun invoke(params: Params): online.solvomex.domain.common.protocol.model.Stage? {
        // Null when the repository has no such stage.
        return repository.getStage(params.id)?.let(mapper::map)
    }

    data class Params(
        val id: Long
    )
}
