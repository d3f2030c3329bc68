/*
 * Links a phase to a mastering condition, which is null when none is given.
 */
package online.solvomex.ui.screen.common.protocol.model

data class DTTPhaseMasteringCondition(
    val id: Long,
    val phaseId: Long,
    val condition: DTTMasteringCondition? = null
)
