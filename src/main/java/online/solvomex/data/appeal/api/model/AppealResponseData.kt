/*
 * Holds one appeal's JSON fields as Gson reads them by annotated key; toAppeal maps it to Appeal.
 * Only entity is nullable.
 */
package online.solvomex.data.appeal.api.model

import online.solvomex.data.api.model.DateResponse

import com.google.gson.annotations.SerializedName

internal class AppealResponseData(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("clientId")
    val clientId: Long,
    @field:SerializedName("type")
    val type: AppealTypeResponseData,
    @field:SerializedName("createdAt")
    val createdAt: DateResponse,
    @field:SerializedName("entity")
    val entity: AppealResponseDataEntity?
)
