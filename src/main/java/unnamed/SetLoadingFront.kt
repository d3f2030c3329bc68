/*
 * Sets bidListEmpty to true when bid paging loads zero items.
 */
package unnamed

internal class SetLoadingFront : Reducer<BidListViewState> {
    override fun invoke(p1: BidListViewState): BidListViewState {
        return p1.copy(bidListEmpty = true)
    }
}
