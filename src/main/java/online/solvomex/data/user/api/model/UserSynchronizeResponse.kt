package online.solvomex.data.user.api.model

import online.solvomex.data.api.model.Response
import unnamed.hj1

/**
 * status, code and message are passed straight to Response; only data is declared here.
 */
class UserSynchronizeResponse(
    @hj1("data") val data: UserSynchronize,
    status: String,
    code: Int,
    message: String
): Response(status, code, message) {

    /**
     * The undesirableBehaviorConsequenceTypes flag is bound to the
     * "undesirableBehaviorEffectsTypes" key, not to a key matching its own name. Every other flag
     * uses its own name.
     */
    data class UserSynchronize(
        @hj1("assignedProtocolIds") val assignedProtocolIds: AssignedProtocols,
        @hj1("bids") val bids: Boolean,
        @hj1("undesirableBehaviors") val undesirableBehaviors: Boolean,
        @hj1("undesirableBehaviorAntecedentTypes") val undesirableBehaviorAntecedentTypes: Boolean,
        @hj1("undesirableBehaviorBehaviorTypes") val undesirableBehaviorBehaviorTypes: Boolean,
        @hj1("undesirableBehaviorEffectsTypes") val undesirableBehaviorConsequenceTypes: Boolean,
        @hj1("undesirableBehaviorConsequenceInBehaviorTypes") val undesirableBehaviorConsequenceInBehaviorTypes: Boolean,
        @hj1("appeals") val appeals: Boolean,
        @hj1("appealTypes") val appealTypes: Boolean,
        @hj1("dro") val dro: Boolean,
        @hj1("randomRotation") val randomRotation: Boolean,
        @hj1("hasAccessToDro") val hasAccessToDro: Boolean,
        @hj1("hasAccessToRandomRotation") val hasAccessToRandomRotation: Boolean,
    )

    /**
     * The simple property reads the "mixed" key. Each category defaults to an empty list when the
     * constructor omits it.
     */
    data class AssignedProtocols(
        @hj1("chain") val chain: List<AssignedProtocol> = listOf(),
        @hj1("dtt") val dtt: List<AssignedProtocol> = listOf(),
        @hj1("mand") val mand: List<AssignedProtocol> = listOf(),
        @hj1("shaping") val shaping: List<AssignedProtocol> = listOf(),
        @hj1("mixed") val simple: List<AssignedProtocol> = listOf(),
        @hj1("vcd") val vcd: List<AssignedProtocol> = listOf(),
        @hj1("sentenceStructure") val sentenceStructure: List<AssignedProtocol> = listOf(),
        @hj1("withoutDiscrimination") val withoutDiscrimination: List<AssignedProtocol> = listOf(),
    )

    /**
     * deletedAt is the only nullable field here.
     */
    data class AssignedProtocol(
        @hj1("id") val id: Long,
        @hj1("statusId") val statusId: Long,
        @hj1("updatedAt") val updatedAt: Long,
        @hj1("deletedAt") val deletedAt: Long?,
    )
}
