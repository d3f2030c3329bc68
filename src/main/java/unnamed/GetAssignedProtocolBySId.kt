/*
 * Looks up an assigned protocol by sId in the repository and maps it to the domain model; a
 * missing protocol yields null and the mapper is never called.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedProtocol

class GetAssignedProtocolBySId(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<AssignedProtocol, online.solvomex.domain.common.protocol.model.AssignedProtocol>,
) {
    data class Params(
        val sId: Long,
    )

    suspend operator fun invoke(params: Params): online.solvomex.domain.common.protocol.model.AssignedProtocol? {
        val protocol = repository.getProtocolBySid(params.sId)
        return protocol?.let { mapper.map(it) }
    }
}
