/*
 * Appeal type as Gson decodes it by annotated key; a null deletedAt later yields isDeleted false
 * in AppealType.
 */
package online.solvomex.data.appeal.api.model

import online.solvomex.data.api.model.DateResponse

import com.google.gson.annotations.SerializedName

internal class AppealTypeResponseData(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("text")
    val text: String,
    @field:SerializedName("createdAt")
    val createdAt: DateResponse,
    @field:SerializedName("deletedAt")
    val deletedAt: DateResponse?
)
