/*
 * Posts a protocol through the repository and unwraps the result.
 */
package unnamed

import online.solvomex.network.entity.request.protocol.common.ProtocolInterface

class PostProtocolSynchronize(private val repository: ProtocolRepository) {
    /**
     * Success returns its VersionInfo, while Error rethrows the wrapped exception, so callers must
     * catch it to handle failure.
     */
    suspend operator fun invoke(params: Params): VersionInfo =
        when (val result = repository.postProtocol(params.protocol)) {
            is DataResult.Success -> result.data
            is DataResult.Error -> throw result.exception
        }

    data class Params(val protocol: ProtocolInterface)
}
