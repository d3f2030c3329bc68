/*
 * Clears clientListEmpty once the last loaded client item is reached.
 */
package unnamed

internal class ResetClientsAtEnd : Reducer<BidListViewState> {
    override fun invoke(p1: BidListViewState): BidListViewState {
        return p1.copy(clientListEmpty = false)
    }
}
