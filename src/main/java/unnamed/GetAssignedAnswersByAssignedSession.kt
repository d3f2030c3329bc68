/*
 * Loads the assigned answers for one session UUID from the protocol repository and converts them
 * to domain answers with a single mapList call. Params carries the UUID into invoke.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedAnswer
import online.solvomex.domain.common.protocol.model.AssignedAnswer as AssignedAnswerDomain

class GetAssignedAnswersByAssignedSession(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<AssignedAnswer, AssignedAnswerDomain>
) {
    suspend operator fun invoke(params: Params): List<AssignedAnswerDomain> {
        val assignedEntities = repository.getAssignedAnswersBySessionUuid(params.sessionUuid)
        return mapper.mapList(assignedEntities)
    }

    data class Params(
        val sessionUuid: String
    )
}
