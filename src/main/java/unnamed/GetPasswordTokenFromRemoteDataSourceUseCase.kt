package unnamed

class GetPasswordTokenFromRemoteDataSourceUseCase(
    private val tokenRepository: AuthRepository,
) {
    /**
     * Obtains a password token from the remote data source.
     *
     * This function asynchronously retrieves a password token from
     * the remote data source using the provided credentials.
     */
    private suspend fun getPasswordTokenFromRemoteDataSource(
        username: String,
        password: String,
    ): AuthTokenInfo {
        val da = tokenRepository.fetchPasswordToken(username, password)
        // Error results become exceptions here. The public wrapper catches them and returns
        // Result2.Error again.
        return when (da) {
            is Result2.Error -> throw IllegalStateException(
                "Unable to get password token from remote data source", da.value
            )

            is Result2.Success -> {
                // map TokenResponse to Token and attach the password hash
                val data = (da.value as online.solvomex.data.auth.api.model.TokenResponse).data
                val token =
                    online.solvomex.data.auth.model.Token(
                        token = data.accessToken,
                        expiresIn = data.expiresIn,
                        tokenType = data.tokenType,
                        refreshToken = data.refreshToken
                    )
                // Only password.sha512() is attached. The plain password is not stored on the
                // token.
                token.apply { passwordHash = password.sha512() }
            }
        }
    }

    private suspend fun saveToken(v: AuthTokenInfo): AuthTokenInfo {
        // Any other AuthTokenInfo fails this cast. invoke returns the ClassCastException
        // as Result2.Error.
        val token = v as online.solvomex.data.auth.model.Token
        val da = tokenRepository.refreshToken(token)
        return when (da) {
            is Result2.Error -> throw IllegalStateException(
                "Unable to get password token from remote data source", da.value
            )

            is Result2.Success -> {
                val data = (da.value as online.solvomex.data.auth.api.model.TokenResponse).data
                // A new token is built from the response, and v's passwordHash is not copied onto
                // it.
                online.solvomex.data.auth.model.Token(
                    token = data.accessToken,
                    expiresIn = data.expiresIn,
                    tokenType = data.tokenType,
                    refreshToken = data.refreshToken
                )
            }
        }
    }

    suspend fun fetchPasswordTokenResult(
        username: String,
        password: String,
    ): Result2<AuthTokenInfo> {
        // Every Throwable, cancellation included, comes back as Result2.Error instead of being
        // thrown.
        return try {
            Result2.Success(getPasswordTokenFromRemoteDataSource(username, password))
        } catch (e: Throwable) {
            Result2.Error(e)
        }
    }

    suspend operator fun invoke(
        v: AuthTokenInfo,
    ): Result2<AuthTokenInfo> {
        return try {
            Result2.Success(saveToken(v))
        } catch (e: Throwable) {
            Result2.Error(e)
        }
    }
}
