/*
 * Looks up an assigned protocol by id in the repository and converts the stored record to the
 * domain model with the injected mapper. It returns null when the repository finds nothing; invoke
 * rewraps Params and delegates to getProtocol.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedProtocol as AssignedProtocolDB
import online.solvomex.domain.common.protocol.model.AssignedProtocol

class GetAssignedProtocolById(
    private val repository: ProtocolRepository2,
    private val protocolMapper: Mapper<AssignedProtocolDB, AssignedProtocol>
) {

    suspend fun getProtocol(params: GetAssignedProtocolParams): AssignedProtocol? {
        return repository.getProtocolById(params.id)?.let {
            protocolMapper.map(it)
        }
    }

    suspend operator fun invoke(params: Params): AssignedProtocol? = getProtocol(GetAssignedProtocolParams(params.id))

    data class Params(val id: Long)

    data class GetAssignedProtocolParams(val id: Long) {
        // Prints with a "Params" label rather than the class name.
        override fun toString(): String = "Params(id=$id)"
    }
}
