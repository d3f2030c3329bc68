/*
 * Maps domain day sessions to data entities and hands them to the repository as one array.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedDaySession

/** Stores an assigned protocol's day sessions. */
class SaveAssignedDaySessions(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<AssignedDaySession, online.solvomex.data.protocol.model.AssignedDaySession>,
) {
    /**
     * The repository takes an array, so the mapped list is converted; an empty list gives an empty
     * array.
     */
    suspend operator fun invoke(params: Params) = repository.saveAssignedDaySessions(mapper.mapList(params.sessions).toTypedArray())

    data class Params(val sessions: List<AssignedDaySession>)
}
