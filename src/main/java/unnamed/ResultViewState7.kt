package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer
import online.solvomex.ui.screen.common.protocol.model.PhaseType
import online.solvomex.ui.screen.protocol.assigned.vcd.result.model.DayMensuration

/**
 * The VCD result screen's state: the protocol, the user's checklist answers, the phase types and,
 * once a stage is picked, that stage and its latest day mensuration.
 */
data class ResultViewState7 @JvmOverloads constructor(
    val assignedProtocolId: Long,
    val assignedProtocol: AssignedProtocolDetailed? = null,
    val userChecklistAnswers: List<ChecklistAnswer> = emptyList(),
    val phaseTypes: List<PhaseType> = emptyList(),
    val selectedAssignedStage: AssignedStageDetailed? = null,
    val dayMensuration: DayMensuration? = null,
)
