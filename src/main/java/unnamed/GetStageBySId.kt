package unnamed

import online.solvomex.data.protocol.model.Stage

/**
 * Finds the stored stage by its server id; null when there is none.
 */
class GetStageBySId(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<Stage, online.solvomex.domain.common.protocol.model.Stage>,
) {
    data class Params(val sId: Long)

    suspend operator fun invoke(params: Params): online.solvomex.domain.common.protocol.model.Stage? =
        repository.getStageBySid(params.sId)?.let(mapper::map)
}
