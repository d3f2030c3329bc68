package unnamed

import online.solvomex.ui.screen.common.auth.model.AuthState

/**
 * State of the client list: the signed-in user (whose clients are paged), the connection and
 * whether a synchronisation is running.
 */
data class ClientListState(
    val authState: AuthState = AuthState(),
    val connectionState: ConnectionState = ConnectionState.CONNECTED,
    val isSyncing: Boolean = false,
) : BidListState2
