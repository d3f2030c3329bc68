/*
 * Fetches the checklist answers stored for one user id from the protocol repository and maps them
 * into domain models.
 */
package unnamed

import online.solvomex.data.protocol.model.ChecklistAnswer

class GetChecklistAnswersByUser(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<ChecklistAnswer, online.solvomex.domain.common.protocol.model.ChecklistAnswer>,
) {
    data class Params(val userId: Long)

    suspend operator fun invoke(params: Params): List<online.solvomex.domain.common.protocol.model.ChecklistAnswer> =
        mapper.mapList(repository.getChecklistAnswers(params.userId))
}
