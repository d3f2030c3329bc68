/*
 * Bundles one AssignedSession with its answers, stimuli and both kinds of stimulus states, and
 * each list defaults to empty so callers may leave any out.
 */
package online.solvomex.domain.common.protocol.model

data class AssignedSessionDetailed(
    val assignedSession: AssignedSession,
    val assignedAnswers: List<AssignedAnswer> = listOf(),
    val assignedStimuli: List<AssignedStimulus> = listOf(),
    val assignedDttSessionStimulusStates: List<AssignedDTTSessionStimulusState> = listOf(),
    val assignedSimpleSessionStimulusStates: List<AssignedSimpleSessionStimulusState> = listOf(),
)
