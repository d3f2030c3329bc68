/*
 * Holds the percent, trial count and session count of a shaping condition.
 */
package online.solvomex.domain.common.protocol.model

data class ShapingSessionCondition(
    val percent: Float,
    val trialCount: Long,
    val sessionCount: Long,
)
