/*
 * Looks up the data-layer day session for one assigned stage on one date and maps it to the domain
 * model.
 */
package unnamed

import org.threeten.bp.LocalDate
import online.solvomex.data.protocol.model.AssignedDaySession

class GetAssignedDaySessionByAssignedStageAndDate(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<AssignedDaySession, online.solvomex.domain.common.protocol.model.AssignedDaySession>
) {

    suspend operator fun invoke(params: Params): online.solvomex.domain.common.protocol.model.AssignedDaySession? {
        // When the repository finds no session, ?.let skips the mapper and invoke returns null.
        return repository.getAssignedDaySessionByStageAndDate(params.assignedStageId, params.date)?.let {
            mapper.map(it)
        }
    }

    data class Params(val assignedStageId: Long, val date: LocalDate)
}
