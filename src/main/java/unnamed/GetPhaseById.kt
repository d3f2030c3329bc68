/*
 * Looks up one phase by id and maps it to the domain model; a missing phase yields null, and the
 * mapper is not called.
 */
package unnamed

import online.solvomex.data.protocol.model.Phase

class GetPhaseById(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<Phase, online.solvomex.domain.common.protocol.model.Phase>,
) {
    data class Params(val id: Long)

    suspend operator fun invoke(params: Params): online.solvomex.domain.common.protocol.model.Phase? =
        repository.getPhase(params.id)?.let(mapper::map)
}
