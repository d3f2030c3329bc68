/*
 * Gson model for a policy document, holding its title and content text.
 */
package online.solvomex.data.policies.api.model

import com.google.gson.annotations.SerializedName

data class PoliciesEntityResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String
)
