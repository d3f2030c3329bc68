/*
 * Describes the JSON body of a user synchronization reply, using Gson's key names. The reply's
 * status, code and message go to the shared Response base. Its data object holds Boolean flags and
 * an AssignedProtocols group. AssignedProtocols sorts AssignedProtocol records into one list per
 * protocol kind.
 */
package online.solvomex.data.user.api.model

import online.solvomex.data.api.model.Response
import com.google.gson.annotations.SerializedName

/**
 * Only data is mapped here: status, code and message are plain constructor parameters passed on to
 * Response, so any mapping for them belongs to that class.
 */
class UserSynchronizeResponse(
    @SerializedName("data") val data: UserSynchronize,
    status: String,
    code: Int,
    message: String
): Response(status, code, message) {

    /**
     * The property undesirableBehaviorConsequenceTypes is read from the key
     * undesirableBehaviorEffectsTypes, so renaming either side changes which JSON value fills it.
     */
    data class UserSynchronize(
        @SerializedName("assignedProtocolIds") val assignedProtocolIds: AssignedProtocols,
        @SerializedName("bids") val bids: Boolean,
        @SerializedName("undesirableBehaviors") val undesirableBehaviors: Boolean,
        @SerializedName("undesirableBehaviorAntecedentTypes") val undesirableBehaviorAntecedentTypes: Boolean,
        @SerializedName("undesirableBehaviorBehaviorTypes") val undesirableBehaviorBehaviorTypes: Boolean,
        @SerializedName("undesirableBehaviorEffectsTypes") val undesirableBehaviorConsequenceTypes: Boolean,
        @SerializedName("undesirableBehaviorConsequenceInBehaviorTypes") val undesirableBehaviorConsequenceInBehaviorTypes: Boolean,
        @SerializedName("appeals") val appeals: Boolean,
        @SerializedName("appealTypes") val appealTypes: Boolean,
        @SerializedName("dro") val dro: Boolean,
        @SerializedName("randomRotation") val randomRotation: Boolean,
        @SerializedName("hasAccessToDro") val hasAccessToDro: Boolean,
        @SerializedName("hasAccessToRandomRotation") val hasAccessToRandomRotation: Boolean,
    )

    /**
     * The property simple is read from the JSON key mixed. Every list defaults to empty, so code
     * that builds this class directly may leave out any protocol kind.
     */
    data class AssignedProtocols(
        @SerializedName("chain") val chain: List<AssignedProtocol> = listOf(),
        @SerializedName("dtt") val dtt: List<AssignedProtocol> = listOf(),
        @SerializedName("mand") val mand: List<AssignedProtocol> = listOf(),
        @SerializedName("shaping") val shaping: List<AssignedProtocol> = listOf(),
        @SerializedName("mixed") val simple: List<AssignedProtocol> = listOf(),
        @SerializedName("vcd") val vcd: List<AssignedProtocol> = listOf(),
        @SerializedName("sentenceStructure") val sentenceStructure: List<AssignedProtocol> = listOf(),
        @SerializedName("withoutDiscrimination") val withoutDiscrimination: List<AssignedProtocol> = listOf(),
    )

    /**
     * Only deletedAt may be null, while the id, the status id and updatedAt must always have a
     * value.
     */
    data class AssignedProtocol(
        @SerializedName("id") val id: Long,
        @SerializedName("statusId") val statusId: Long,
        @SerializedName("updatedAt") val updatedAt: Long,
        @SerializedName("deletedAt") val deletedAt: Long?,
    )
}
