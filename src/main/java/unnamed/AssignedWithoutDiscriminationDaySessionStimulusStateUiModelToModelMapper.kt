/*
 * Builds a domain day-session stimulus state from the UI one by copying all seven fields as they
 * are, including the mastered and outdated flags, the answers and the creation time. Nothing is
 * converted, defaulted or checked, so a field added to both types is carried only once it is
 * listed here.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState as AssignedWithoutDiscriminationDaySessionStimulusStateUiModel

/** The UI AssignedWithoutDiscriminationDaySessionStimulusState to the domain one, field by field (ProtocolMapperFactory.assignedWithoutDiscriminationDaySessionStimulusStateUiModelToModelMapper). */
class AssignedWithoutDiscriminationDaySessionStimulusStateUiModelToModelMapper : Mapper<AssignedWithoutDiscriminationDaySessionStimulusStateUiModel, AssignedWithoutDiscriminationDaySessionStimulusState> {
    /**
     * Inside run each bare name reads from the UI state, not from this mapper.
     */
    override fun map(from: AssignedWithoutDiscriminationDaySessionStimulusStateUiModel) = from.run {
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
