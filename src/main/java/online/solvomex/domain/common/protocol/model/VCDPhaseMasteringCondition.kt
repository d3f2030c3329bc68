/*
 * Holds three such conditions for one phase of a protocol: next level, previous level and next
 * phase.
 */
package online.solvomex.domain.common.protocol.model

data class VCDPhaseMasteringCondition(
    val id: Long = 0,
    val protocolId: Long,
    val phaseId: Long,
    val nextLevelCondition: VCDMasteringCondition,
    val prevLevelCondition: VCDMasteringCondition,
    val nextPhaseCondition: VCDMasteringCondition
)
