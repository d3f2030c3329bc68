package unnamed

import online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState
import online.solvomex.data.protocol.model.AssignedDTTSessionStimulusState as AssignedDTTSessionStimulusStateEntity

/** A stored DTT state of a stimulus in a session read into the domain model, field for field. */
class AssignedDttSessionStimulusStateEntityToModelMapper :
    Mapper<AssignedDTTSessionStimulusStateEntity, AssignedDTTSessionStimulusState> {
    override fun map(from: AssignedDTTSessionStimulusStateEntity) = AssignedDTTSessionStimulusState(
        from.id, from.protocolId, from.stageId, from.phaseId, from.stimulusUuid, from.stimulusGlobalUuid, from.assignedStageId,
        from.assignedSessionUuid, from.fieldIndex, from.isNew, from.moveBack, from.moveForward, from.createdAt
    )
}
