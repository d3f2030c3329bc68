/*
 * Turns a stored simple-session stimulus state into the domain one, passing nine values unchanged:
 * four ids, the stimulus, global stimulus and session uuids, the new flag and the creation time.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState as AssignedSimpleSessionStimulusStateEntity
import online.solvomex.domain.common.protocol.model.AssignedSimpleSessionStimulusState

/** The data-layer AssignedSimpleSessionStimulusState to the domain one, field by field (ProtocolMapperFactory.assignedSimpleSessionStimulusStateEntityToModelMapper). */
class AssignedSimpleSessionStimulusStateEntityToModelMapper : Mapper<AssignedSimpleSessionStimulusStateEntity, AssignedSimpleSessionStimulusState> {
    /**
     * run makes the entity the receiver, so each right-hand name is the entity's property;
     * createdAt is handed over with no conversion here.
     */
    override fun map(from: AssignedSimpleSessionStimulusStateEntity) = from.run {
        AssignedSimpleSessionStimulusState(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            stimulusUuid = stimulusUuid,
            stimulusGlobalUuid = stimulusGlobalUuid,
            assignedStageId = assignedStageId,
            assignedSessionUuid = assignedSessionUuid,
            isNew = isNew,
            createdAt = createdAt,
        )
    }
}
