/*
 * Wraps many Client records under the JSON key data as an ArrayDataResponse. Status, code and
 * message go to Response.
 */
package online.solvomex.data.user.api.model

import com.google.gson.annotations.SerializedName
import online.solvomex.data.api.model.ArrayDataResponse
import online.solvomex.data.api.model.Response

class ClientsResponse(
    @SerializedName("data")
    val data: ArrayDataResponse<Client>,
    status: String,
    code: Int,
    message: String
) : Response(status, code, message)
