/*
 * Loads the auth state stored in AuthPreferences and copies its eight fields into a domain
 * AuthState. Any failure comes back as Result2.Error.
 */
package unnamed

import online.solvomex.domain.common.auth.model.AuthState

/**
 * Reads the auth state that SaveAuthStateUseCase kept in the preferences.
 */
class GetAuthStateUseCase(private val authPreferences: AuthPreferences) {
    /**
     * Catching Throwable means every failure becomes Error rather than propagating, whether it
     * comes from loading or from building the state.
     */
    operator fun invoke(): Result2<AuthState> = try {
        val state = authPreferences.loadAuthState()
        // The fields are passed by position, so their order must match AuthState's constructor.
        Result2.Success(
            AuthState(
                state.userId, state.username, state.hash, state.isAuthorized, state.isClient,
                state.isTherapist, state.isPoliciesAccepted, state.isMensurationForbidden
            )
        )
    } catch (e: Throwable) {
        Result2.Error(e)
    }
}
