package unnamed

import online.solvomex.domain.common.protocol.model.AssignedProtocolPartial
import online.solvomex.ui.screen.common.auth.model.AuthState
import online.solvomex.ui.screen.common.user.model.ClientDetailed

/**
 * State of the client detail: the client with its details, one page of its assigned protocols
 * (page is 1-based; isLastPage is set when a further page exists) and the signed-in user.
 */
data class ClientDetailState(
    val authState: AuthState = AuthState(),
    val page: Int = 0,
    val client: ClientDetailed? = null,
    val connectionState: ConnectionState = ConnectionState.CONNECTED,
    val clientId: Long,
    val protocols: List<AssignedProtocolPartial> = emptyList(),
    val hasOffset: Boolean = false,
    val isCurrentUser: Boolean = false,
    val isLastPage: Boolean = false,
    val isLoading: Boolean = false,
) : BidListState2 {
    constructor(clientId: Long) : this(clientId = clientId, page = 0)

    val hasNext: Boolean get() = isLastPage

    val hasPrevious: Boolean get() = hasOffset
}
