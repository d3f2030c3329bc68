/*
 * Adapts the domain recent-day-mensuration observer for the UI layer: invoke forwards the assigned
 * protocol id to the wrapped observer, and both observe and createObservable return that
 * observer's stream with each emitted list mapped to UI models. The io dispatcher is captured once
 * at construction and returned from scope.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.ui.screen.common.protocol.model.DayMensuration
import online.solvomex.domain.common.protocol.model.DayMensuration as DomainDayMensuration

class ObserveRecentDayMensuration2(
    private val observer: ObserveRecentDayMensuration,
    private val mapper: Mapper<DomainDayMensuration, DayMensuration>,
    private val dispatchers: DispatcherProvider
) : BaseFlowInteractor<ObserveRecentDayMensuration2.Params, List<DayMensuration>>() {

    private val dispatcher: ContinuationDispatcher = dispatchers.io

    override fun observe(): Flow<List<DayMensuration>> = this.observer
        .observe()
        .map { domainDayMensurations ->
            this.mapper.mapList(domainDayMensurations)
        }

    override fun scope(): ContinuationDispatcher = this.dispatcher

    override fun createObservable(params: Params): Flow<List<DayMensuration>> = this.observer
        .observe()
        .map { domainDayMensurations ->
            this.mapper.mapList(domainDayMensurations)
        }

    /**
     * Params only reach the wrapped observer here; createObservable ignores its params argument.
     */
    override operator fun invoke(params: Params) {
        this.observer(ObserveRecentDayMensuration.Params(assignedProtocolId = params.assignedProtocolId))
    }

    data class Params(
        val assignedProtocolId: Long
    )
}
