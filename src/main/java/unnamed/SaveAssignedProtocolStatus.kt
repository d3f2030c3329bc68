/*
 * Maps one domain protocol status to its data entity and passes it to the repository's
 * saveAssignedProtocolStatus.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedProtocolStatus

/** Stores an assigned protocol's status. */
class SaveAssignedProtocolStatus(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<AssignedProtocolStatus, online.solvomex.data.protocol.model.AssignedProtocolStatus>,
) {
    /**
     * Returns whatever the repository call returns.
     */
    suspend operator fun invoke(params: Params) = repository.saveAssignedProtocolStatus(mapper.map(params.status))

    data class Params(val status: AssignedProtocolStatus)
}
