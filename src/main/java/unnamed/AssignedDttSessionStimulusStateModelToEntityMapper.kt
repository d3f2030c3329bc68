/*
 * Turns a domain DTT stimulus state of a session into its data-layer entity by passing the
 * thirteen values straight through.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState
import online.solvomex.data.protocol.model.AssignedDTTSessionStimulusState as AssignedDTTSessionStimulusStateEntity

/** A stimulus's DTT state in a session stored field for field. */
class AssignedDttSessionStimulusStateModelToEntityMapper :
    Mapper<AssignedDTTSessionStimulusState, AssignedDTTSessionStimulusStateEntity> {
    /**
     * The arguments are positional and must follow the entity constructor's parameter order. A
     * shift between two values of one type would still compile and store each in the other's
     * field.
     */
    override fun map(from: AssignedDTTSessionStimulusState) = AssignedDTTSessionStimulusStateEntity(
        from.id, from.protocolId, from.stageId, from.phaseId, from.stimulusUuid, from.stimulusGlobalUuid, from.assignedStageId,
        from.assignedSessionUuid, from.fieldIndex, from.isNew, from.moveBack, from.moveForward, from.createdAt
    )
}
