/*
 * Clears bidListEmpty once the first bid item has been loaded.
 */
package unnamed

internal class ResetAtFront : Reducer<BidListViewState> {
    override fun invoke(p1: BidListViewState): BidListViewState {
        return p1.copy(bidListEmpty = false)
    }
}
