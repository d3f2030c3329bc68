/*
 * Builds the UI form of a shaping target-stimulus state from the domain one by handing its eight
 * values across; nothing is computed, filtered or defaulted.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedShapingTargetStimulusState as AssignedShapingTargetStimulusStateUiModel

/**
 * Maps the assigned shaping target stimulus state model to its UI model.
 */
class AssignedShapingTargetStimulusStateModelToUiModelMapper : Mapper<AssignedShapingTargetStimulusState, AssignedShapingTargetStimulusStateUiModel> {
    /**
     * Each value is read as from.x rather than through run, and the named arguments keep it
     * matched to the UI field of the same name.
     */
    override fun map(from: AssignedShapingTargetStimulusState) = AssignedShapingTargetStimulusStateUiModel(
        id = from.id,
        protocolId = from.protocolId,
        stageId = from.stageId,
        assignedDaySessionUuid = from.assignedDaySessionUuid,
        targetStimulusUuid = from.targetStimulusUuid,
        isMastered = from.isMastered,
        isOutdated = from.isOutdated,
        answers = from.answers,
    )
}
