/*
 * Maps domain checklist answers to the data model and passes them as an array, together with the
 * user id, to the repository in one save call.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.ChecklistAnswer

class SaveChecklistAnswers(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer>
    ) {

    data class Params(
        val userId: Long,
        val answers: List<ChecklistAnswer>
    )

    suspend operator fun invoke(params: Params) {
        repository.saveChecklistAnswers(
            params.userId,
            mapper.mapList(params.answers).toTypedArray()
        )
    }
}
