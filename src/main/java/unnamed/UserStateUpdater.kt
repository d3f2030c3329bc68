/*
 * Stores each mapped user emission in the view state; a null emission clears the user, which stops
 * submission.
 */
package unnamed

import online.solvomex.ui.screen.common.user.model.User

internal object UserStateUpdater : (BidDetailCommentViewState, User?) -> BidDetailCommentViewState {
    override fun invoke(
        currentState: BidDetailCommentViewState,
        user: User?
    ): BidDetailCommentViewState {
        return currentState.copy(user = user)
    }
}
