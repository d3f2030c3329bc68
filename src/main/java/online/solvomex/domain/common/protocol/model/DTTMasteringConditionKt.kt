/*
 * Builds a DTTMasteringCondition from an id, and every value left out stays null.
 */
@file:JvmName("DTTMasteringConditionKt")

package online.solvomex.domain.common.protocol.model

fun createDTTMasteringCondition(
    id: String,
    trialCount: Long? = null,
    sessionCount: Long? = null,
    ratio: Long? = null
) = DTTMasteringCondition(id, trialCount, sessionCount, ratio)
