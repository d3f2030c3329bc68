/*
 * Groups one AssignedDaySession with the session, stimulus-state, stage and VCD records tied to
 * it, so they travel together as a single value; every list defaults to empty.
 */
package online.solvomex.domain.common.protocol.model

/**
 * Only assignedDaySession is required, so a caller can build this from the session alone and add
 * related lists later through copy.
 */
data class AssignedDaySessionDetailed(
    val assignedDaySession: AssignedDaySession,
    val assignedSessions: List<AssignedSessionDetailed> = emptyList(),
    val assignedDaySessionStimulusStates: List<AssignedDaySessionStimulusState> = emptyList(),
    val assignedDttDaySessionStimulusStates: List<AssignedDTTDaySessionStimulusState> = emptyList(),
    val assignedShapingTargetStimulusStates: List<AssignedShapingTargetStimulusState> = emptyList(),
    val assignedSimpleVirtualStages: List<AssignedSimpleVirtualStageDetailed> = emptyList(),
    val assignedVCDSessions: List<AssignedVCDSessionDetailed> = emptyList(),
    val assignedSentenceStructureDaySessionStimulusStates: List<AssignedSentenceStructureDaySessionStimulusState> = emptyList(),
    val assignedWithoutDiscriminationStimulusStates: List<AssignedWithoutDiscriminationDaySessionStimulusState> = emptyList(),
)
