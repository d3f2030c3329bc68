/*
 * Shows one client's appeals for a date window, grouped by day with a count for each appeal type.
 * The init block starts collectors for the loading counter, the client, the appeal results, the
 * query channel and the connection state, and each one copies its part into the UI state through
 * setState. It then asks for the client and the connection state and starts a full sync. When a
 * client arrives, the window is reset to the last seven days in the client's time zone and a query
 * is emitted. The query collector then restarts the appeals observation for that client and those
 * dates.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import online.solvomex.domain.common.appeal.model.AppealDetailed
import online.solvomex.domain.common.user.model.ClientDetailed
import online.solvomex.ui.screen.appeal.common.model.AppealWithType
import online.solvomex.ui.screen.appeal.list.model.AppealDateStatistic
import online.solvomex.ui.screen.appeal.list.model.DateRange
import online.solvomex.ui.screen.common.synchronization.model.Type
import org.threeten.bp.LocalDate

class AppealListViewModel(
    private val appealWithTypeModelToAppealWithTypeUiModelMapper: Mapper<AppealDetailed, AppealWithType>,
    private val authManager: AuthManager,
    private val clientDetailedModelToClientDetailedUiModelMapper: Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed>,
    private val dispatcherProvider: DispatcherProvider,
    private val locale: LocaleManager,
    observeAppealsUseCase: ObserveAppeals,
    observeClient: ObserveClientUseCase,
    observeConnectionState: ObserveConnectionState,
    state: AppealListViewUiState,
    private val executeSync: ExecuteSync
) : BaseViewModel<AppealListViewUiState>(state) {
    /**
     * Holds the parameters of one appeals observation, and is sent through the conflated channel
     * so only the newest one waits to be handled.
     */
    private data class Query(
        val clientId: Long,
        val startDate: LocalDate,
        val endDate: LocalDate
    )

    // Emits nothing until the first query is sent
    private val queryChannel = ConflatedBroadcastChannel<Query>()
    /**
     * The first collector in init copies each value this counter emits into the state's loading
     * flag.
     */
    private val loadingState = ObservableSessionActivityCounter()

    init {
        viewModelScope.launch {
            loadingState.observable().collect { loading ->
                setState { copy(appealItems, client, clientId, connectionState, dateRange, loading) }
            }
        }

        viewModelScope.launchObserve(observeClient) { flow ->
            flow
                .distinctUntilChanged()
                .collect {
                    // A null client leaves the state as it was and does not reset the date range.
                    if (it == null) return@collect

                    setState { copy(appealItems, clientDetailedModelToClientDetailedUiModelMapper.map(it), clientId, connectionState, dateRange, loading) }

                    // With today as day D in the client's zone, the range starts at D-6, and
                    // updateDateRange makes it end at D.
                    updateDateRange(LocalDate.now(it.client.timeZone).minusDays(6))

                    // Emits a query built from the current state so the appeal list is observed
                    // again.
                    loadItems()
                }
        }
        observeClient(ObserveClientUseCase.Params(state.clientId))

        viewModelScope.launchObserve(observeAppealsUseCase) { flow ->
            flow
                .collectLatest { domain ->
                    withContext(dispatcherProvider.default) {
                        // Runs on the default dispatcher. If three appeals fall on one day, two of
                        // type A and one of type B, this gives one statistic for that date with
                        // the entries "A (2)" and "B (1)". Because of collectLatest, a newer list
                        // cancels this mapping before it finishes.
                        val appeals = appealWithTypeModelToAppealWithTypeUiModelMapper.mapList(domain)
                            .groupBy { it.appeal.createdAt.toLocalDate() }
                            .map { group ->
                                AppealDateStatistic(
                                    date = group.key,
                                    appeals = group.value
                                        .groupBy { it.type }
                                        .map { appeals ->
                                            appeals.key.text
                                                .let { "$it (${appeals.value.size})" }
                                                .let { AppealDateStatistic.Appeal(it) }
                                        }
                                )
                            }

                        setState { copy(appeals, client, clientId, connectionState, dateRange, loading) }
                    }
                }
        }

        viewModelScope.launch {
            queryChannel
                .asFlow()
                .collectLatest {
                    // Because of collectLatest, a newer query cancels this call if it is still
                    // running.
                    observeAppealsUseCase.invoke(
                        params = ObserveAppeals.Params(
                            clientId = it.clientId,
                            startDate = it.startDate,
                            endDate = it.endDate
                        )
                    )
                }
        }
        viewModelScope.launchObserve(observeConnectionState) { flow ->
            flow
                .distinctUntilChanged()
                .collect {
                    setState { copy(appealItems, client, clientId, it, dateRange, loading) }
                }
        }
        observeConnectionState(Unit)
        refresh()
    }

    /**
     * Takes the state at call time and emits a query for its client and date range.
     */
    fun loadItems() = withState { val state = this
        viewModelScope.launch {
            emitQuery(
                Query(
                    clientId = state.clientId,
                    startDate = state.dateRange.startDate,
                    endDate = state.dateRange.endDate,
                )
            )
        }
    }

    /**
     * Removes all password tokens on the io dispatcher and passes the result to onResult when one
     * is given. The Job returned lets the caller wait for the work or cancel it.
     */
    fun logout(onResult: ((Result2<Unit>) -> Unit)? = null): Job {
        return viewModelScope.launch(dispatcherProvider.io) {
            authManager.removeAllPasswordTokens().let { onResult?.invoke(it) }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            executeSync.execute(
                ExecuteSync.Params(
                    clientId = runBlocking { stateFlow().first() }.clientId,
                    type = Type.FULL
                )
            )
        }
    }

    private fun emitQuery(query: Query) {
        // The channel keeps only the newest query, so a query not yet collected is replaced.
        queryChannel.trySendBlocking(query)
    }

    fun updateDateRange(date: LocalDate) {
        withState { val viewData = this
            // Before any client is loaded, this uses the system default time zone.
            val timeZone = viewData
                .client
                ?.client
                ?.timeZone
                ?: org.threeten.bp.ZoneId.systemDefault()

            setState {
                // The range never ends after today
                val endDate = if (date.plusDays(6) > LocalDate.now(timeZone))
                    // If the start is three days ago, start+6 falls after today, so the range is
                    // cut to four days ending today.
                    LocalDate.now(timeZone)
                else date.plusDays(6)

                return@setState copy(appealItems, client, clientId, connectionState,
                    DateRange(
                        startDate = date,
                        endDate = endDate
                    ), loading,
                )
            }
        }
    }

    companion object {
        private val TAG = AppealListViewModel::class.java.simpleName
    }
}
