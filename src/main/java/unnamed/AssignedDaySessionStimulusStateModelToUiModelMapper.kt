/*
 * Copies a domain AssignedDaySessionStimulusState into the UI-layer class of the same name through
 * the shared Mapper contract. It carries the ten values over as they are, with no conversion or
 * check.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState as AssignedDaySessionStimulusStateUiModel

/**
 * Maps the assigned day session stimulus state model to its UI model.
 */
class AssignedDaySessionStimulusStateModelToUiModelMapper : Mapper<AssignedDaySessionStimulusState, AssignedDaySessionStimulusStateUiModel> {
    /**
     * Named arguments bind each value to the UI field of the same name. A change in the UI
     * constructor's parameter order therefore cannot swap two ids or two uuids here.
     */
    override fun map(from: AssignedDaySessionStimulusState) = AssignedDaySessionStimulusStateUiModel(
        id = from.id,
        protocolId = from.protocolId,
        stageId = from.stageId,
        phaseId = from.phaseId,
        stimulusUuid = from.stimulusUuid,
        stimulusGlobalUuid = from.stimulusGlobalUuid,
        answers = from.answers,
        assignedDaySessionUuid = from.assignedDaySessionUuid,
        fieldIndex = from.fieldIndex,
        createdAt = from.createdAt,
    )
}
