package unnamed

import online.solvomex.ui.screen.common.protocol.model.Protocol
import online.solvomex.ui.screen.common.protocol.model.Stage
import online.solvomex.ui.screen.protocol.assigned.simple.result.model.DayMensuration

/** The simple result screen's state: the protocol, its stages, the chosen stage and its latest day mensuration. */
data class ResultState(
    val assignedProtocolId: Long,
    val protocol: Protocol? = null,
    val stages: List<Stage> = emptyList(),
    val mensuration: DayMensuration? = null,
    val selectedStageId: Long? = null
) : ProtocolState {
    // The screen reads the mensuration under this name.
    val dayMensuration: DayMensuration? get() = mensuration
}
