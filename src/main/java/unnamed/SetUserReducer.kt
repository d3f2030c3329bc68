/*
 * Reducer that replaces user in a copied state, so a null user clears it.
 */
package unnamed

import online.solvomex.ui.screen.common.user.model.User

internal object SetUserReducer : (BidDetailState, User?) -> BidDetailState {
    override fun invoke(state: BidDetailState, user: User?): BidDetailState {
        return state.copy(user = user)
    }
}
