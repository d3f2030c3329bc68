/*
 * Copies the domain phase into the UI Phase value by value.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.Phase
import online.solvomex.ui.screen.common.protocol.model.Phase as PhaseUiModel

/**
 * Maps the phase model to its UI model.
 */
class PhaseModelToUiModelMapper : Mapper<Phase, PhaseUiModel> {
    /**
     * sid is not passed on; the UI phase is built from the other seven values only.
     */
    override fun map(from: Phase) = PhaseUiModel(
        id = from.id,
        protocolId = from.protocolId,
        stageId = from.stageId,
        typeId = from.typeId,
        checklistId = from.checklistId,
        index = from.index,
        isPromptEnabled = from.isPromptEnabled,
    )
}
