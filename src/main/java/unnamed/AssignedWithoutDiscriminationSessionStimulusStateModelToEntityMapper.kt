/*
 * Builds a stored session stimulus state from the domain one by copying all eight fields
 * unchanged. These are the ids of the protocol, stage and assigned stage, the session uuid, the
 * stimulus's local and global uuids and the creation time. Nothing is converted or checked, so a
 * field added to both types is carried only once it is listed here.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationSessionStimulusState as AssignedWithoutDiscriminationSessionStimulusStateEntity
import online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState

/** The domain AssignedWithoutDiscriminationSessionStimulusState to the data-layer one, field by field (ProtocolMapperFactory.assignedWithoutDiscriminationSessionStimulusStateModelToEntityMapper). */
class AssignedWithoutDiscriminationSessionStimulusStateModelToEntityMapper : Mapper<AssignedWithoutDiscriminationSessionStimulusState, AssignedWithoutDiscriminationSessionStimulusStateEntity> {
    /**
     * Inside run each bare name reads from the domain state.
     */
    override fun map(from: AssignedWithoutDiscriminationSessionStimulusState) = from.run {
        AssignedWithoutDiscriminationSessionStimulusStateEntity(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            stimulusUuid = stimulusUuid,
            stimulusGlobalUuid = stimulusGlobalUuid,
            assignedStageId = assignedStageId,
            assignedSessionUuid = assignedSessionUuid,
            createdAt = createdAt,
        )
    }
}
