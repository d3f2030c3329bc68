/*
 * Loads a stored protocol by id and maps it from the data model to the domain model.
 */
package unnamed

import online.solvomex.data.protocol.model.Protocol

class GetProtocolById(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<Protocol, online.solvomex.domain.common.protocol.model.Protocol>,
) {
    /**
     * A missing protocol skips the mapper and yields null.
     */
    suspend operator fun invoke(params: Params): online.solvomex.domain.common.protocol.model.Protocol? =
        repository.getStoredProtocol(params.id)
            ?.let(mapper::map)

    data class Params(val id: Long)
}
