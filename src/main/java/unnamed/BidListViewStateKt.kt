/*
 * Adds a copy overload whose parameters drop the is prefix, each defaulting to the current value,
 * and forwards to the positional copy with clientId and userId unchanged.
 */
package unnamed

import online.solvomex.ui.screen.common.user.model.User

/** The bid list state with the named fields that its reducers change. */
fun BidListViewState.copy(
    connectionState: ConnectionState = this.connectionState,
    bidListEmpty: Boolean = isBidListEmpty,
    clientListEmpty: Boolean = isClientListEmpty,
    filterPanelVisible: Boolean = isFilterPanelVisible,
    loading: Boolean = this.loading,
    selectedClientIds: Set<Long> = this.selectedClientIds,
    user: User? = this.user,
) = copy(clientId, connectionState, bidListEmpty, clientListEmpty, filterPanelVisible, loading, selectedClientIds, user, userId)

/**
 * Reads the same flag as isFilterPanelVisible under the copy parameter's name.
 */
val BidListViewState.filterPanelVisible get() = isFilterPanelVisible
