/*
 * Sets clientListEmpty to true when client paging loads zero items.
 */
package unnamed

internal class SetClientsLoadingFront : Reducer<BidListViewState> {
    override fun invoke(p1: BidListViewState): BidListViewState {
        return p1.copy(clientListEmpty = true)
    }
}
