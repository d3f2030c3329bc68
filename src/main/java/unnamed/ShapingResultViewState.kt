package unnamed

import online.solvomex.ui.screen.common.protocol.model.Protocol
import online.solvomex.ui.screen.common.protocol.model.Stage
import online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration

/** The shaping result screen's state: the protocol, its stages, the chosen stage and that stage's latest day mensuration. */
data class ShapingResultViewState(
    val assignedProtocolId: Long,
    val protocol: Protocol? = null,
    val stages: List<Stage> = emptyList(),
    val selectedId: Long? = null,
    val mensuration: DayMensuration? = null,
) : ProtocolState
