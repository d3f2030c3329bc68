/*
 * Server reply for many appeals: the "data" key holds an ArrayDataResponse of AppealResponseData,
 * each of which toAppeal can map.
 */
package online.solvomex.data.appeal.api.model

import online.solvomex.data.api.model.ArrayDataResponse
import online.solvomex.data.api.model.Response

import com.google.gson.annotations.SerializedName

internal class AppealsResponse(
    @field:SerializedName("data")
    val data: ArrayDataResponse<AppealResponseData>,
    status: String,
    code: Int,
    message: String
) : Response(status, code, message)
