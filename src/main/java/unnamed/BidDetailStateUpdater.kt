/*
 * Folds each bid emission into the view state, taking the client's time zone when present and
 * otherwise keeping the previous one; a null bid clears it.
 */
package unnamed

import online.solvomex.ui.screen.common.bid.model.BidDetailed as UIBidDetailed

internal object BidDetailStateUpdater : (BidDetailCommentViewState, UIBidDetailed?) -> BidDetailCommentViewState {
    override fun invoke(
        currentState: BidDetailCommentViewState,
        bidDetail: UIBidDetailed?
    ): BidDetailCommentViewState {
        return currentState.copy(
            bid = bidDetail,
            timeZone = bidDetail?.client?.client?.timeZone ?: currentState.timeZone,
        )
    }
}
