/*
 * Stores the latest connection state in the screen state, replacing the previous one.
 */
package unnamed

internal class SetSecondaryState : Reducer1<BidListViewState, ConnectionState> {
    override fun invoke(p1: BidListViewState, p2: ConnectionState): BidListViewState {
        return p1.copy(connectionState = p2)
    }
}
