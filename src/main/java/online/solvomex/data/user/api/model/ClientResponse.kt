/*
 * Wraps a single Client under the JSON key data and passes status, code and message to Response.
 */
package online.solvomex.data.user.api.model

import com.google.gson.annotations.SerializedName
import online.solvomex.data.api.model.Response

class ClientResponse(
    @SerializedName("data")
    val data: Client,
    status: String,
    code: Int,
    message: String
) : Response(status, code, message)
