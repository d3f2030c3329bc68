/*
 * Response whose payload is a single boolean read from the JSON path data.result; status, code and
 * message go to Response.
 */
package online.solvomex.data.protocol.api.model

import online.solvomex.data.api.model.Response

import com.google.gson.annotations.SerializedName

class IsProtocolVersionEqualResponse(
    @SerializedName("data")
    val data: Result,
    status: String,
    code: Int,
    message: String
) : Response(status, code, message) {

    data class Result(
        @SerializedName("result")
        val result: Boolean
    )
}
