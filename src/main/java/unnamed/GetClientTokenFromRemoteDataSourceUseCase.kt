/*
 * Fetches a client token remotely, rebuilds it as a Token, saves it and returns it as Result2. Any
 * failure in the fetch, the check or the save is caught in invoke and wrapped in one
 * IllegalStateException.
 */
package unnamed

import online.solvomex.data.auth.model.Token

class GetClientTokenFromRemoteDataSourceUseCase(
    private val tokenRepository: AuthRepository
) {
    private suspend fun getClientTokenFromRemoteDataSource(): AuthTokenInfo {
        return when (val result = tokenRepository.fetchClientToken()) {
            is Result2.Success -> result.value.data
            is Result2.Error -> throw IllegalStateException("Unable to get client token from remote data source", result.value)
        }.run {
            // Rebuilding the token as a Token is what lets saveClientToken cast it; invoke passes
            // only this value.
            Token(
                token = accessToken,
                expiresIn = expiresIn,
                tokenType = tokenType,
                refreshToken = refreshToken
            )
        }
    }

    suspend operator fun invoke(): Result2<AuthTokenInfo> {
        return try {
            val token = getClientTokenFromRemoteDataSource()
            // Saving runs before Success is built, so a token that cannot be stored is never
            // returned.
            saveClientToken(token)
            Result2.Success(token)
        } catch (e: Throwable) {
            Result2.Error(IllegalStateException("Unable to get client token from remote data source", e))
        }
    }

    private fun saveClientToken(token: AuthTokenInfo) {
        // A failed check throws; invoke then turns it into Result2.Error.
        check(token.isClientToken) { "Unable to save no-client token" }
        try {
            tokenRepository.saveClientToken(token as Token)
        } catch (e: Throwable) {
            throw IllegalStateException("Unable to save client token", e)
        }
    }
}
