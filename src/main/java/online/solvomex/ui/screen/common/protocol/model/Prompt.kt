/*
 * Holds protocol, stage and answer ids, plus a phase id that may be null.
 */
package online.solvomex.ui.screen.common.protocol.model

data class Prompt(
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long?,
    val answerId: Long
)
