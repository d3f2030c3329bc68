package unnamed

import online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTSessionStimulusState as AssignedDTTSessionStimulusStateUiModel

/** A stimulus's DTT state in a session, as the phase screen keeps it, handed to the domain field for field. */
class AssignedDttSessionStimulusStateUiModelToModelMapper :
    Mapper<AssignedDTTSessionStimulusStateUiModel, AssignedDTTSessionStimulusState> {
    override fun map(from: AssignedDTTSessionStimulusStateUiModel) = AssignedDTTSessionStimulusState(
        from.id, from.protocolId, from.stageId, from.phaseId, from.stimulusUuid, from.stimulusGlobalUuid, from.assignedStageId,
        from.assignedSessionUuid, from.fieldIndex, from.isNew, from.moveBack, from.moveForward, from.createdAt
    )
}
