/*
 * Copies the ids and turns each of the three domain conditions into a screen Condition through one
 * helper, so all three convert the same way.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.VCDMasteringCondition
import online.solvomex.domain.common.protocol.model.VCDPhaseMasteringCondition
import online.solvomex.ui.screen.common.protocol.model.Condition
import online.solvomex.ui.screen.common.protocol.model.VCDPhaseMasteringCondition as VCDPhaseMasteringConditionUiModel

/**
 * Maps the VCD phase mastering condition model to its UI model.
 */
class VcdPhaseMasteringConditionModelToUiModelMapper : Mapper<VCDPhaseMasteringCondition, VCDPhaseMasteringConditionUiModel> {
    /**
     * Named arguments keep the next-level and previous-level conditions, which share a type, from
     * being swapped.
     */
    override fun map(from: VCDPhaseMasteringCondition) = VCDPhaseMasteringConditionUiModel(
        id = from.id,
        protocolId = from.protocolId,
        phaseId = from.phaseId,
        nextLevelCondition = condition(from.nextLevelCondition),
        prevLevelCondition = condition(from.prevLevelCondition),
        nextPhaseCondition = condition(from.nextPhaseCondition),
    )

    /**
     * Only the percent and the block count carry over.
     */
    private fun condition(from: VCDMasteringCondition) = Condition(percent = from.percent, blockCount = from.blockCount)
}
