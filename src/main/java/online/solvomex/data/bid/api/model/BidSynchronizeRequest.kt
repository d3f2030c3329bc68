/*
 * Bid payload whose fields Gson writes under the names given in each annotation.
 */
package online.solvomex.data.bid.api.model

import com.google.gson.annotations.SerializedName

/**
 * Only comment may be null, and it defaults to absent.
 */
class BidSynchronizeRequest(
    @SerializedName("id") val id: String,
    @SerializedName("clientId") val clientId: Long,
    @SerializedName("description") val description: String,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("createdAt") val createdAt: Long
)
