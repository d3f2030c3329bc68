/*
 * Holds one therapist's id, username and display name, as listed in a Client's therapists.
 */
package online.solvomex.data.user.api.model

import com.google.gson.annotations.SerializedName

class Therapist(
    @SerializedName("id")
    val id: Long,
    @SerializedName("username")
    val username: String,
    @SerializedName("displayName")
    val displayName: String
)
