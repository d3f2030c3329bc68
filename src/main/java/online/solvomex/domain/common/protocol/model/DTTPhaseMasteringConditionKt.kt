/*
 * Creates a DTTPhaseMasteringCondition with id forced to 0 and no condition unless one is given.
 */
@file:JvmName("DTTPhaseMasteringConditionKt")

package online.solvomex.domain.common.protocol.model

/**
 * phaseId comes before protocolId here, and named arguments keep the two from being swapped.
 */
fun createDTTPhaseMasteringCondition(
    phaseId: Long,
    protocolId: Long,
    condition: DTTMasteringCondition? = null
) = DTTPhaseMasteringCondition(
    id = 0L,
    phaseId = phaseId,
    protocolId = protocolId,
    condition = condition
)
