/*
 * Gson-mapped token payload that maps the snake_case JSON keys onto camelCase Kotlin properties.
 */
package online.solvomex.data.auth.api.model

import com.google.gson.annotations.SerializedName

class TokenEntityResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresIn: Long,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("refresh_token") val refreshToken: String?
)
