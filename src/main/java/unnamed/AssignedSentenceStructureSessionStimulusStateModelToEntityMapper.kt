/*
 * Turns a domain stimulus state of a sentence-structure session into its stored form, carrying
 * over all eight values, from the ids and uuids to the creation time.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStimulusState as AssignedSentenceStructureSessionStimulusStateEntity
import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStimulusState

/** The domain AssignedSentenceStructureSessionStimulusState to the data-layer one, field by field (ProtocolMapperFactory.assignedSentenceStructureSessionStimulusStateModelToEntityMapper). */
class AssignedSentenceStructureSessionStimulusStateModelToEntityMapper : Mapper<AssignedSentenceStructureSessionStimulusState, AssignedSentenceStructureSessionStimulusStateEntity> {
    /**
     * run makes the domain object the receiver, so each bare name reads its property.
     */
    override fun map(from: AssignedSentenceStructureSessionStimulusState) = from.run {
        // Named arguments tie each value to its parameter by name; a new entity parameter without
        // a default stops the build until it is set here.
        AssignedSentenceStructureSessionStimulusStateEntity(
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
