/*
 * Copies a domain target stimulus into its UI model field by field: id, protocol id, stage id,
 * stimulus uuid and mastered flag. It adds no formatting and drops nothing.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.ShapingTargetStimulus
import online.solvomex.ui.screen.common.protocol.model.ShapingTargetStimulus as ShapingTargetStimulusUiModel

/**
 * Maps the shaping target stimulus model to its UI model.
 */
class ShapingTargetStimulusModelToUiModelMapper : Mapper<ShapingTargetStimulus, ShapingTargetStimulusUiModel> {
    override fun map(from: ShapingTargetStimulus) = ShapingTargetStimulusUiModel(
        id = from.id,
        protocolId = from.protocolId,
        stageId = from.stageId,
        stimulusUuid = from.stimulusUuid,
        isMastered = from.isMastered,
    )
}
