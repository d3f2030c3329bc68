/*
 * The reverse of the entity-to-model mapper: it turns a domain mastering condition into the stored
 * entity in a single map call.
 */
package unnamed

import online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition as WithoutDiscriminationMasteringConditionEntity
import online.solvomex.data.protocol.model.WithoutDiscriminationSessionMasteringCondition as WithoutDiscriminationSessionMasteringConditionEntity
import online.solvomex.domain.common.protocol.model.WithoutDiscriminationMasteringCondition

/** The domain WithoutDiscriminationMasteringCondition to the data-layer one, field by field (ProtocolMapperFactory.withoutDiscriminationMasteringConditionModelToEntityMapper). */
class WithoutDiscriminationMasteringConditionModelToEntityMapper : Mapper<WithoutDiscriminationMasteringCondition, WithoutDiscriminationMasteringConditionEntity> {
    /**
     * run makes the field names read from the domain object. The answers list goes into the entity
     * as the same list object, without a copy.
     */
    override fun map(from: WithoutDiscriminationMasteringCondition) = from.run {
        // The nested condition becomes a data-layer session condition built from percent,
        // trialCount and sessionCount, in that argument order.
        WithoutDiscriminationMasteringConditionEntity(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            answers = answers,
            condition = condition.run { WithoutDiscriminationSessionMasteringConditionEntity(percent, trialCount, sessionCount) },
        )
    }
}
