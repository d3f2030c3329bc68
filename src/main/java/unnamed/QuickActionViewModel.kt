/*
 * Holds quick-action state with a paged list of a client's assigned protocols, but only for
 * non-client users. In init, the collector is launched before the pager is invoked, and each
 * distinct paged list goes into state, minus the protocol matching excludeAssignedProtocolId when
 * that is set.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed

class QuickActionViewModel(
    auth: AuthManager,
    state: QuickActionState,
    observePagedQuickAssignedProtocols: AssignedProtocolPager,
    dispatcherProvider: DispatcherProvider,
    val pageSize: Int = 21
) : BaseViewModel<QuickActionState>(state) {
    /**
     * With the default pageSize of 21, prefetch starts 63 items before the end of the loaded data;
     * placeholders are off, so the list holds only loaded items.
     */
    val pagedListConfig = PagedList.Config.Builder()
        .setPrefetchDistance(pageSize * 3)
        .setPageSize(pageSize)
        .setEnablePlaceholders(false)
        .build()
    val boundaryCallback = ProtocolBoundaryCallback()
    init {
        // Client users get no list, and neither the collector nor the pager is started.
        if(!auth.authState.isClient) {
            viewModelScope.launchObserve(observePagedQuickAssignedProtocols) { flow ->
                flow
                    .distinctUntilChanged()
                    .collect { pagedList ->
                        setState {
                            copy(
                                protocols = if (excludeAssignedProtocolId != null) {
                                    pagedList.filter {
                                        it.assignedProtocol.id != excludeAssignedProtocolId
                                    }
                                } else {
                                    pagedList
                                }
                            )
                        }
                    }
            }
            // Starts paging for the state's clientId, and the collector launched above receives
            // the lists it emits.
            observePagedQuickAssignedProtocols(AssignedProtocolPager.Params(
                state.clientId,
                pagedListConfig,
                boundaryCallback
            ))
        }
    }
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    /**
     * All three hooks are empty, so reaching either end of the loaded data triggers no further
     * load.
     */
    class ProtocolBoundaryCallback : PagedList.BoundaryCallback<AssignedProtocolDetailed>() {
        override fun onZeroItemsLoaded() {
        }

        override fun onItemAtEndLoaded(itemAtEnd: AssignedProtocolDetailed) {
        }

        override fun onItemAtFrontLoaded(itemAtFront: AssignedProtocolDetailed) {
        }
    }
}
