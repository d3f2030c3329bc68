/*
 * Loads a stored protocol by id and maps the data-layer entity to the domain `Protocol`, returning
 * null when the repository has none.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.Protocol

class GetProtocol(
    private val protocolRepository: ProtocolRepository,
    private val protocolEntityToProtocolModelMapper: Mapper<online.solvomex.data.protocol.model.Protocol, Protocol>,
) : SuspendInteractor<GetProtocol.Params, Protocol?>() {

    data class Params(
        val protocolId: Long,
    )

    override suspend fun doWork(params: Params): Protocol? {
        return protocolRepository.getStoredProtocol(params.protocolId)?.let { protocolEntityToProtocolModelMapper.map(it) }
    }
}
