/*
 * Joins two injected mappers into one. The entity half of the pair goes through
 * intervalStimulusMapper, the stimulus half through stimulusMapper, and the two results become the
 * parts of one IntervalStimulusDetailed.
 */
package unnamed

import online.solvomex.data.protocol.model.IntervalStimulus as IntervalStimulusEntity
import online.solvomex.data.protocol.model.Stimulus as StimulusEntity
import online.solvomex.domain.common.protocol.model.IntervalStimulus
import online.solvomex.domain.common.protocol.model.IntervalStimulusDetailed
import online.solvomex.domain.common.protocol.model.Stimulus

/** An interval's stimulus read with its stimulus (IntervalStimulusPair) to the domain IntervalStimulusDetailed. */
class IntervalStimulusDetailedResultModelToModelMapper(
    private val intervalStimulusMapper: Mapper<IntervalStimulusEntity, IntervalStimulus>,
    private val stimulusMapper: Mapper<StimulusEntity, Stimulus>,
) : Mapper<IntervalStimulusPair, IntervalStimulusDetailed> {
    /**
     * requireNotNull throws IllegalArgumentException when the pair's stimulus is null, so such a
     * pair fails here instead of producing a detailed model with no stimulus.
     */
    override fun map(from: IntervalStimulusPair) =
        IntervalStimulusDetailed(intervalStimulusMapper.map(from.intervalStimulus), stimulusMapper.map(requireNotNull(from.stimulus)))
}
