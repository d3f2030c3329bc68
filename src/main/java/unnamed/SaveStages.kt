/*
 * Maps domain stages to data entities and saves them as one array in a single repository call.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.Stage

/** Stores a protocol's stages. */
class SaveStages(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<Stage, online.solvomex.data.protocol.model.Stage>,
) {
    suspend operator fun invoke(params: Params) = repository.saveStages(mapper.mapList(params.stages).toTypedArray())

    data class Params(val stages: List<Stage>)
}
