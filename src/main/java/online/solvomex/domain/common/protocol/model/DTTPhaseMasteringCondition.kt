/*
 * Links a protocol and phase to an optional DTTMasteringCondition, and id defaults to 0.
 */
package online.solvomex.domain.common.protocol.model

data class DTTPhaseMasteringCondition(
    val id: Long = 0L,
    val protocolId: Long,
    val phaseId: Long,
    val condition: DTTMasteringCondition? = null
)
