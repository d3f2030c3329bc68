/*
 * Copies each emitted connection state into the view state, leaving every other field unchanged.
 */
package unnamed

internal object ConnectionStateUpdater : (BidDetailCommentViewState, ConnectionState) -> BidDetailCommentViewState {
    override fun invoke(
        currentState: BidDetailCommentViewState,
        connectionState: ConnectionState
    ): BidDetailCommentViewState {
        return currentState.copy(connectionState = connectionState)
    }
}
