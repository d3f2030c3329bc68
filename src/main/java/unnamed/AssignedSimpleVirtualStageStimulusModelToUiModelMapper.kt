/*
 * Builds the UI form of a simple virtual stage stimulus from the domain one, handing over its id,
 * protocol id, virtual stage uuid and stimulus uuid.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageStimulus as AssignedSimpleVirtualStageStimulusUiModel

/**
 * Maps the assigned simple virtual stage stimulus model to its UI model.
 */
class AssignedSimpleVirtualStageStimulusModelToUiModelMapper : Mapper<AssignedSimpleVirtualStageStimulus, AssignedSimpleVirtualStageStimulusUiModel> {
    /**
     * Values are read as from.x; nothing is computed or defaulted.
     */
    override fun map(from: AssignedSimpleVirtualStageStimulus) = AssignedSimpleVirtualStageStimulusUiModel(
        id = from.id,
        protocolId = from.protocolId,
        assignedVirtualStageUuid = from.assignedVirtualStageUuid,
        stimulusUuid = from.stimulusUuid,
    )
}
