/*
 * Returns a copy of the state with event.clientId taken out of selectedClientIds through the
 * collection minus operator.
 */
package unnamed

internal class DeselectBidReducer(
    val event: ClientSelectionAction
) : Reducer<BidListViewState> {
    override fun invoke(p1: BidListViewState): BidListViewState {
        return p1.copy(selectedClientIds = p1.selectedClientIds - event.clientId)
    }
}
