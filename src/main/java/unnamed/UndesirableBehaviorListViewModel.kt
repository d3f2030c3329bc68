/*
 * Drives a paged, date-filtered list of one client's undesirable behavior records, together with
 * the loading flag, connection state, sync and logout. A conflated channel holds the latest Query,
 * and each new query restarts the behavior observation with one extra row requested. The collector
 * of that observation maps the rows, works out the paging flags and page number, drops the extra
 * row and writes the result into UI state. When the client arrives, the date range is set to the
 * last seven days in the client's time zone and load() sends the first query. The paging methods
 * read the current query from the channel, so a query must have been sent before they run.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import org.threeten.bp.LocalDate
import kotlin.math.ceil
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehaviorDetailed
import online.solvomex.domain.common.user.model.ClientDetailed
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.undesirablebehavior.list.model.DateRange

class UndesirableBehaviorListViewModel(
    private val authManager: AuthManager,
    private val clientDetailedModelToClientDetailedUiModelMapper: Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed>,
    private val dispatcherProvider: DispatcherProvider,
    private val locale: LocaleManager,
    observeClient: ObserveClientUseCase,
    observeConnectionState: ObserveConnectionState,
    observeUndesirableBehaviors: ObserveUndesirableBehaviors,
    state: UndesirableBehaviorListViewUiState,
    private val executeSync: ExecuteSync,
    private val undesirableBehaviorWithTypesModelToUndesirableBehaviorWithTypesUiModelMapper: Mapper<UndesirableBehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehaviorDetailed>,
) : BaseViewModel2<UndesirableBehaviorListViewUiState>(state) {

    /**
     * Its emissions are mirrored into the loading field of the UI state.
     */
    private val loader = LoadingIndicator()

    /**
     * Conflated, so only the newest Query is kept; value reads it synchronously and throws if
     * nothing has been sent yet.
     */
    private val queryState = ConflatedBroadcastChannel<Query>()

    init {
        viewModelScope.launch {
            loader.observable().collect { loading ->
                updateState { it.copy(it.client, it.clientId, it.connectionState, it.dateRange, it.hasLessUndesirableBehaviorItems, it.hasMoreUndesirableBehaviorItems, loading, it.undesirableBehaviorItems, it.undesirableBehaviorItemsPage) }
            }
        }

        // Null clients are skipped, and distinctUntilChanged stops an unchanged client from
        // resetting the date filter and pagination.
        viewModelScope.launchObserve(observeClient) { flow ->
            flow.distinctUntilChanged().collect { clientDetailed ->
                clientDetailed?.let { detailed ->
                    updateState {
                        it.copy(clientDetailedModelToClientDetailedUiModelMapper.map(detailed), it.clientId, it.connectionState, it.dateRange, it.hasLessUndesirableBehaviorItems, it.hasMoreUndesirableBehaviorItems, it.loading, it.undesirableBehaviorItems, it.undesirableBehaviorItemsPage)
                    }
                    // Example: if today is the 10th in the client's zone, the start is the 4th and
                    // the end becomes the 10th, seven days inclusive.
                    this@UndesirableBehaviorListViewModel.applyDateFilter(
                        date = LocalDate.now(detailed.client.timeZone).minusDays(6),
                    )
                    // Runs after the filter update so the query is built from the new date range.
                    load()
                }
            }
        }
        observeClient(ObserveClientUseCase.Params(state.clientId))

        viewModelScope.launchObserve(observeUndesirableBehaviors) { flow ->
            flow.collectLatest { undesirableBehaviors ->
                val query = queryState.value
                withContext(dispatcherProvider.default()) {
                    val items = undesirableBehaviorWithTypesModelToUndesirableBehaviorWithTypesUiModelMapper.mapList(undesirableBehaviors)
                    val limit = query.limit
                    val offset = query.offset
                    // One item more than the limit is requested, so its presence means there is a next page
                    val hasMore = limit + 1 == items.size
                    val hasLess = offset != 0
                    // 1-based number of the page at the current offset
                    val page = (if (limit != 0) ceil(offset.toDouble() / limit).toInt() else offset) + 1
                    updateState {
                        it.copy(it.client, it.clientId, it.connectionState, it.dateRange, hasLess, hasMore, it.loading,
                            items.toMutableList().apply {
                                // Drops the extra probe row so that at most limit items are shown.
                                if (hasMore) removeAt(items.size - 1)
                            },
                            page,
                        )
                    }
                }
            }
        }

        viewModelScope.launch {
            // Each new query cancels the previous request and asks for limit + 1 rows at the
            // query's offset.
            queryState.asFlow().collectLatest { query ->
                observeUndesirableBehaviors(
                    ObserveUndesirableBehaviors.Params(
                        query.clientId,
                        query.startDate,
                        query.endDate,
                        query.limit + 1,
                        query.offset,
                    ),
                )
            }
        }

        viewModelScope.launchObserve(observeConnectionState) { flow ->
            flow.distinctUntilChanged().collect { connectionState ->
                updateState {
                    it.copy(it.client, it.clientId, connectionState, it.dateRange, it.hasLessUndesirableBehaviorItems, it.hasMoreUndesirableBehaviorItems, it.loading, it.undesirableBehaviorItems, it.undesirableBehaviorItemsPage)
                }
            }
        }
        // Connection updates start flowing, and a full sync is requested for the client id held in
        // state.
        observeConnectionState(Unit)
        refresh()
    }

    /**
     * Sets a range that starts at date and ends six days later, clamped to today. Today is taken
     * in the client's zone, or the system zone if no client is loaded yet. Example: a start two
     * days ago ends today. It only updates state; load() must be called to query.
     */
    fun applyDateFilter(date: LocalDate) {
        withState {
            val endDate = when {
                date.plusDays(6) > LocalDate.now(
                    it.client?.client?.timeZone
                        ?: org.threeten.bp.ZoneId.systemDefault(),
                ) -> LocalDate.now(
                    it.client?.client?.timeZone
                        ?: org.threeten.bp.ZoneId.systemDefault(),
                )

                else -> date.plusDays(6)
            }

            updateState {
                it.copy(it.client, it.clientId, it.connectionState, DateRange(
                        startDate = date,
                        endDate = endDate,
                    ), it.hasLessUndesirableBehaviorItems, it.hasMoreUndesirableBehaviorItems, it.loading, it.undesirableBehaviorItems, it.undesirableBehaviorItemsPage,
                )
            }
        }
    }

    /**
     * Builds a query with the default limit and offset 0, so any pagination position is reset.
     */
    fun load() {
        withState {
            viewModelScope.launch {
                updateQuery(
                    query = Query(
                        clientId = it.clientId,
                        startDate = it.dateRange.startDate,
                        endDate = it.dateRange.endDate,
                    ),
                )
            }
        }
    }

    /**
     * Does nothing unless a next page exists; otherwise moves the offset forward by one limit,
     * e.g. from 0 to 5.
     */
    fun loadNextPage() {
        withState {
            if (!it.hasMoreUndesirableBehaviorItems) {
                return@withState
            }

            viewModelScope.launch(dispatcherProvider.io()) {
                val query = queryState.value
                updateQuery(query = query.copy(offset = query.offset + query.limit))
            }
        }
    }

    /**
     * Moves the offset back by one limit, floored at zero, e.g. offset 3 with limit 5 goes to 0.
     */
    fun loadPreviousPage() {
        withState {
            if (!it.hasLessUndesirableBehaviorItems) {
                return@withState
            }

            viewModelScope.launch(dispatcherProvider.io()) {
                val query = queryState.value
                var reduce = query.offset - query.limit
                if (reduce < 0) reduce = 0
                updateQuery(query = query.copy(offset = reduce))
            }
        }
    }

    /**
     * Removes every stored password token on the IO dispatcher and passes the result to the
     * callback on that same dispatcher.
     */
    fun logout(
        onResult: ((Result2<Unit>) -> Unit)? = null,
    ) = viewModelScope.launch(dispatcherProvider.io()) {
        val result = authManager.removeAllPasswordTokens()
        onResult?.invoke(result)
    }

    fun refresh() {
        viewModelScope.launch {
            executeSync.execute(
                ExecuteSync.Params(
                    currentState().clientId,
                    Type.FULL,
                ),
            )
        }
    }

    fun updateQuery(query: Query) {
        // On a conflated channel the send replaces any pending value instead of waiting for the
        // collector.
        queryState.trySendBlocking(query)
    }

    /**
     * Defaults give the first page of five rows.
     */
    data class Query(
        val clientId: Long,
        val startDate: LocalDate,
        val endDate: LocalDate,
        val limit: Int = 5,
        val offset: Int = 0,
    )

    companion object {
        private val TAG = UndesirableBehaviorListViewModel::class.java.simpleName
    }
}
