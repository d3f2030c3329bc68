/*
 * Server reply for one appeal; Gson reads the "data" key into data, and status, code and message
 * go to Response.
 */
package online.solvomex.data.appeal.api.model

import online.solvomex.data.api.model.Response

import com.google.gson.annotations.SerializedName

internal class AppealResponse(
    @field:SerializedName("data")
    val data: AppealResponseData,
    status: String,
    code: Int,
    message: String
) : Response(status, code, message)
