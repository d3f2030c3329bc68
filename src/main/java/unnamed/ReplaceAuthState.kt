/*
 * Two-argument reducer, a single shared object, that stores the given authentication state in a
 * copy of the stage state.
 */
package unnamed

import online.solvomex.domain.common.auth.model.AuthState

object ReplaceAuthState : (StageViewState, AuthState) -> StageViewState {
    override fun invoke(state: StageViewState, authState: AuthState): StageViewState {
        return state.copy(authState = authState)
    }
}
