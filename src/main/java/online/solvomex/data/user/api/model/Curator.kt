/*
 * Holds one curator's id, username and display name, as listed in a Client's curators.
 */
package online.solvomex.data.user.api.model

import com.google.gson.annotations.SerializedName

class Curator(
    @SerializedName("id")
    val id: Long,
    @SerializedName("username")
    val username: String,
    @SerializedName("displayName")
    val displayName: String
)
