package unnamed

import online.solvomex.data.auth.api.model.ForgotResponse
import online.solvomex.domain.auth.recovery.model.UserType

class PostRecoveryUseCase(private val authManager: AuthManager, private val authApi: AuthApi, private val userTypeToUserTypeModelMapper: Mapper<String, UserType>) {

    val clientToken: AuthTokenInfo
        get() = authManager.clientToken ?: error("Client token can't be null")

    /**
     * Never throws: a missing client token, an error result or an unexpected response type all
     * come back as Result2.Error.
     */
    suspend operator fun invoke(userName: String): Result2<UserType> {
        return try {
            val token = clientToken
            when (val result = authApi.forgotPassword(token, userName)) {
                is Result2.Success -> {
                    // A value that is not a ForgotResponse throws ClassCastException here, which
                    // the catch below turns into Result2.Error.
                    val response = result.value as ForgotResponse
                    val userType = response.data.userType
                    Result2.Success(userTypeToUserTypeModelMapper.map(userType))
                }
                is Result2.Error -> Result2.Error(result.value)
            }
        } catch (e: Throwable) {
            Result2.Error(e)
        }
    }
}
