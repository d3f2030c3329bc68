/*
 * Marks the current user's policies as accepted. It saves a copy of the user with the flag set,
 * then sets the flag on the auth manager. invoke wraps this work in a Result2.
 */
package unnamed

import online.solvomex.domain.common.user.model.User

class PostPoliciesUseCase(
    private val authManager: AuthManager,
    private val saveUserUseCase: SaveUserUseCase
) {
    /**
     * Throws when authManager holds no user, and invoke turns that into Result2.Error.
     */
    fun getCurrentUser(): User {
        return authManager.user
            ?: throw IllegalStateException("Current user can't be null")
    }

    suspend operator fun invoke(): Result2<Boolean> {
        // Every throwable becomes Result2.Error.
        return try {
            postPolicies()
            Result2.Success(true)
        } catch (e: Throwable) {
            Result2.Error(e)
        }
    }

    suspend fun postPolicies() {
        val user = getCurrentUser().copy(isPoliciesAccepted = true)
        saveUserUseCase(user)
        // This runs only after saveUserUseCase returns, so a failed save leaves the auth manager
        // flag unset.
        authManager.setPoliciesAccepted(true)
    }
}
