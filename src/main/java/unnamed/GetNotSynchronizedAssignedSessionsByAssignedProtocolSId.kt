/*
 * Reads the assigned sessions that the repository reports as not synchronized for one assigned
 * protocol sid, and converts them to domain models.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSession

class GetNotSynchronizedAssignedSessionsByAssignedProtocolSId(
        private val repository: ProtocolRepository2,
        private val mapper: Mapper<AssignedSession, online.solvomex.domain.common.protocol.model.AssignedSession>
) {
    suspend operator fun invoke(params: Params): List<online.solvomex.domain.common.protocol.model.AssignedSession> {
        // No filtering happens here, so the list the repository returns is converted as it stands.
        return mapper.mapList(repository.getNotSynchronizedAssignedSessions(params.assignedProtocolSId))
    }

    data class Params(val assignedProtocolSId: Long)
}
