/*
 * Adds event.clientId to selectedClientIds, which the view model then uses to filter the bid
 * paging query.
 */
package unnamed

internal class SelectBidReducer(val event: ClientSelectionClickAction) : Reducer<BidListViewState> {
    override fun invoke(p1: BidListViewState): BidListViewState {
        return p1.copy(selectedClientIds = p1.selectedClientIds + event.clientId)
    }
}
