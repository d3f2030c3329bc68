package unnamed

import online.solvomex.domain.common.auth.model.AuthState

/**
 * Keeps the auth state in the preferences, so that the next start restores it.
 */
class SaveAuthStateUseCase(private val authPreferences: AuthPreferences) {
    operator fun invoke(authState: AuthState): Result2<Unit> = try {
        authPreferences.saveAuthState(
            authState.run {
                online.solvomex.data.auth.model.AuthState(
                    userId, username, hash, isAuthorized, isClient, isTherapist, isPoliciesAccepted,
                    isMensurationForbidden
                )
            }
        )
        Result2.Success(Unit)
    } catch (e: Throwable) {
        Result2.Error(e)
    }
}
