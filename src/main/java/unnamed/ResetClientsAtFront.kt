/*
 * Clears clientListEmpty once the first client item has been loaded.
 */
package unnamed

internal class ResetClientsAtFront : Reducer<BidListViewState> {
    override fun invoke(p1: BidListViewState): BidListViewState {
        return p1.copy(clientListEmpty = false)
    }
}
