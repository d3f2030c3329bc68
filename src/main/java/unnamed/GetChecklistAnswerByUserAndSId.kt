/*
 * Looks up one checklist answer by user id and sid, then converts it from the data-layer model to
 * the domain model.
 */
package unnamed

import online.solvomex.data.protocol.model.ChecklistAnswer

class GetChecklistAnswerByUserAndSId(
        private val repository: ProtocolRepository2,
        private val mapper: Mapper<ChecklistAnswer, online.solvomex.domain.common.protocol.model.ChecklistAnswer>
) {
    suspend operator fun invoke(params: Params): online.solvomex.domain.common.protocol.model.ChecklistAnswer? {
        // When the repository returns null, the mapper is skipped and null comes back to the
        // caller.
        return repository.getChecklistAnswer(params.userId, params.sid)?.let { mapper.map(it) }
    }

    data class Params(val userId: Long, val sid: Long)
}
