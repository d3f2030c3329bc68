/*
 * Exposes one client as a flow of UI models: the use case's flow is mapped through the mapper,
 * with null passed through unchanged. emit hands the use case and the requested client id to
 * ObservedClientRegistry. observe and createObservable ignore params and build the same mapped
 * flow, run on the Default dispatcher.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.ui.screen.common.user.model.ClientDetailed

class ObserveClient(
    private val observer: ObserveClientUseCase,
    private val mapper: Mapper<online.solvomex.domain.common.user.model.ClientDetailed, ClientDetailed>,
    dispatchers: DispatcherProvider
) : BaseFlowInteractor<ObserveClient.Params, ClientDetailed?>() {

    override val dispatchers = dispatchers.Default

    data class Params(val clientId: Long)

    override fun observe(): Flow<ClientDetailed?> {
        return observer.flow().map { it?.let { client -> mapper(client) } }
    }

    override fun createObservable(params: Params): Flow<ClientDetailed?> {
        return observer.flow().map { it?.let { client -> mapper(client) } }
    }

    override fun emit(params: Params) {
        ObservedClientRegistry.observe(observer, params.clientId)
    }
}
