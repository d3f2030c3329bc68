/*
 * Flips filterPanelVisible, so applying it twice restores the original value.
 */
package unnamed

internal object ToggleExpandedReducer : Reducer<BidListViewState> {
    override fun invoke(p1: BidListViewState): BidListViewState {
        return p1.copy(filterPanelVisible = p1.filterPanelVisible.not())
    }
}
