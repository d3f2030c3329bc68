/*
 * Turns the domain shaping mastering condition into the form the screens use. The four plain
 * fields are copied as they are, and the condition is rebuilt from percent, trial count and
 * session count.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.ShapingMasteringCondition
import online.solvomex.ui.screen.common.protocol.model.ShapingMasteringCondition as ShapingMasteringConditionUiModel
import online.solvomex.ui.screen.common.protocol.model.ShapingSessionCondition as ShapingSessionConditionUiModel

/** The domain ShapingMasteringCondition to the UI one, field by field (ProtocolMapperFactory.shapingMasteringConditionModelToUiModelMapper). */
class ShapingMasteringConditionModelToUiModelMapper : Mapper<ShapingMasteringCondition, ShapingMasteringConditionUiModel> {
    override fun map(from: ShapingMasteringCondition) = from.run {
        // The nested condition becomes the UI-layer class; its three values are passed
        // positionally in the same order.
        ShapingMasteringConditionUiModel(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            answers = answers,
            condition = condition.run { ShapingSessionConditionUiModel(percent, trialCount, sessionCount) },
        )
    }
}
