/*
 * Reducer for the bid stream: copies the state with detailed replaced, null included, leaving
 * other fields unchanged.
 */
package unnamed

import online.solvomex.ui.screen.common.bid.model.BidDetailed

internal object SetBidReducer : (BidDetailState, BidDetailed?) -> BidDetailState {
    override fun invoke(state: BidDetailState, detailed: BidDetailed?): BidDetailState {
        return state.copy(detailed = detailed)
    }
}
