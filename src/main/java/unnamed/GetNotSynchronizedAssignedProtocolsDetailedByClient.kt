package unnamed

import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed

/** The client's assigned protocols that hold a finished session not yet sent to the server. */
class GetNotSynchronizedAssignedProtocolsDetailedByClient(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<AssignedProtocolDetail, AssignedProtocolDetailed>,
) {
    suspend operator fun invoke(params: GetNotSynchronizedAssignedProtocolsDetailedByClientParams): List<AssignedProtocolDetailed> =
        mapper.mapList(repository.getNotSynchronizedAssignedProtocolsDetailed(params.clientId))

    data class GetNotSynchronizedAssignedProtocolsDetailedByClientParams(val clientId: Long)
}
