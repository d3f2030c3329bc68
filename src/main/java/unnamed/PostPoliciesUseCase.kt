package unnamed

import online.solvomex.domain.common.user.model.User

class PostPoliciesUseCase(
    private val authManager: AuthManager,
    private val saveUserUseCase: SaveUserUseCase
) {
    /**
     * Throws when no user is signed in; invoke reports that as an error.
     */
    fun getCurrentUser(): User {
        return authManager.getUser()
            ?: throw IllegalStateException("Current user can't be null")
    }

    suspend fun invoke(): Result<Boolean> {
        // Every throwable becomes Result.Error.
        return try {
            postPolicies()
            Result.Success(true)
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    suspend fun postPolicies() {
        val user = getCurrentUser().copy(policiesAccepted = true)
        // The user is saved before the flag is set, so a failed save leaves the flag unset.
        saveUserUseCase(user)
        authManager.setPoliciesAccepted(true)
    }
}
