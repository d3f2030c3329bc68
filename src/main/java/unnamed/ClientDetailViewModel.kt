/*
 * Builds the client detail screen state by merging the auth state, the client record, the
 * connection state and a paged list of assigned protocols into ClientDetailState. Paging is driven
 * by Query values pushed into a conflated channel: each new query restarts the protocol
 * observation with one extra item. The protocol collector then derives the page number and flags
 * from that same query. In init, collectors are attached before the initial query and the use-case
 * triggers are fired, and a full sync is started last.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import online.solvomex.domain.common.auth.model.AuthState
import online.solvomex.domain.common.user.model.ClientDetailed
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.common.auth.model.AuthState as UiAuthState
import online.solvomex.ui.screen.common.user.model.ClientDetailed as UiClientDetailed
import kotlin.math.ceil

class ClientDetailViewModel(
    state: ClientDetailState,
    private val authManager: AuthManager,
    private val authStateModelToAuthStateUiModelMapper: Mapper<AuthState, UiAuthState>,
    private val clientDetailedModelToClientDetailedUiModelMapper: Mapper<ClientDetailed, UiClientDetailed>,
    private val dispatcherProvider: DispatcherProvider,
    private val observeAssignedProtocols: ObserveAssignedProtocols,
    private val observeAuthState: ObserveAuthStateUseCase,
    observeClient: ObserveClientUseCase,
    observeConnectionState: ObserveConnectionState,
    private val executeSync: ExecuteSync
) : BaseViewModel<ClientDetailState>(
    state
) {

    /**
     * Keeps only the latest Query; reading value before the first send throws, so the initial
     * setQuery in init must come before any read.
     */
    private val queryFlow = ConflatedBroadcastChannel<Query>()

    private val loadingIndicator = LoadingIndicator()

    init {
        viewModelScope.launch {
            loadingIndicator.observable().collect { isLoading ->
                setState {
                    copy(isLoading = isLoading)
                }
            }
        }

        observeAuthState(viewModelScope) {
            execute(
                it.distinctUntilChanged(),
                { authStateModelToAuthStateUiModelMapper.map(it) }
            ) { state, authState ->
                state.copy(
                    authState = authState
                )
            }
        }

        observeClient(viewModelScope) {
            it
                .distinctUntilChanged()
                .collect {
                    // The signed-in user's id is compared with the state's clientId to set
                    // isCurrentUser; null client emissions leave the state untouched.
                    val userId = authManager.authState.userId
                    if (it != null) {
                        setState {
                            copy(
                                client = clientDetailedModelToClientDetailedUiModelMapper.map(it),
                                isCurrentUser = userId == clientId
                            )
                        }
                    }
                }
        }

        observeAssignedProtocols(viewModelScope) { flow ->
            flow
                .distinctUntilChanged()
                .collectLatest { protocols ->
                    val query = queryFlow.value
                    // The limit and offset come from the current query, which matches the request
                    // that produced this list because collectLatest restarts on every new query.
                    val limit = query.limit
                    val offset = query.offset
                    // The request asked for limit + 1 items, so a list of exactly six with the
                    // default limit of five sets this flag.
                    val isLastPage = limit + 1 == protocols.size
                    val hasOffset = offset != 0
                    // The trailing + 1 applies to the whole if expression. For example, limit 5
                    // and offset 10 give ceil(2.0) + 1 = 3, while limit 0 and offset 4 give page
                    // 5.
                    val page = if (limit != 0) {
                        ceil(offset.toDouble() / limit).toInt()
                    } else {
                        offset
                    } + 1

                    setState {
                        val list = protocols.toMutableList()
                        if (isLastPage) {
                            // Drops the extra look-ahead item so the screen shows at most limit
                            // entries.
                            list.removeAt(protocols.lastIndex)
                        }
                        copy(
                            protocols = list,
                            page = page,
                            hasOffset = hasOffset,
                            isLastPage = isLastPage
                        )
                    }
                }
        }

        // collectLatest cancels the previous trigger when a newer query arrives, so only the
        // latest page request stays active.
        viewModelScope.launch {
            queryFlow
                .asFlow()
                .collectLatest { query ->
                    // One extra item is requested to tell whether a next page exists
                    observeAssignedProtocols(
                        ObserveAssignedProtocols.Params(
                            clientId = query.clientId,
                            limit = query.limit + 1,
                            offset = query.offset
                        )
                    )
                }
        }

        // Sent only after the collectors above are launched, with limit 5 and offset 0 from the
        // Query defaults.
        setQuery(Query(state.clientId))

        observeConnectionState(viewModelScope) { flow ->
            flow
                .distinctUntilChanged()
                .collect { connectionState ->
                    setState {
                        copy(
                            connectionState = connectionState
                        )
                    }
                }
        }

        // withState supplies the current state, so clientId here is the state's value.
        withState {
            observeAuthState(Unit)
            observeConnectionState(Unit)
            observeClient.invoke(ObserveClientUseCase.Params(clientId))
        }

        // Starts a full synchronization for this client as soon as the ViewModel is created.
        refreshClient()
    }

    fun setQuery(query: Query) {
        queryFlow.trySend(query)
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    fun loadNext() {
        withState {
            // Does nothing when the state reports no next page.
            if (!hasNext) return@withState
            viewModelScope.launch(dispatcherProvider.io) {
                val query = queryFlow.value
                // Moves forward by one page, for example offset 5 with limit 5 becomes 10.
                val newOffset = query.offset + query.limit
                setQuery(
                    query.copy(offset = newOffset)
                )
            }
        }
    }

    fun loadPrev() {
        withState {
            if (!hasPrevious) return@withState
            viewModelScope.launch(dispatcherProvider.io) {
                val query = queryFlow.value
                // Clamps at zero, for example offset 3 with limit 5 gives -2, which becomes 0.
                val newOffset = (query.offset - query.limit).let {
                    if (it < 0) 0 else it
                }
                setQuery(
                    query.copy(offset = newOffset)
                )
            }
        }
    }

    /**
     * Returns the launched Job; the optional callback receives the result of removing all password
     * tokens and runs on the io dispatcher.
     */
    fun logout(
        callback: ((Result2<Unit>) -> Unit)? = null
    ) =
        viewModelScope.launch(dispatcherProvider.io) {
            callback?.invoke(
                authManager.removeAllPasswordTokens()
            )
        }

    fun refreshClient() {
        viewModelScope.launch {
            executeSync.execute(
                ExecuteSync.Params(
                    clientId = store.state.clientId,
                    type = Type.FULL
                )
            )
        }
    }

    /**
     * Describes one page request for a client, with a default page size of 5 starting at offset 0.
     */
    data class Query(
        val clientId: Long,
        val limit: Int = 5,
        val offset: Int = 0
    )

    companion object {
        private val TAG = ClientDetailViewModel::class.java.simpleName
    }

}
