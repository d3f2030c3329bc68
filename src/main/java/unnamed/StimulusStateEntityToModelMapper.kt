/*
 * Converts a stored stimulus state row into the domain StimulusState by copying each property
 * unchanged, answers and date included.
 */
package unnamed

import online.solvomex.data.protocol.model.StimulusState as StimulusStateEntity
import online.solvomex.domain.common.protocol.model.StimulusState

/** The data-layer StimulusState to the domain one, field by field (ProtocolMapperFactory.stimulusStateEntityToModelMapper). */
class StimulusStateEntityToModelMapper : Mapper<StimulusStateEntity, StimulusState> {
    /**
     * run makes the entity the receiver, so each name on the right reads the entity's property. A
     * property added to either class must be added here to carry over.
     */
    override fun map(from: StimulusStateEntity) = from.run {
        StimulusState(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            phaseId = phaseId,
            stimulusId = stimulusId,
            stimulusUuid = stimulusUuid,
            stimulusGlobalUuid = stimulusGlobalUuid,
            fieldIndex = fieldIndex,
            isEnabled = isEnabled,
            answers = answers,
            date = date,
        )
    }
}
