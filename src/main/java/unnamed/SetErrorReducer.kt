/*
 * Reducer that stores each connection state in the error field of a copied state.
 */
package unnamed

internal object SetErrorReducer : (BidDetailState, ConnectionState) -> BidDetailState {
    override fun invoke(state: BidDetailState, error: ConnectionState): BidDetailState {
        return state.copy(error = error)
    }
}
