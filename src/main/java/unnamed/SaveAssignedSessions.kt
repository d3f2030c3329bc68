/*
 * Maps domain assigned-day sessions to the data-layer model and saves them through the repository
 * as one array. invoke lets the instance be called like a function.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedDaySession

class SaveAssignedSessions(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<AssignedDaySession, online.solvomex.data.protocol.model.AssignedDaySession>
) {

    suspend fun saveSessions(params: Params) {
        repository.saveAssignedDaySessions(mapper.mapList(params.sessions).toTypedArray())
    }

    suspend operator fun invoke(params: Params) = saveSessions(params)

    data class Params(
        val sessions: List<AssignedDaySession>
    )

}
