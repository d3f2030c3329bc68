/*
 * Signs a user in from a login lowercased with the default locale and a password passed through
 * sha512(). On a match it builds a password token for that user, saves it and returns it wrapped
 * in Result2. invoke only reads the stored password token back from the repository.
 */
package unnamed

import java.security.NoSuchAlgorithmException
import java.util.Locale
import online.solvomex.data.auth.model.Token
import online.solvomex.domain.common.user.model.User

class GetPasswordTokenUseCase(private val tokenRepository: AuthRepository, private val getUserUseCase: GetUserUseCase) {

    @Throws(NoSuchAlgorithmException::class)
    suspend fun getUser(login: String, password: String) : User{
        val loginLower = login.lowercase(Locale.getDefault())
        val passwordHash = password.sha512()
        val user = getUserUseCase.getUserByCredentials(loginLower, passwordHash)
        // When no user matches, this throws IllegalArgumentException, which getPasswordToken
        // reports as Result2.Error.
        return requireNotNull(user)
    }

    suspend fun getPasswordToken(login: String, password: String): Result2<AuthTokenInfo?> {
        // runCatching turns any failure from getUser into an early Result2.Error, including a
        // missing user or NoSuchAlgorithmException.
        val user: User = runCatching{getUser(login, password) }.getOrElse { return Result2.Error(it) }
        user?.let {
            // Only the user id carries data; the other fields are empty strings and zero.
            val authToken = Token("",0L , "", "", user.id )
            val saveResult = authToken.runCatching {
                tokenRepository.savePasswordToken(authToken)
            }

            if (saveResult.isSuccess) {
                return Result2.Success(authToken)
            } else {
                return Result2.Error(IllegalStateException("Unable to save password token", saveResult.exceptionOrNull()))
            }
        }


        return Result2.Success(null)
    }

    operator fun invoke(): Result2<AuthTokenInfo?> {
        return tokenRepository.getPasswordToken()

    }

}
