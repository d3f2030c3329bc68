/*
 * Loads the checklist answers stored for one user through ProtocolRepository. It turns each
 * data-layer entity into the domain ChecklistAnswer model with the injected mapper and returns the
 * mapped list. Params holds only the user id.
 */
package unnamed

import online.solvomex.data.protocol.model.ChecklistAnswer as ChecklistAnswerEntity
import online.solvomex.domain.common.protocol.model.ChecklistAnswer

class GetChecklistAnswersUseCase(
    private val protocolRepository: ProtocolRepository,
    private val checklistAnswerEntityToChecklistAnswerModelMapper: Mapper<ChecklistAnswerEntity, ChecklistAnswer>
) : SuspendInteractor<GetChecklistAnswersUseCase.Params, List<ChecklistAnswer>>() {

    data class Params(val userId: Long)

    override suspend fun doWork(params: Params): List<ChecklistAnswer> {
        val answers = protocolRepository.getChecklistAnswers(params.userId)
        val models =
            checklistAnswerEntityToChecklistAnswerModelMapper.mapList(answers)
        return models
    }
}
