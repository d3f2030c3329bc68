/*
 * Maps domain phase types to data entities and saves them as one array in a single repository
 * call.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.PhaseType

/** Stores the phase types. */
class SavePhaseTypes(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<PhaseType, online.solvomex.data.protocol.model.PhaseType>,
) {
    suspend operator fun invoke(params: Params) = repository.savePhaseTypes(mapper.mapList(params.types).toTypedArray())

    data class Params(val types: List<PhaseType>)
}
