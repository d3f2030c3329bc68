/*
 * Bundles an assignment with its detailed stages and detailed protocol.
 */
package online.solvomex.domain.common.protocol.model

data class AssignedProtocolDetailed(
    val assignedProtocol: AssignedProtocol,
    val assignedStages: List<AssignedStageDetailed>,
    val protocol: ProtocolDetailed,
)
