/*
 * Reads a stored protocol by sid and maps it to the domain model, returning null if nothing is
 * stored.
 */
package unnamed

import online.solvomex.data.protocol.model.Protocol

class GetProtocolBySId(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<Protocol, online.solvomex.domain.common.protocol.model.Protocol>,
) {
    data class Params(
        val sid: Long,
    )

    suspend fun getProtocolBySId(params: Params): online.solvomex.domain.common.protocol.model.Protocol? {
        val protocol = repository.getStoredProtocolBySid(params.sid)
        return protocol?.let { mapper.map(it) }
    }

    /**
     * Only forwards, so calling the instance or the named method behaves the same.
     */
    suspend operator fun invoke(params: Params) = getProtocolBySId(params)
}
