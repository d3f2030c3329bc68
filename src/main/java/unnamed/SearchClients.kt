/*
 * Runs a client search through the repository and maps each match to a detailed client model. The
 * list is returned in a SearchResult together with the query that produced it, and the work runs
 * on the provider's dispatcher.
 */
package unnamed

import online.solvomex.domain.common.user.model.ClientDetailed

/**
 * Interactor used for searching clients with a full-text query; a blank query gives no results.
 */
class SearchClients(
    private val clientDetailedResultModelToClientDetailedModelMapper: Mapper<ClientWithDetails, ClientDetailed>,
    private val clientFtsDao: UserDataRepository,
    private val dispatcherProvider: DispatcherProvider,
) : SuspendingWorkInteractor<SearchClients.Params, SearchResult<List<ClientDetailed>>>() {

    val dispatcher = dispatcherProvider.dispatcher

    override suspend fun doWork(params: Params): SearchResult<List<ClientDetailed>> {
        val query = params.query

        val results = if (query.isBlank()) listOf()
        else {
            // The query is wrapped in asterisks before the search, so "ann" is sent as "*ann*".
            val localClients = clientFtsDao.searchClients("*$query*")

            clientDetailedResultModelToClientDetailedModelMapper.mapList(localClients)
        }

        return SearchResult(query, results)
    }

    override fun getScope() = dispatcher

    data class Params(val query: String)
}
