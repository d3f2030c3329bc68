/*
 * Stores the mapped UI user, or null, which the view model's role check handles as its own case.
 */
package unnamed

import online.solvomex.ui.screen.common.user.model.User

internal class SetUser : Reducer1<BidListViewState, User?> {
    override fun invoke(p1: BidListViewState, p2: User?): BidListViewState {
        return p1.copy(user = p2)
    }
}
