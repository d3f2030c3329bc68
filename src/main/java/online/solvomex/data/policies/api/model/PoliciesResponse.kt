/*
 * Wraps a policy under the JSON data field and passes status, code and message to Response.
 */
package online.solvomex.data.policies.api.model

import online.solvomex.data.api.model.Response

import com.google.gson.annotations.SerializedName

class PoliciesResponse(
    @SerializedName("data")
    val data: PoliciesEntityResponse,
    status: String,
    code: Int,
    message: String
) : Response(status, code, message)
