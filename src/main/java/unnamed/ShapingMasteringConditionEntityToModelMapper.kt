/*
 * Turns a stored shaping mastering condition into the domain model. It copies id, protocol id,
 * stage id and answers across as they are and rebuilds the nested condition from its percent,
 * trial count and session count.
 */
package unnamed

import online.solvomex.data.protocol.model.ShapingMasteringCondition as ShapingMasteringConditionEntity
import online.solvomex.domain.common.protocol.model.ShapingMasteringCondition
import online.solvomex.domain.common.protocol.model.ShapingSessionCondition

/** The data-layer ShapingMasteringCondition to the domain one, field by field (ProtocolMapperFactory.shapingMasteringConditionEntityToModelMapper). */
class ShapingMasteringConditionEntityToModelMapper : Mapper<ShapingMasteringConditionEntity, ShapingMasteringCondition> {
    /**
     * from.run makes the source the receiver, so the bare names below read from the stored entity.
     */
    override fun map(from: ShapingMasteringConditionEntity) = from.run {
        ShapingMasteringCondition(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            answers = answers,
            condition = condition.run { ShapingSessionCondition(percent, trialCount, sessionCount) },
        )
    }
}
