/*
 * Holds one stage assigned within an assigned protocol, with its status and position.
 */
package online.solvomex.ui.screen.common.protocol.model

data class AssignedStage(
    val id: Long,
    val protocolId: Long,
    val assignedProtocolId: Long,
    val stageId: Long,
    val statusId: Long,
    val index: Long,
)
