/*
 * Exposes a flow of one client's detailed record from the client DAO, mapping each emission to the
 * domain model. Scope returns the IO dispatcher read from the provider when the object is built.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.domain.common.user.model.ClientDetailed

/**
 * Observe client with details by client id.
 */
class ObserveClientUseCase(
    private val clientDao: ClientDao,
    private val clientDetailedResultModelToClientDetailedModelMapper: Mapper<ClientWithDetails, ClientDetailed>,
    dispatcherProvider: DispatcherProvider
) : BaseFlowInteractor<ObserveClientUseCase.Params, ClientDetailed?>() {

    private val dispatcher = dispatcherProvider.io

    data class Params(val clientId: Long)

    override fun scope(): CoroutineDispatcher = dispatcher

    override fun buildFlow(params: Params): Flow<ClientDetailed?> {
        // Each emission is mapped on its own, and a null emission passes through as null instead
        // of ending the flow.
        return clientDao.observeClient(params.clientId).map { client ->
            client?.let { clientDetailedResultModelToClientDetailedModelMapper.map(it) }
        }
    }
}
