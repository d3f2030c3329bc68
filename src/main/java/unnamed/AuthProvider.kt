/*
 * Blocks the caller until the auth state flow emits once, and returns the valid password-token
 * account or null.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import online.solvomex.domain.common.auth.model.AuthState

class AuthProvider {

    fun provideAuthState(auth: AuthManager): AuthState = runBlocking {
        auth.observeAuthState().first()
    }
    fun provideAccount(auth: AuthManager): AuthAccount? = auth.getValidPasswordToken()
}
