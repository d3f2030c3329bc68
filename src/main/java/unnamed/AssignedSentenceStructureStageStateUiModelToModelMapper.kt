/*
 * Turns a screen-side stage state back into its domain form, carrying over its eight values
 * unchanged.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState
import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureStageState as AssignedSentenceStructureStageStateUiModel

/** The UI AssignedSentenceStructureStageState to the domain one, field by field (ProtocolMapperFactory.assignedSentenceStructureStageStateUiModelToModelMapper). */
class AssignedSentenceStructureStageStateUiModelToModelMapper : Mapper<AssignedSentenceStructureStageStateUiModel, AssignedSentenceStructureStageState> {
    /**
     * With the UI model as receiver, the bare names below read its properties.
     */
    override fun map(from: AssignedSentenceStructureStageStateUiModel) = from.run {
        // Named arguments tie each value to its parameter by name; a new domain parameter without
        // a default must be set here.
        AssignedSentenceStructureStageState(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            assignedProtocolId = assignedProtocolId,
            assignedStageId = assignedStageId,
            isMastered = isMastered,
            isMasteredChangedAt = isMasteredChangedAt,
            createdAt = createdAt,
        )
    }
}
