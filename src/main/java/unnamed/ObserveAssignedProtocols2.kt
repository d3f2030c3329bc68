/*
 * Turns the assigned-protocol stream of the wrapped observer into lists of UI models by mapping
 * each element with the injected mapper. Requests are sent through emit, which forwards the client
 * id, limit and offset to the observer, while flow and buildFlow both expose that same mapped
 * stream. buildFlow ignores its params. The dispatcher is read from the provider once at
 * construction and returned by scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolPartial

class ObserveAssignedProtocols2(
    private val observer: ObserveAssignedProtocols,
    private val mapper: Mapper<online.solvomex.domain.common.protocol.model.AssignedProtocolPartial, AssignedProtocolPartial>,
    dispatchers: DispatcherProvider
) : BaseFlowInteractor<ObserveAssignedProtocols2.Params, List<AssignedProtocolPartial>>() {

    private val dispatcher: CoroutineDispatcher = dispatchers.dispatcher

    override fun flow() = observer.flow()
        .map { ListMapper.map(mapper, it) }

    override fun scope(): CoroutineDispatcher {
        return dispatcher
    }

    override fun buildFlow(params: Params): Flow<List<AssignedProtocolPartial>> {
        return observer.flow().map {
            ListMapper.map(mapper, it)
        }
    }

    fun emit(params: Params) {
        observer(ObserveAssignedProtocols.Params(
            clientId = params.clientId,
            limit = params.limit,
            offset = params.offset
        ))
    }

    data class Params(
        val clientId: Long,
        val limit: Int,
        val offset: Int
    )
}
