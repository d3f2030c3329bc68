package unnamed

import online.solvomex.domain.common.protocol.model.AssignedProtocol

/** Stores an assigned protocol (over the stored one of the same server id). */
class SaveAssignedProtocol(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<AssignedProtocol, online.solvomex.data.protocol.model.AssignedProtocol>,
) {
    suspend operator fun invoke(params: Params) = repository.saveAssignedProtocol(mapper.map(params.assignedProtocol))

    data class Params(val assignedProtocol: AssignedProtocol)
}
