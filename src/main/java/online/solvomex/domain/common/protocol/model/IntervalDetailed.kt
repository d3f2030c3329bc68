/*
 * Bundles an interval with its type and its stimuli, each already joined to stimulus data.
 */
package online.solvomex.domain.common.protocol.model

data class IntervalDetailed(
    val interval: Interval,
    val intervalType: IntervalType,
    val intervalStimuli: List<IntervalStimulusDetailed>
)
