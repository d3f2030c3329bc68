/*
 * Holds a condition keyed by a string id, with three nullable Long values.
 */
package online.solvomex.domain.common.protocol.model

data class DTTMasteringCondition(
    val id: String,
    val trialCount: Long?,
    val sessionCount: Long?,
    val ratio: Long?
)
