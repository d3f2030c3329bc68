/*
 * Turns a detailed domain session into its UI form by delegating the work. The session part goes
 * through the injected session mapper and each block through the injected block mapper, so this
 * class holds no field logic of its own, and changes to either part belong in those mappers.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedVCDSession
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSession as AssignedVCDSessionUiModel
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionBlock as AssignedVCDSessionBlockUiModel
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed as AssignedVCDSessionDetailedUiModel

/**
 * Maps the assignedvcd session detailed model to its UI model.
 */
class AssignedVCDSessionDetailedModelToUiModelMapper(
    private val assignedVCDSessionMapper: Mapper<AssignedVCDSession, AssignedVCDSessionUiModel>,
    private val assignedVCDSessionBlockMapper: Mapper<AssignedVCDSessionBlock, AssignedVCDSessionBlockUiModel>,
) : Mapper<AssignedVCDSessionDetailed, AssignedVCDSessionDetailedUiModel> {
    /**
     * Blocks keep their order and count, and an empty block list gives an empty UI list.
     */
    override fun map(from: AssignedVCDSessionDetailed) = AssignedVCDSessionDetailedUiModel(
        assignedVCDSession = assignedVCDSessionMapper.map(from.assignedVCDSession),
        assignedVCDSessionBlocks = from.assignedVCDSessionBlocks.map(assignedVCDSessionBlockMapper::map),
    )
}
