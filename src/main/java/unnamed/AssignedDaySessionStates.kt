package unnamed

import online.solvomex.data.protocol.model.AssignedAnswer
import online.solvomex.data.protocol.model.AssignedDTTSessionStimulusState
import online.solvomex.data.protocol.model.AssignedSession
import online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState
import online.solvomex.data.protocol.model.AssignedStimulus

/**
 * A session of a day read with its stimuli, answers and stimulus states.
 */
data class AssignedDaySessionStates(
    val session: AssignedSession,
    val stimuli: List<AssignedStimulus>,
    val answers: List<AssignedAnswer>,
    val dttStimulusStates: List<AssignedDTTSessionStimulusState>,
    val simpleStimulusStates: List<AssignedSimpleSessionStimulusState>,
)
