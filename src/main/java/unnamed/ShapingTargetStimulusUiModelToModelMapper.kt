/*
 * Turns a UI target stimulus back into the domain model. It copies the same five fields unchanged,
 * so mapping to the UI and back gives equal values as long as the field lists stay in step.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.ShapingTargetStimulus
import online.solvomex.ui.screen.common.protocol.model.ShapingTargetStimulus as ShapingTargetStimulusUiModel

/** The UI ShapingTargetStimulus to the domain one, field by field (ProtocolMapperFactory.shapingTargetStimulusUiModelToModelMapper). */
class ShapingTargetStimulusUiModelToModelMapper : Mapper<ShapingTargetStimulusUiModel, ShapingTargetStimulus> {
    /**
     * Inside run each bare name refers to the UI model's property.
     */
    override fun map(from: ShapingTargetStimulusUiModel) = from.run {
        ShapingTargetStimulus(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            stimulusUuid = stimulusUuid,
            isMastered = isMastered,
        )
    }
}
