package unnamed

import online.solvomex.ui.screen.common.protocol.model.Protocol
import online.solvomex.ui.screen.common.protocol.model.Stage
import online.solvomex.ui.screen.protocol.assigned.chain.result.model.DayMensuration

/**
 * The chain result screen's state: the assigned protocol's protocol and stages, the stage chosen
 * (none: the stage list shows) and its latest day mensuration.
 */
data class AssignedProtocolViewModelState(
    val assignedProtocolId: Long,
    val protocol: Protocol? = null,
    val stages: List<Stage> = emptyList(),
    val dayMensuration: DayMensuration? = null,
    val selectedStageId: Long? = null,
)
