package unnamed

import online.solvomex.data.protocol.model.IntervalStimulus
import online.solvomex.data.protocol.model.Stimulus

/**
 * An interval's stimulus read with the stimulus it names.
 */
data class IntervalStimulusPair(
    val intervalStimulus: IntervalStimulus,
    val stimulus: Stimulus?,
)
