/*
 * Pairs an interval-stimulus record with the full stimulus it refers to.
 */
package online.solvomex.domain.common.protocol.model

data class IntervalStimulusDetailed(
    val intervalStimulus: IntervalStimulus,
    val stimulus: Stimulus
)
