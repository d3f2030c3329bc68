/*
 * Maps one domain protocol to its data entity and passes it to the repository's saveProtocol.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.Protocol

/** Stores a protocol. */
class SaveProtocol(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<Protocol, online.solvomex.data.protocol.model.Protocol>,
) {
    suspend operator fun invoke(params: Params) = repository.saveProtocol(mapper.map(params.protocol))

    data class Params(val protocol: Protocol)
}
