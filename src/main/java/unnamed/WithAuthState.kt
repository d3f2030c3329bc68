/*
 * Two-argument reducer that copies the state with the given authState; it is a stateless
 * singleton.
 */
package unnamed

import online.solvomex.domain.common.auth.model.AuthState

object WithAuthState : Function2<PhaseViewState2, AuthState, PhaseViewState2> {
    override fun invoke(t: PhaseViewState2, authState: AuthState): PhaseViewState2 {
        return t.copy(authState = authState)
    }
}
