package unnamed

import com.google.gson.Gson
import javax.inject.Provider
import online.solvomex.data.auth.api.model.ForgotResponse
import online.solvomex.data.auth.api.model.TokenResponse
import online.solvomex.data.auth.api.model.UserInfoResponse
import org.json.JSONObject

/**
 * Tokens (sign-in, client and refresh), the signed-in user's info and password recovery.
 */
class AuthApi(
    private val request: ApiRequest,
    private val networkManager: NetworkManager,
    private val gson: Gson,
    private val token: Provider<AuthAccount?>,
) {
    /**
     * The grant_type and its fields go as the JSON body, with no token.
     */
    suspend fun fetchToken(fields: HashMap<String, String>): Result2<TokenResponse> {
        val response = request.execute(
            type = 1,
            absoluteUrl = NetworkManager.baseUrl() + "oauth/token",
            body = JSONObject(fields as Map<*, *>),
            listener = networkManager.getRequestQueue(),
        ).await()
        return parse(response, TokenResponse::class.java)
    }

    suspend fun getUserInfo(): Result2<UserInfoResponse> {
        val t = checkNotNull(token.get())
        check(t.isPasswordToken) { "Unable to perform request with no-password token" }
        val response = request.execute(
            type = 0,
            absoluteUrl = NetworkManager.baseUrl() + "users/info",
            listener = networkManager.getRequestQueue(),
            token = t,
        ).await()
        return parse(response, UserInfoResponse::class.java)
    }

    /**
     * Asks the server to start the recovery of the user's password; its answer names the kind
     * of user. Sent with the client token, as no one is signed in.
     */
    suspend fun forgotPassword(token: AuthAccount, username: String): Result2<ForgotResponse> {
        val response = request.execute(
            type = 1,
            absoluteUrl = NetworkManager.baseUrl() + "users/forgot",
            body = JSONObject().put("username", username),
            listener = networkManager.getRequestQueue(),
            token = token,
        ).await()
        return parse(response, ForgotResponse::class.java)
    }

    private fun <T> parse(response: Result2<JSONObject>, type: Class<T>): Result2<T> =
        when (response) {
            is Result2.Success -> Result2.Success(gson.fromJson(response.value.toString(), type))
            is Result2.Error -> response
        }
}
