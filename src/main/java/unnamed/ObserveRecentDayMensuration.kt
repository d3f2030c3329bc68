/*
 * Turns a protocol's stored day mensurations into a stream of screen models. buildFlow observes
 * the repository for the given assigned protocol id and maps each emitted list from the data model
 * to the UI model. scope returns the provider's background dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.ui.screen.common.protocol.model.DayMensuration
import online.solvomex.data.protocol.model.DayMensuration as DataDayMensuration

class ObserveRecentDayMensuration(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<DataDayMensuration, DayMensuration>,
    private val dispatchers: DispatcherProvider
) : BaseFlowInteractor<ObserveRecentDayMensuration.Params, List<DayMensuration>>() {

    override fun scope(): CoroutineDispatcher = dispatchers.background()

    data class Params(
        val assignedProtocolId: Long
    )

    /**
     * Each emission is a whole list and is remapped in full, so one change upstream yields one new
     * mapped list downstream.
     */
    override fun buildFlow(params: Params): Flow<List<DayMensuration>> =
        repository.observeDayMensurations(params.assignedProtocolId)
            .map { mapper.mapList(it) }
}
