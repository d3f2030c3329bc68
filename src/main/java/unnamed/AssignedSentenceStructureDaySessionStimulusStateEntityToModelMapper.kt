/*
 * Turns a stored day-session stimulus state into its domain form by handing on its seven values
 * unchanged, with no lookups or defaults.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSentenceStructureDaySessionStimulusState as AssignedSentenceStructureDaySessionStimulusStateEntity
import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState

/** The data-layer AssignedSentenceStructureDaySessionStimulusState to the domain one, field by field (ProtocolMapperFactory.assignedSentenceStructureDaySessionStimulusStateEntityToModelMapper). */
class AssignedSentenceStructureDaySessionStimulusStateEntityToModelMapper : Mapper<AssignedSentenceStructureDaySessionStimulusStateEntity, AssignedSentenceStructureDaySessionStimulusState> {
    /**
     * run makes the source the receiver, so each bare name below reads the source's property.
     */
    override fun map(from: AssignedSentenceStructureDaySessionStimulusStateEntity) = from.run {
        // Named arguments bind by name, so the order of properties in either class does not matter
        // here.
        AssignedSentenceStructureDaySessionStimulusState(
            id = id,
            assignedDaySessionUuid = assignedDaySessionUuid,
            stimulusUuid = stimulusUuid,
            isMastered = isMastered,
            isOutdated = isOutdated,
            answers = answers,
            createdAt = createdAt,
        )
    }
}
