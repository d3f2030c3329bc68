/*
 * Turns the domain shaping mastering condition into its stored form, the reverse of the
 * entity-to-model mapper. It copies the four plain fields and rebuilds the condition as the
 * data-layer type.
 */
package unnamed

import online.solvomex.data.protocol.model.ShapingMasteringCondition as ShapingMasteringConditionEntity
import online.solvomex.data.protocol.model.ShapingSessionCondition as ShapingSessionConditionEntity
import online.solvomex.domain.common.protocol.model.ShapingMasteringCondition

/** The domain ShapingMasteringCondition to the data-layer one, field by field (ProtocolMapperFactory.shapingMasteringConditionModelToEntityMapper). */
class ShapingMasteringConditionModelToEntityMapper : Mapper<ShapingMasteringCondition, ShapingMasteringConditionEntity> {
    override fun map(from: ShapingMasteringCondition) = from.run {
        // The nested condition has to be rebuilt because the domain and stored conditions are
        // separate classes, even though they carry the same three values.
        ShapingMasteringConditionEntity(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            answers = answers,
            condition = condition.run { ShapingSessionConditionEntity(percent, trialCount, sessionCount) },
        )
    }
}
