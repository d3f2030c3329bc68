/*
 * Returns a copy of the main screen state in which only the auth state is replaced.
 */
package unnamed

import online.solvomex.ui.screen.common.auth.model.AuthState

object AuthStateReducer : (MainViewUiState, AuthState) -> MainViewUiState {
    override fun invoke(
        state: MainViewUiState,
        authState: AuthState,
    ): MainViewUiState = state.copy(authState = authState)
}
