/*
 * Copies a stored target stimulus into the domain model, with the id, protocol, stage, stimulus
 * uuid and mastered flag passed unchanged. Nothing is computed or checked, so the two types must
 * keep the same fields.
 */
package unnamed

import online.solvomex.data.protocol.model.ShapingTargetStimulus as ShapingTargetStimulusEntity
import online.solvomex.domain.common.protocol.model.ShapingTargetStimulus

/** The data-layer ShapingTargetStimulus to the domain one, field by field (ProtocolMapperFactory.shapingTargetStimulusEntityToModelMapper). */
class ShapingTargetStimulusEntityToModelMapper : Mapper<ShapingTargetStimulusEntity, ShapingTargetStimulus> {
    /**
     * run makes the entity the receiver, so each named argument reads the entity's property of the
     * same name.
     */
    override fun map(from: ShapingTargetStimulusEntity) = from.run {
        ShapingTargetStimulus(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            stimulusUuid = stimulusUuid,
            isMastered = isMastered,
        )
    }
}
