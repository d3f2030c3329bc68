/*
 * Gets the repository's flow of checklist answers for one user and passes each emitted list
 * through the mapper's mapList, turning data-layer answers into UI answers, on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer
import kotlin.coroutines.CoroutineContext

/** Observes a user's checklist answers, as the screens show them. */
class ObserveChecklistAnswersUseCase(
    private val protocolRepository: ProtocolRepository,
    private val mapper: Mapper<online.solvomex.data.protocol.model.ChecklistAnswer, ChecklistAnswer>,
    private val dispatcherProvider: DispatcherProvider,
) : BaseFlowInteractor<ObserveChecklistAnswersUseCase.Params, List<ChecklistAnswer>>() {

    data class Params(val userId: Long)

    /**
     * The provider's io is read on each scope() call rather than stored in a field.
     */
    override fun scope(): CoroutineContext = dispatcherProvider.io

    override fun buildFlow(params: Params): Flow<List<ChecklistAnswer>> =
        protocolRepository.observeChecklistAnswers(params.userId).map(mapper::mapList)
}
