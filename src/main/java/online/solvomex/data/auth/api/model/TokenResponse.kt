/*
 * Gson-mapped response envelope that wraps a TokenEntityResponse in data and passes status, code
 * and message to the Response base.
 */
package online.solvomex.data.auth.api.model

import online.solvomex.data.api.model.Response

import com.google.gson.annotations.SerializedName

class TokenResponse(
    @SerializedName("data") val data: TokenEntityResponse,
    status: String,
    code: Int,
    message: String
) : Response(status, code, message)
