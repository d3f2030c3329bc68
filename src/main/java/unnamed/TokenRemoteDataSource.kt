/*
 * Requests OAuth-style tokens from the auth API with client-credentials, password or refresh-token
 * grants. Each grant is sent as a form map through requestToken and wrapped by safeApiCall with
 * its own error message.
 */
package unnamed

import online.solvomex.data.auth.api.model.TokenResponse
import online.solvomex.data.auth.model.Token

class TokenRemoteDataSource(
    private val authApi: AuthApi
) {
    suspend fun getClientToken() =
        safeApiCall({ requestToken(hashMapOf("grant_type" to "client_credentials")) }, "Unable to get client token")

    suspend fun getPasswordToken(username: String, password: String) =
        safeApiCall(
            {
                requestToken(
                    hashMapOf(
                        "grant_type" to "password",
                        "username" to username,
                        "password" to password
                    )
                )
            },
            "Unable to get password token"
        )

    /**
     * Only the refresh token from the Token is sent, with no username or password.
     */
    suspend fun getRefreshedToken(token: Token): Result2<TokenResponse> =
        safeApiCall(
            {
                requestToken(
                    hashMapOf(
                        "grant_type" to "refresh_token",
                        "refresh_token" to "${token.refreshToken}"
                    )
                )
            },
            "Unable to get password token"
        )

    /**
     * Every grant goes through this single fetchToken call.
     */
    private suspend fun requestToken(map: HashMap<String, String>) = authApi.fetchToken(map)
}
