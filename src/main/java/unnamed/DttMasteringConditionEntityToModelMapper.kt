/*
 * Copies a data-layer DTT mastering condition into the domain model field by field, without
 * converting or checking anything.
 */
package unnamed

import online.solvomex.data.protocol.model.DTTMasteringCondition as DTTMasteringConditionEntity
import online.solvomex.domain.common.protocol.model.DTTMasteringCondition

/** The data-layer DTTMasteringCondition to the domain one, field by field (ProtocolMapperFactory.dttMasteringConditionEntityToModelMapper). */
class DttMasteringConditionEntityToModelMapper : Mapper<DTTMasteringConditionEntity, DTTMasteringCondition> {
    /**
     * run lets the named arguments read the entity's four properties bare. Each keeps its value,
     * ratio included.
     */
    override fun map(from: DTTMasteringConditionEntity) = from.run {
        DTTMasteringCondition(
            id = id,
            trialCount = trialCount,
            sessionCount = sessionCount,
            ratio = ratio,
        )
    }
}
