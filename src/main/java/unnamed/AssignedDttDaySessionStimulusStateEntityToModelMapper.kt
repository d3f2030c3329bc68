/*
 * Copies a stored DTT stimulus state of a day session into the domain model, including answers,
 * totalCount, himselfCount and isMastered. No value is computed or checked on the way.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedDTTDaySessionStimulusState as AssignedDTTDaySessionStimulusStateEntity
import online.solvomex.domain.common.protocol.model.AssignedDTTDaySessionStimulusState

/** The data-layer AssignedDTTDaySessionStimulusState to the domain one, field by field (ProtocolMapperFactory.assignedDttDaySessionStimulusStateEntityToModelMapper). */
class AssignedDttDaySessionStimulusStateEntityToModelMapper : Mapper<AssignedDTTDaySessionStimulusStateEntity, AssignedDTTDaySessionStimulusState> {
    /**
     * run makes the entity the receiver, so each bare name on the right of an argument reads the
     * entity's property of that name. Named arguments then keep each value on the domain field of
     * the same name, whatever the constructor's order.
     */
    override fun map(from: AssignedDTTDaySessionStimulusStateEntity) = from.run {
        AssignedDTTDaySessionStimulusState(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            phaseId = phaseId,
            stimulusUuid = stimulusUuid,
            stimulusGlobalUuid = stimulusGlobalUuid,
            assignedDaySessionUuid = assignedDaySessionUuid,
            fieldIndex = fieldIndex,
            answers = answers,
            totalCount = totalCount,
            himselfCount = himselfCount,
            isMastered = isMastered,
            createdAt = createdAt,
        )
    }
}
