package unnamed

import online.solvomex.data.protocol.model.Stage

/** A stored stage by its local id, or null when there is none (the post-syncs' form of GetStageById). */
class GetStageByIdUseCase(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<Stage, online.solvomex.domain.common.protocol.model.Stage>,
) {
    suspend operator fun invoke(params: Params): online.solvomex.domain.common.protocol.model.Stage? = repository.getStage(params.id)?.let(mapper::map)

    data class Params(val id: Long)
}
