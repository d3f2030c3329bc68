/*
 * Returns a copy of the ViewState in which only authState is replaced by the incoming AuthState.
 */
package unnamed

import online.solvomex.ui.screen.common.auth.model.AuthState

object AuthStateReducer
    : (ViewState, AuthState) -> ViewState {

    override fun invoke(
        state: ViewState,
        authState: AuthState) = state.copy(
        authState = authState,
    )
}
