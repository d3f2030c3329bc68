package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer
import online.solvomex.ui.screen.common.protocol.model.PhaseType
import online.solvomex.ui.screen.protocol.assigned.dtt.result.model.DayMensuration

/**
 * The DTT result screen's state (ResultViewModel3 calls it ResultState): the assigned protocol with
 * its stages, the user's checklist answers, the phase types, the stage chosen (none: the stage list
 * shows) and that stage's latest day mensuration.
 */
data class DttResultState(
    val assignedProtocolId: Long,
    val detailed: AssignedProtocolDetailed? = null,
    val checklistAnswers: List<ChecklistAnswer> = emptyList(),
    val phaseTypes: List<PhaseType> = emptyList(),
    val selectedStage: AssignedStageDetailed? = null,
    val mensuration: DayMensuration? = null,
) : ProtocolState
