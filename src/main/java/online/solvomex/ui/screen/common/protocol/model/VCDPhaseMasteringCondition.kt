/*
 * Groups three Condition values for one protocol phase; id defaults to 0.
 */
package online.solvomex.ui.screen.common.protocol.model

data class VCDPhaseMasteringCondition(
    val id: Long = 0,
    val protocolId: Long,
    val phaseId: Long,
    val nextLevelCondition: Condition,
    val prevLevelCondition: Condition,
    val nextPhaseCondition: Condition
)
