/*
 * Server reply for one appeal type; Gson reads the "data" key, and status, code and message go to
 * Response.
 */
package online.solvomex.data.appeal.api.model

import online.solvomex.data.api.model.Response

import com.google.gson.annotations.SerializedName

internal class AppealTypeResponse(
    @field:SerializedName("data")
    val data: AppealTypeResponseData,
    status: String,
    code: Int,
    message: String
) : Response(status, code, message)
