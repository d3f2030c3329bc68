/*
 * Builds the UI form of a VCD session block from the domain one, handing over its ten values; the
 * UI model keeps the domain name selectedStimulusUuid.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionBlock as AssignedVCDSessionBlockUiModel

/**
 * Maps the assignedvcd session block model to its UI model.
 */
class AssignedVCDSessionBlockModelToUiModelMapper : Mapper<AssignedVCDSessionBlock, AssignedVCDSessionBlockUiModel> {
    /**
     * Each value is read as from.x under a same-named argument, with nothing computed.
     */
    override fun map(from: AssignedVCDSessionBlock) = AssignedVCDSessionBlockUiModel(
        id = from.id,
        uuid = from.uuid,
        protocolId = from.protocolId,
        index = from.index,
        sessionUuid = from.sessionUuid,
        targetStimulusUuid = from.targetStimulusUuid,
        selectedStimulusUuid = from.selectedStimulusUuid,
        isHimself = from.isHimself,
        isPrompt = from.isPrompt,
        answerId = from.answerId,
    )
}
