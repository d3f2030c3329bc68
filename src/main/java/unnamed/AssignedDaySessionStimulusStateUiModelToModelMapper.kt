package unnamed

import online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState as AssignedDaySessionStimulusStateUiModel

/** A stimulus's answers of the day, as a session screen keeps them, handed to the domain field for field. */
class AssignedDaySessionStimulusStateUiModelToModelMapper :
    Mapper<AssignedDaySessionStimulusStateUiModel, AssignedDaySessionStimulusState> {
    override fun map(from: AssignedDaySessionStimulusStateUiModel) = AssignedDaySessionStimulusState(
        from.id, from.protocolId, from.stageId, from.phaseId, from.stimulusUuid, from.stimulusGlobalUuid, from.answers,
        from.assignedDaySessionUuid, from.fieldIndex, from.createdAt
    )
}
