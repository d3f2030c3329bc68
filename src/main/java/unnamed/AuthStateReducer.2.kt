/*
 * Folds an AuthState event into ResultViewState, replacing only its authState field.
 */
package unnamed

import online.solvomex.ui.screen.common.auth.model.AuthState

internal object AuthStateReducer : (ResultViewState, AuthState) -> ResultViewState {
    override fun invoke(state: ResultViewState, event: AuthState) = state.copy(authState = event)
}
