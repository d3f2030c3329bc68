/*
 * Exposes a stream of the latest day mensuration for an assigned protocol, optionally narrowed to
 * one stage, as domain models. scope returns the provider's io dispatcher. A null emission from
 * the repository passes through as null and never reaches the mapper.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.data.protocol.model.DayMensuration
import online.solvomex.domain.common.protocol.model.DayMensuration as DomainDayMensuration

class ObserveLatestDayMensurationUseCase(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<DayMensuration, DomainDayMensuration>,
    private val dispatchers: DispatcherProvider
) : BaseFlowInteractor<ObserveLatestDayMensurationUseCase.Params, DomainDayMensuration?>() {

    override fun scope(): CoroutineDispatcher = dispatchers.io()

    override fun buildFlow(params: Params): Flow<DomainDayMensuration?> {
        // A non-null stageId picks the stage-scoped repository query. A null stageId falls back to
        // the protocol-wide stream.
        return if (params.stageId != null) {
            repository.observeDayMensurationByParent(
                params.assignedProtocolId,
                params.stageId
            ).map { it?.let { mensuration -> mapper.map(mensuration) } }
        } else {
            repository.observeDayMensuration(
                params.assignedProtocolId
            ).map { it?.let { mensuration -> mapper.map(mensuration) } }
        }
    }

    data class Params(
        val assignedProtocolId: Long,
        val stageId: Long?
    )
}
