/*
 * Builds the UI day-session stimulus state from the domain one by copying all seven fields
 * unchanged, with no conversion, default or check, so a field added to both types is carried only
 * once it is listed here.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState as AssignedWithoutDiscriminationDaySessionStimulusStateUiModel

/**
 * Maps the assigned without discrimination day session stimulus state model to its UI model.
 */
class AssignedWithoutDiscriminationDaySessionStimulusStateModelToUiModelMapper : Mapper<AssignedWithoutDiscriminationDaySessionStimulusState, AssignedWithoutDiscriminationDaySessionStimulusStateUiModel> {
    /**
     * Reads each field through from explicitly instead of using run; the result is the same seven
     * values in a new UI object.
     */
    override fun map(from: AssignedWithoutDiscriminationDaySessionStimulusState) = AssignedWithoutDiscriminationDaySessionStimulusStateUiModel(
        id = from.id,
        assignedDaySessionUuid = from.assignedDaySessionUuid,
        stimulusUuid = from.stimulusUuid,
        isMastered = from.isMastered,
        isOutdated = from.isOutdated,
        answers = from.answers,
        createdAt = from.createdAt,
    )
}
