package online.solvomex.data.user.api.model

import com.google.gson.annotations.SerializedName

/**
 * The client's clinical center as the server sends it inside Client.
 */
class ClinicalCenter(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String
)
