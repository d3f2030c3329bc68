/*
 * Turns a UI shaping target-stimulus state back into the domain form, handing its eight values
 * across with no checks or changes.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedShapingTargetStimulusState as AssignedShapingTargetStimulusStateUiModel

/** The UI AssignedShapingTargetStimulusState to the domain one, field by field (ProtocolMapperFactory.assignedShapingTargetStimulusStateUiModelToModelMapper). */
class AssignedShapingTargetStimulusStateUiModelToModelMapper : Mapper<AssignedShapingTargetStimulusStateUiModel, AssignedShapingTargetStimulusState> {
    /**
     * With the UI object as run's receiver, the bare names on the right read its properties, and
     * the named arguments match them to the domain parameters.
     */
    override fun map(from: AssignedShapingTargetStimulusStateUiModel) = from.run {
        AssignedShapingTargetStimulusState(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            assignedDaySessionUuid = assignedDaySessionUuid,
            targetStimulusUuid = targetStimulusUuid,
            isMastered = isMastered,
            isOutdated = isOutdated,
            answers = answers,
        )
    }
}
