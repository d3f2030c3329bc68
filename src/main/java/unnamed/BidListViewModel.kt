/*
 * Runs a paged bid list screen by holding a BidListViewState and updating it from connection, user
 * and sync-status flows. User actions go into the actions channel, and a single coroutine turns
 * each one into a reducer, a sync or a one-shot UI effect, which goes out through uiEffects. Every
 * state delivered to subscribe re-emits the bid paging parameters with the current
 * selectedClientIds, so a change in client selection rebuilds the bid list. The init block starts
 * the observers, emits the client and user parameters for the state's userId, and ends by starting
 * a full sync.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import online.solvomex.domain.common.bid.model.BidDetailed
import online.solvomex.domain.common.user.model.ClientDetailed
import online.solvomex.domain.common.user.model.User
import online.solvomex.ui.screen.common.synchronization.model.Type

class BidListViewModel(
    observeConnectionState: ObserveConnectionState,
    private val observePagedBids: BidDetailedPagingSource,
    private val observePagedClients: ClientDetailedPagingUseCase,
    private val observeUser: BidDetailRepository,
    state: BidListViewState,
    private val executeSync: ExecuteSync,
    private val userModelToUserUiModelMapper: Mapper<User, online.solvomex.ui.screen.common.user.model.User>
) : BaseViewModel2<BidListViewState>(state) {

    /**
     * Buffered queue of user actions. A single loop in init reads it in order, so action handlers
     * run one at a time.
     */
    val actions = Channel<AbstractBaseComponent>(Channel.BUFFERED)

    /**
     * One-shot effects for the view. Each element of a Channel goes to only one receiver and is
     * not replayed, unlike state.
     */
    val uiEffects = Channel<UiEffect>(Channel.BUFFERED)

    private val syncStatus = LoadingIndicator()

    /**
     * Page size shared by both paged lists. The initial load hint below is 21 * 3 = 63 items.
     */
    private val pageSize = 21

    private val pagedListConfig: PagedList.Config = PagedList.Config.Builder().run {
        setInitialLoadSizeHint(pageSize * 3)
        setPageSize(pageSize)
        // With placeholders off, the list size is the number of items actually loaded.
        setEnablePlaceholders(false)
        build()
    }

    // region PagedList.BoundaryCallback
    private val bidBoundaryCallback = object : PagedList.BoundaryCallback<BidDetailed>() {
        // Sets bidListEmpty when the bid source returns nothing. Loading either the first or the
        // last item clears it again.
        override fun onZeroItemsLoaded() {
            setState(SetLoadingFront())
        }

        override fun onItemAtEndLoaded(itemAtEnd: BidDetailed) {
            setState(ResetAtEnd())
        }

        override fun onItemAtFrontLoaded(itemAtFront: BidDetailed) {
            setState(ResetAtFront())
        }
    }

    private val clientBoundaryCallback = object : PagedList.BoundaryCallback<ClientDetailed>() {
        // Works like the bid callbacks but drives clientListEmpty for the client list.
        override fun onZeroItemsLoaded() {
            setState(SetClientsLoadingFront())
        }

        override fun onItemAtEndLoaded(itemAtEnd: ClientDetailed) {
            setState(ResetClientsAtEnd())
        }

        override fun onItemAtFrontLoaded(itemAtFront: ClientDetailed) {
            setState(ResetClientsAtFront())
        }
    }
    // endregion PagedList.BoundaryCallback

    val bidsFlow: Flow<PagedList<BidDetailed>> get() = observePagedBids.flow()

    /**
     * Custom getter, so pagedListFlow() is called on every read of clientsFlow rather than once.
     */
    val clientsFlow: Flow<PagedList<ClientDetailed>> get() = observePagedClients.pagedListFlow()

    init {

        // Sync Flow
        viewModelScope.launch {
            // Copies each Boolean from the sync indicator into state.loading.
            executeDirect(syncStatus.observable(), SetBooleanFlag())
        }

        // StateEvents Flow
        viewModelScope.apply {
            launch {
                // Runs until the channel is closed. Action types with no branch in this when are
                // received and dropped.
                for (action in actions) {
                    when (action) {
                        is NoneStatus -> refresh()
                        is ClientSelectionAction -> deselectBid(action)
                        is NoneState -> toggleExpanded()
                        is BidClickAction -> showMessage(action)
                        is ClientSelectionClickAction -> selectBid(action)
                        is NoneSync -> invalidateBidsState()
                    }
                }
            }
        }

        // Connection Flow
        launchObserve(viewModelScope, observeConnectionState) { flow ->
            executeDirect(flow.distinctUntilChanged(), SetSecondaryState())
        }

        // User Screen Flow
        launchObserve(viewModelScope, observeUser) { flow ->
            execute(
                flow = flow.distinctUntilChanged(),
                transform = { it?.let(userModelToUserUiModelMapper::map) },
                reductor = SetUser()
            )
        }

        // Reads the current state once for userId. It starts the connection use case and emits
        // client paging and user parameters for that user.
        withState {
            invokeUnit(observeConnectionState)
            observePagedClients.emit(
                params = ClientDetailedPagingUseCase.Params(
                    it.userId,
                    pagedListConfig,
                    clientBoundaryCallback
                )
            )
            observeUser.emit(BidDetailRepository.Params(userId = it.userId))
        }

        // Every state given here rebuilds the bid paging parameters. For example, selecting client
        // 7 adds 7 to selectedClientIds, and the next emission filters bids by it.
        subscribe {
            updateBidDataSource(it)
        }

        // Picks effects by role. A null user gets NoRoleEffect then ClientRoleEffect, a "client"
        // role gets ClientRoleEffect, "therapist" alone gets none, and other roles get
        // NoRoleEffect.
        subscribeProperty(BidListViewState::user) { userInfo ->
            if (userInfo == null) {
                submitUiEffect(NoRoleEffect)
                submitUiEffect(ClientRoleEffect)
            } else {
                if (userInfo.roles.contains("client") || userInfo.roles.contains("therapist")) {
                    if (userInfo.roles.contains("client")) {
                        submitUiEffect(ClientRoleEffect)
                    }
                } else {
                    submitUiEffect(NoRoleEffect)
                }
            }
        }

        // Starts a full sync as soon as the model is created.
        refresh()
    }

    /**
     * Sends from a new coroutine, so callers never suspend, even when the buffer is full.
     */
    fun submitAction(action: AbstractBaseComponent) {
        viewModelScope.launch {
            actions.send(action)
        }
    }

    private fun updateBidDataSource(state: BidListViewState) {
        observePagedBids.emit(
            params = BidDetailedPagingSource.Params(
                state.userId,
                state.selectedClientIds,
                pagedListConfig,
                bidBoundaryCallback
            )
        )
    }

    private fun deselectBid(event: ClientSelectionAction) {
        setState(DeselectBidReducer(event))
    }

    private fun selectBid(event: ClientSelectionClickAction) {
        setState(SelectBidReducer(event))
    }

    private fun showMessage(event: BidClickAction) {
        submitUiEffect(PendingOpenBidUiEffect(event.bidId))
    }

    fun submitUiEffect(uiEffect: UiEffect) {
        viewModelScope.launch {
            uiEffects.send(uiEffect)
        }
    }

    private fun toggleExpanded() {
        setState(ToggleExpandedReducer)
    }

    /**
     * Reads the latest state for clientId and runs a FULL sync. It is called from init and for
     * NoneStatus actions.
     */
    private fun refresh() {
        viewModelScope.launch {
            val state = this@BidListViewModel.state()
            executeSync(
                ExecuteSync.Params(
                    clientId = state.clientId,
                    type = Type.FULL
                )
            )
        }
    }

    /**
     * Changes no state. It only asks the view to open bid creation for the current clientId.
     */
    private fun invalidateBidsState() {
        withState { state ->
            submitUiEffect(PendingOpenBidCreateUiEffect(state.clientId))
        }
    }
}
