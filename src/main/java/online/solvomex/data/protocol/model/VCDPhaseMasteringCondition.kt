package online.solvomex.data.protocol.model

import unnamed.Identifiable

/**
 * A phase's VCD mastering conditions (protocol_vcd_phase_mastering_conditions).
 */
data class VCDPhaseMasteringCondition(
    override val id: Long = 0L,
    val protocolId: Long,
    val phaseId: Long,
    val prevLevelCondition: VCDMasteringCondition,
    val nextLevelCondition: VCDMasteringCondition,
    val nextPhaseCondition: VCDMasteringCondition,
) : Identifiable
