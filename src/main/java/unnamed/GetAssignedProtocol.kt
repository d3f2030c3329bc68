/*
 * Loads one assigned protocol from the repository by id and maps the data entity to the domain
 * model. When no protocol is found, null is returned without calling the mapper.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedProtocol
import online.solvomex.data.protocol.model.AssignedProtocol as DataAssignedProtocol

class GetAssignedProtocol(
    private val protocolRepository: ProtocolRepository2,
    private val assignedProtocolEntityToAssignedProtocolModelMapper: Mapper<DataAssignedProtocol, AssignedProtocol>
) : SuspendInteractor<GetAssignedProtocol.Params, AssignedProtocol?>() {

    data class Params(val assignedProtocolId: Long)

    override suspend fun doWork(params: Params): AssignedProtocol? =
        protocolRepository.getProtocolById(params.assignedProtocolId)
            ?.let(assignedProtocolEntityToAssignedProtocolModelMapper::map)
}
