package online.solvomex.ui.screen.common.protocol.model

/**
 * Pairs an interval record with the stimulus it refers to.
 */
data class IntervalStimulusDetailed(
    val intervalStimulus: IntervalStimulus,
    val stimulus: Stimulus,
)
