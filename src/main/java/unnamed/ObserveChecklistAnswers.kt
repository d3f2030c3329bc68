/*
 * Exposes a flow of one user's checklist answers as domain models. It overrides scope() and
 * buildFlow() of BaseFlowInteractor to supply the injected dispatcher and the mapped flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.domain.common.protocol.model.ChecklistAnswer

class ObserveChecklistAnswers(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<online.solvomex.data.protocol.model.ChecklistAnswer, ChecklistAnswer>,
    private val dispatchers: DispatcherProvider,
) :
    BaseFlowInteractor<ObserveChecklistAnswers.Params, List<ChecklistAnswer>>() {
    override fun scope() = dispatchers.dispatcher

    override fun buildFlow(params: Params): Flow<List<ChecklistAnswer>> {
        val source = repository.observeChecklistAnswers(params.userId)
        // The map runs on every emission, so each list the repository emits is converted again in
        // full.
        return source.map { answers: List<online.solvomex.data.protocol.model.ChecklistAnswer> ->
            mapper.mapList(answers)
        }
    }

    data class Params(val userId: Long)
}
