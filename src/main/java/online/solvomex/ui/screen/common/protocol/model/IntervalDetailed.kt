/*
 * Combines an interval with its resolved interval type and its detailed interval stimuli.
 */
package online.solvomex.ui.screen.common.protocol.model

data class IntervalDetailed(
    val interval: Interval,
    val intervalType: IntervalType,
    val intervalStimuli: List<IntervalStimulusDetailed>
)
