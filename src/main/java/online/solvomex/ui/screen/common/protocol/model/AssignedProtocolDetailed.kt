/*
 * Bundles one assignment with its detailed stages and detailed protocol definition.
 */
package online.solvomex.ui.screen.common.protocol.model

data class AssignedProtocolDetailed(
    val assignedProtocol: AssignedProtocol,

    val assignedStages: List<AssignedStageDetailed>,

    val protocol: ProtocolDetailed,
)
