/*
 * Converts a domain day-session stimulus state back into the stored entity, the reverse of the
 * entity-to-model mapper.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState
import online.solvomex.data.protocol.model.AssignedDaySessionStimulusState as AssignedDaySessionStimulusStateEntity

/** A stimulus's answers of the day stored field for field. */
class AssignedDaySessionStimulusStateModelToEntityMapper :
    Mapper<AssignedDaySessionStimulusState, AssignedDaySessionStimulusStateEntity> {
    /**
     * Arguments bind by position, in the same sequence the reverse mapper names them, so they must
     * follow the entity constructor's parameter order.
     */
    override fun map(from: AssignedDaySessionStimulusState) = AssignedDaySessionStimulusStateEntity(
        from.id, from.protocolId, from.stageId, from.phaseId, from.stimulusUuid, from.stimulusGlobalUuid, from.answers,
        from.assignedDaySessionUuid, from.fieldIndex, from.createdAt
    )
}
