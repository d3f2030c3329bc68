/*
 * Drives the client list screen by keeping ClientListState in step with three sources: sync
 * progress, the mapped auth state and the connection state. It also rebuilds the paged client
 * query from the user id whenever authState changes. The init block attaches every collector and
 * the authState subscription first. Only then does it invoke the auth and connection use cases and
 * start a full sync. pagedClients exposes the paging use case's flow, and refresh starts another
 * full sync in viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import online.solvomex.domain.common.auth.model.AuthState as DomainAuthState
import online.solvomex.domain.common.user.model.ClientDetailed
import online.solvomex.ui.screen.common.auth.model.AuthState
import online.solvomex.ui.screen.common.synchronization.model.Type

class ClientListViewModel(
    private val authManager: AuthManager,
    private val authStateModelToAuthStateUiModelMapper: Mapper<DomainAuthState, AuthState>,
    private val observeAuthState: ObserveAuthStateUseCase,
    observeConnectionState: ObserveConnectionState,
    private val observePagedClients: ClientDetailedPagingUseCase,
    state: ClientListState,
    private val executeSync: ExecuteSync
) : BaseViewModel<ClientListState>(state) {

    /**
     * Each page holds 21 clients, and prefetching starts three pages ahead, that is 63 items
     * before the loaded end.
     */
    private val pageSize = 21

    /**
     * With placeholders disabled, the list only counts loaded items, so its size grows as pages
     * arrive.
     */
    private val pagedListConfig: PagedList.Config =
        PagedList.Config.Builder()
            .setPrefetchDistance(pageSize * 3)
            .setPageSize(pageSize)
            .setEnablePlaceholders(false)
            .build()

    /**
     * This one callback instance is passed with every paging query built from an auth state
     * change.
     */
    private val boundaryCallback = ClientBoundaryCallback()

    private val syncStatusSource = LoadingIndicator()

    init {
        viewModelScope.launch {
            syncStatusSource.observable()
                .collect {
                    // Each loading flag from the sync indicator becomes isSyncing.
                    setState { copy(isSyncing = it) }
                }
        }
        viewModelScope.launchObserve(observeAuthState) {
            // The first lambda maps the domain auth state to the UI model, and the second stores
            // that result in authState.
            execute(
                it,
                { item -> authStateModelToAuthStateUiModelMapper.map(item) },
                { state, authState -> state.copy(authState = authState) }
            )
        }

        viewModelScope.launchObserve(observeConnectionState) {
            // Equal consecutive connection states are dropped, so the state only changes on a real
            // transition.
            it.distinctUntilChanged()
                .collect { connectionState ->
                    setState { copy(connectionState = connectionState) }
                }
        }

        // Reload the paged clients whenever the auth state changes
        subscribeProperty(ClientListState::authState) { state ->
            observePagedClients(
                ClientDetailedPagingUseCase.Params(
                    state.userId,
                    pagedListConfig,
                    boundaryCallback
                )
            )
        }

        // These use cases are invoked only after their collectors above have been registered.
        observeAuthState(Unit)
        observeConnectionState(Unit)
        refresh()
    }

    /**
     * Each read returns the use case's flow, which the authState subscription feeds with new
     * paging params.
     */
    val pagedClients: Flow<PagedList<ClientDetailed>>
        get() = observePagedClients.flow()

    /**
     * Removes all password tokens through the auth manager and passes the result to onResult, if
     * given, on the calling thread.
     */
    fun fetchAuthState(onResult: ((Result2<Unit>) -> Unit)? = null) {
        val result = authManager.removeAllPasswordTokens()
        onResult?.invoke(result)
    }

    /**
     * Starts a full sync with null as the first parameter, and the launched coroutine is cancelled
     * along with viewModelScope.
     */
    fun refresh() {
        viewModelScope.launch {
            executeSync.execute(
                ExecuteSync.Params(
                    null,
                    Type.FULL
                )
            )
        }
    }
}
