/*
 * Builds a domain day-session stimulus state from the stored one by copying all seven fields as
 * they are, including the mastered and outdated flags, the answers and the creation time. Nothing
 * is converted, defaulted or checked, so a field added to both types is carried only once it is
 * listed here.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState as AssignedWithoutDiscriminationDaySessionStimulusStateEntity
import online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState

/** The data-layer AssignedWithoutDiscriminationDaySessionStimulusState to the domain one, field by field (ProtocolMapperFactory.assignedWithoutDiscriminationDaySessionStimulusStateEntityToModelMapper). */
class AssignedWithoutDiscriminationDaySessionStimulusStateEntityToModelMapper : Mapper<AssignedWithoutDiscriminationDaySessionStimulusStateEntity, AssignedWithoutDiscriminationDaySessionStimulusState> {
    /**
     * Inside run each bare name reads from the entity, not from this mapper.
     */
    override fun map(from: AssignedWithoutDiscriminationDaySessionStimulusStateEntity) = from.run {
        AssignedWithoutDiscriminationDaySessionStimulusState(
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
