package online.solvomex.data.appeal.api.model

import com.google.gson.annotations.SerializedName

/**
 * What an appeal is about: both keys may be null, as in AppealEntity.
 */
internal class AppealResponseDataEntity(
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("type")
    val type: String?
)
