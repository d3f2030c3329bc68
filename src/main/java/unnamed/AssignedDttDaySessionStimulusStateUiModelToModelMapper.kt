package unnamed

import online.solvomex.domain.common.protocol.model.AssignedDTTDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState as AssignedDTTDaySessionStimulusStateUiModel

/** A stimulus's DTT state of the day, as the phase screen keeps it, handed to the domain field for field. */
class AssignedDttDaySessionStimulusStateUiModelToModelMapper :
    Mapper<AssignedDTTDaySessionStimulusStateUiModel, AssignedDTTDaySessionStimulusState> {
    override fun map(from: AssignedDTTDaySessionStimulusStateUiModel) = AssignedDTTDaySessionStimulusState(
        from.id, from.protocolId, from.stageId, from.phaseId, from.stimulusUuid, from.stimulusGlobalUuid,
        from.assignedDaySessionUuid, from.fieldIndex, from.answers, from.totalCount, from.himselfCount,
        from.isMastered, from.createdAt
    )
}
