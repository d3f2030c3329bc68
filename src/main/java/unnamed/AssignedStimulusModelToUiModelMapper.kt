/*
 * Builds the UI form of an assigned stimulus from the domain one, handing fourteen values across,
 * including its field index, interval, virtual stage and answer ids and the day-mensuration flag.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedStimulus
import online.solvomex.ui.screen.common.protocol.model.AssignedStimulus as AssignedStimulusUiModel

/**
 * Maps the assigned stimulus model to its UI model.
 */
class AssignedStimulusModelToUiModelMapper : Mapper<AssignedStimulus, AssignedStimulusUiModel> {
    /**
     * Each value is read as from.x under a same-named argument, so nothing is computed, filtered
     * or defaulted.
     */
    override fun map(from: AssignedStimulus) = AssignedStimulusUiModel(
        id = from.id,
        protocolId = from.protocolId,
        stageId = from.stageId,
        phaseId = from.phaseId,
        stimulusId = from.stimulusId,
        stimulusUuid = from.stimulusUuid,
        assignedStageId = from.assignedStageId,
        assignedSessionUuid = from.assignedSessionUuid,
        fieldIndex = from.fieldIndex,
        intervalId = from.intervalId,
        virtualStageId = from.virtualStageId,
        index = from.index,
        answerId = from.answerId,
        isAddedToDayMensuration = from.isAddedToDayMensuration,
    )
}
