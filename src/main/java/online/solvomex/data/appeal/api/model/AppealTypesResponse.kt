/*
 * Server reply for a list of appeal types: the "data" key holds an ArrayDataResponse of items,
 * which toAppealTypeList reads out.
 */
package online.solvomex.data.appeal.api.model

import online.solvomex.data.api.model.ArrayDataResponse
import online.solvomex.data.api.model.Response

import com.google.gson.annotations.SerializedName

internal class AppealTypesResponse(
    @field:SerializedName("data")
    val data: ArrayDataResponse<AppealTypeResponseData>,
    status: String,
    code: Int,
    message: String
) : Response(status, code, message)
