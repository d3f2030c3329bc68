/*
 * Gson-mapped response envelope whose data field holds a Forgot payload, while status, code and
 * message are passed to the Response base.
 */
package online.solvomex.data.auth.api.model

import online.solvomex.data.api.model.Response

import com.google.gson.annotations.SerializedName

class ForgotResponse(
    @SerializedName("data") val data: Forgot,
    status: String,
    code: Int,
    message: String
) : Response(status, code, message)
