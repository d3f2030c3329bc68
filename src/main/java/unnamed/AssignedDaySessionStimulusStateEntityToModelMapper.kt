/*
 * Copies ten values of a stored day-session stimulus state into the domain type unchanged.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedDaySessionStimulusState as AssignedDaySessionStimulusStateEntity
import online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState

/** The data-layer AssignedDaySessionStimulusState to the domain one, field by field (ProtocolMapperFactory.assignedDaySessionStimulusStateEntityToModelMapper). */
class AssignedDaySessionStimulusStateEntityToModelMapper : Mapper<AssignedDaySessionStimulusStateEntity, AssignedDaySessionStimulusState> {
    override fun map(from: AssignedDaySessionStimulusStateEntity) = from.run {
        // from.run makes the entity the receiver, so each bare name on the right reads the
        // entity's property. Named arguments let this order differ from the domain constructor's.
        AssignedDaySessionStimulusState(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            phaseId = phaseId,
            stimulusUuid = stimulusUuid,
            stimulusGlobalUuid = stimulusGlobalUuid,
            answers = answers,
            assignedDaySessionUuid = assignedDaySessionUuid,
            fieldIndex = fieldIndex,
            createdAt = createdAt,
        )
    }
}
