/*
 * Turns a stored stimulus state into the domain one, passing seventeen values unchanged, among
 * them the attempt counts, the field index and the flags for moving to the previous or next phase.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedStimulusState as AssignedStimulusStateEntity
import online.solvomex.domain.common.protocol.model.AssignedStimulusState

/** The data-layer AssignedStimulusState to the domain one, field by field (ProtocolMapperFactory.assignedStimulusStateEntityToModelMapper). */
class AssignedStimulusStateEntityToModelMapper : Mapper<AssignedStimulusStateEntity, AssignedStimulusState> {
    /**
     * With the entity as run's receiver, bare names read its properties; named arguments keep
     * look-alike fields such as the two attempt counts from swapping by position.
     */
    override fun map(from: AssignedStimulusStateEntity) = from.run {
        AssignedStimulusState(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            phaseId = phaseId,
            stimulusId = stimulusId,
            stimulusUuid = stimulusUuid,
            stimulusGlobalUuid = stimulusGlobalUuid,
            assignedStageId = assignedStageId,
            assignedSessionUuid = assignedSessionUuid,
            index = index,
            description = description,
            isNew = isNew,
            attemptCount = attemptCount,
            attemptBeforeCount = attemptBeforeCount,
            fieldIndex = fieldIndex,
            isMovedToPrevPhase = isMovedToPrevPhase,
            isMovedToNextPhase = isMovedToNextPhase,
        )
    }
}
