/*
 * Converts a stored mastering condition into the domain type in a single map call, copying scalar
 * fields directly and rebuilding the nested session condition.
 */
package unnamed

import online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition as WithoutDiscriminationMasteringConditionEntity
import online.solvomex.domain.common.protocol.model.WithoutDiscriminationMasteringCondition
import online.solvomex.domain.common.protocol.model.WithoutDiscriminationSessionMasteringCondition

/** The data-layer WithoutDiscriminationMasteringCondition to the domain one, field by field (ProtocolMapperFactory.withoutDiscriminationMasteringConditionEntityToModelMapper). */
class WithoutDiscriminationMasteringConditionEntityToModelMapper : Mapper<WithoutDiscriminationMasteringConditionEntity, WithoutDiscriminationMasteringCondition> {
    /**
     * Inside run, the bare names read from the source entity. The answers list is passed on as the
     * same object, not copied.
     */
    override fun map(from: WithoutDiscriminationMasteringConditionEntity) = from.run {
        // The nested condition is rebuilt from its three values in the order percent, trialCount,
        // sessionCount, matching the domain constructor's parameters.
        WithoutDiscriminationMasteringCondition(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            answers = answers,
            condition = condition.run { WithoutDiscriminationSessionMasteringCondition(percent, trialCount, sessionCount) },
        )
    }
}
