/*
 * Bundles one AssignedSession with the answers, stimuli and per-stimulus DTT and simple session
 * states that belong to it.
 */
package online.solvomex.ui.screen.common.protocol.model

/**
 * Each list starts empty unless it is given, so a session with no recorded data still forms a
 * valid instance.
 */
data class AssignedSessionDetailed(
  val assignedSession: AssignedSession,
  val assignedAnswers: List<AssignedAnswer> = emptyList(),
  val assignedStimuli: List<AssignedStimulus> = emptyList(),
  val assignedDttSessionStimulusStates: List<AssignedDTTSessionStimulusState> = emptyList(),
  val assignedSimpleSessionStimulusStates: List<AssignedSimpleSessionStimulusState> = emptyList()
)
