/*
 * Maps domain phases to the data-layer Phase model and saves them to the repository as one array.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.Phase

class SavePhasesUseCase(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<Phase, online.solvomex.data.protocol.model.Phase>
) {
    suspend fun savePhases(params: Params) {
        repository.savePhases(params.phases.map(mapper::map).toTypedArray())
    }

    data class Params(val phases: List<Phase>)
}
