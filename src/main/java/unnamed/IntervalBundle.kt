package unnamed

import online.solvomex.data.protocol.model.Interval
import online.solvomex.data.protocol.model.IntervalType

/**
 * An interval of a phase read with its type and its stimuli.
 */
data class IntervalBundle(
    val interval: Interval,
    val type: IntervalType?,
    val stimuli: List<IntervalStimulusPair>,
)
