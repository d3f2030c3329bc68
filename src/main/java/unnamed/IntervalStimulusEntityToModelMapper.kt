/*
 * Builds a new domain IntervalStimulus from a data-layer one by passing its eleven values to the
 * constructor by name. No value is checked or converted.
 */
package unnamed

import online.solvomex.data.protocol.model.IntervalStimulus as IntervalStimulusEntity
import online.solvomex.domain.common.protocol.model.IntervalStimulus

/** The data-layer IntervalStimulus to the domain one, field by field (ProtocolMapperFactory.intervalStimulusEntityToModelMapper). */
class IntervalStimulusEntityToModelMapper : Mapper<IntervalStimulusEntity, IntervalStimulus> {
    /**
     * run makes the entity the receiver, so each bare name on the right of = reads the entity's
     * property of that name.
     */
    override fun map(from: IntervalStimulusEntity) = from.run {
        IntervalStimulus(
            id = id,
            protocolId = protocolId,
            phaseId = phaseId,
            stimulusUuid = stimulusUuid,
            intervalId = intervalId,
            iterationIndex = iterationIndex,
            lastSessionAt = lastSessionAt,
            passedDayCount = passedDayCount,
            passedSessionCount = passedSessionCount,
            answers = answers,
            isReturned = isReturned,
        )
    }
}
