package unnamed

import online.solvomex.data.protocol.model.AssignedProtocol

/**
 * An assigned protocol read with its assigned stages and its protocol. The mappers also call it
 * AssignedProtocolBundle and AssignedProtocolDetailedResultModel.
 */
data class AssignedProtocolDetail(
    val assignedProtocol: AssignedProtocol,
    val assignedStages: List<AssignedStageBundle>,
    val protocol: AssignorInfo,
)
