package unnamed

import online.solvomex.data.protocol.model.AssignedDTTDaySessionStimulusState
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedDaySessionStimulusState
import online.solvomex.data.protocol.model.AssignedSentenceStructureDaySessionStimulusState
import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState

/**
 * A day session of an assigned stage read with its sessions and the day's stored states.
 */
data class AssignedDaySessionResult(
    val daySession: AssignedDaySession,
    val sessions: List<AssignedDaySessionStates>,
    val stimulusStates: List<AssignedDaySessionStimulusState>,
    val dttStimulusStates: List<AssignedDTTDaySessionStimulusState>,
    val vcdSessions: List<AssignedPhaseStimulusStates>,
    val shapingTargetStimulusStates: List<AssignedShapingTargetStimulusState>,
    val simpleVirtualStages: List<AssignedSimpleVirtualStageDetailed2>,
    val sentenceStructureStimulusStates: List<AssignedSentenceStructureDaySessionStimulusState>,
    val withoutDiscriminationStimulusStates: List<AssignedWithoutDiscriminationDaySessionStimulusState>,
)
