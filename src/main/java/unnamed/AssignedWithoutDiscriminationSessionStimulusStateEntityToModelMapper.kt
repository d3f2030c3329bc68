/*
 * Builds a domain session stimulus state from the stored one by copying all eight fields
 * unchanged. These are the ids of the protocol, stage and assigned stage, the session uuid, the
 * stimulus's local and global uuids and the creation time. Nothing is converted or checked, so a
 * field added to both types is carried only once it is listed here.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationSessionStimulusState as AssignedWithoutDiscriminationSessionStimulusStateEntity
import online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState

/** The data-layer AssignedWithoutDiscriminationSessionStimulusState to the domain one, field by field (ProtocolMapperFactory.assignedWithoutDiscriminationSessionStimulusStateEntityToModelMapper). */
class AssignedWithoutDiscriminationSessionStimulusStateEntityToModelMapper : Mapper<AssignedWithoutDiscriminationSessionStimulusStateEntity, AssignedWithoutDiscriminationSessionStimulusState> {
    /**
     * Inside run each bare name reads from the entity.
     */
    override fun map(from: AssignedWithoutDiscriminationSessionStimulusStateEntity) = from.run {
        AssignedWithoutDiscriminationSessionStimulusState(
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
