/*
 * Immutable record of whether a stage within an assigned session is passed.
 */
package online.solvomex.ui.screen.common.protocol.model

data class AssignedSessionStageState(
    val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val assignedStageId: Long,
    val assignedSessionUuid: String,
    val isPassed: Boolean,
)
