/*
 * Clears bidListEmpty once the last loaded bid item is reached.
 */
package unnamed

internal class ResetAtEnd : Reducer<BidListViewState> {
    override fun invoke(p1: BidListViewState): BidListViewState {
        return p1.copy(bidListEmpty = false)
    }
}
