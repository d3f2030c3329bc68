/*
 * Exposes a stream of detailed appeals for one client over a date range. buildFlow subscribes to
 * the repository's appeal flow for the client id and both dates, then maps each emitted list
 * through the injected mapper. scope supplies the dispatcher taken from the provider.
 */
package unnamed

import org.threeten.bp.LocalDate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.domain.common.appeal.model.AppealDetailed

class ObserveAppeals(
    private val appealRepository: AppealRepository,
    private val appealWithTypeResultModelToAppealWithTypeModelMapper: Mapper<AppealWithType2, AppealDetailed>,
    private val dispatcherProvider: DispatcherProvider
) : BaseFlowInteractor<ObserveAppeals.Params, List<AppealDetailed>>() {

    /**
     * The dispatcher is resolved once, when the interactor is built, so every call to scope
     * returns the same dispatcher.
     */
    private val dispatcher = dispatcherProvider.dispatcher()

    override fun scope(): CoroutineDispatcher = dispatcher

    override fun buildFlow(params: Params): Flow<List<AppealDetailed>> {
        return appealRepository.observeAppeals(params.clientId, params.startDate, params.endDate)
            .map {
                appealWithTypeResultModelToAppealWithTypeModelMapper.mapList(it)
            }
    }

    data class Params(
        val clientId: Long,
        val startDate: LocalDate,
        val endDate: LocalDate
    )

}
