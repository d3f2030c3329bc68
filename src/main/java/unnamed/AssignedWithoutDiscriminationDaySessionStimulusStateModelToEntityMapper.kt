/*
 * Builds a stored day-session stimulus state from the domain one by copying all seven fields as
 * they are, including the mastered and outdated flags, the answers and the creation time. Nothing
 * is converted, defaulted or checked, so a field added to both types is carried only once it is
 * listed here.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState as AssignedWithoutDiscriminationDaySessionStimulusStateEntity
import online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState

/** The domain AssignedWithoutDiscriminationDaySessionStimulusState to the data-layer one, field by field (ProtocolMapperFactory.assignedWithoutDiscriminationDaySessionStimulusStateModelToEntityMapper). */
class AssignedWithoutDiscriminationDaySessionStimulusStateModelToEntityMapper : Mapper<AssignedWithoutDiscriminationDaySessionStimulusState, AssignedWithoutDiscriminationDaySessionStimulusStateEntity> {
    /**
     * Inside run each bare name reads from the domain state, not from this mapper.
     */
    override fun map(from: AssignedWithoutDiscriminationDaySessionStimulusState) = from.run {
        AssignedWithoutDiscriminationDaySessionStimulusStateEntity(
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
