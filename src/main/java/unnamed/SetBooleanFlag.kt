/*
 * Writes the sync indicator's Boolean into state.loading, replacing the previous value.
 */
package unnamed

internal class SetBooleanFlag : Reducer1<BidListViewState, Boolean> {
    override fun invoke(p1: BidListViewState, p2: Boolean): BidListViewState {
        return p1.copy(loading = p2)
    }
}
