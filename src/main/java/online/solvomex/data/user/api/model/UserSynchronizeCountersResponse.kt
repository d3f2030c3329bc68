/*
 * Carries a user's synchronization counters under the JSON key data and passes the usual status,
 * code and message to Response. The nested class gives one Long per kind of entity, each read from
 * its own JSON key.
 */
package online.solvomex.data.user.api.model

import com.google.gson.annotations.SerializedName
import online.solvomex.data.api.model.Response

class UserSynchronizeCountersResponse(
    @SerializedName("data")
    val data: RemoteSynchronizeCounters,
    status: String,
    code: Int,
    message: String
) : Response(status, code, message) {

    /**
     * As a data class, its equals, hashCode and copy cover all ten counters, so two results match
     * only when every count is equal.
     */
    data class RemoteSynchronizeCounters(
        @SerializedName("assignedProtocols")
        val assignedProtocols: Long,
        @SerializedName("bids")
        val bids: Long,
        @SerializedName("undesirableBehaviors")
        val undesirableBehaviors: Long,
        @SerializedName("undesirableBehaviorAntecedentTypes")
        val undesirableBehaviorAntecedentTypes: Long,
        @SerializedName("undesirableBehaviorBehaviorTypes")
        val undesirableBehaviorBehaviorTypes: Long,
        @SerializedName("undesirableBehaviorEffectsTypes")
        val undesirableBehaviorEffectsTypes: Long,
        @SerializedName("undesirableBehaviorConsequenceInBehaviorTypes")
        val undesirableBehaviorConsequenceInBehaviorTypes: Long,
        @SerializedName("appeals")
        val appeals: Long,
        @SerializedName("appealTypes")
        val appealTypes: Long,
        @SerializedName("clients")
        val clients: Long
    )
}
