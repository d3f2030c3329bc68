package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer
import online.solvomex.ui.screen.common.protocol.model.DTTPhaseSettings
import online.solvomex.ui.screen.common.protocol.model.PhaseDetailed
import online.solvomex.ui.screen.common.protocol.model.Stimulus

/** What StageUiMapper2 reads of the learning phase page's state (PhaseViewState) to list its stimuli and fields. */
interface PhaseViewState2 {
    val phaseDetailed: PhaseDetailed?
    val currentPhaseId: Long
    val allStimuli: List<Stimulus>
    val allAnswers: List<ChecklistAnswer>
    val phaseSettings: DTTPhaseSettings?
    val selectedFieldIndexes: Set<Long>

    /** The session's answers on the stimulus at the level. */
    fun getStimulusResults(uuid: String, fieldIndex: Long?): List<*>

    /** Whether the stimulus at the level is mastered. */
    fun getStimulusMark(uuid: String, fieldIndex: Long?): Boolean

    fun getStimulusState(uuid: String, fieldIndex: Long?): AssignedDaySessionStimulusState?

    /** Whether the stimuli's answers can be given (drawn in full, not faded). */
    val showMoveForward: Boolean

    /** The phase's last field (level), if it has fields. */
    val lastFieldIndex: Long?

    /** Whether a mastered stimulus moves on to the next field. */
    val canMoveToField: Boolean

    /** The phase after this one in the stage. */
    val nextPhase: PhaseDetailed?
}

/** The learning phase page's last state, which its binding holds. */
class StateTracker {
    var state: PhaseViewState? = null
        private set

    fun record(state: PhaseViewState) {
        this.state = state
    }
}

/** The learning phase page's names for the phase screen's effect and error. */
typealias PhaseBackEffect = CloseScreenEffect

typealias StageStimulusDescriptionError = StimulusValidationError
