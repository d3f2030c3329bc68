/*
 * Session-level mastering values: a percent as a Float, a trial count and a session count.
 */
package online.solvomex.domain.common.protocol.model

data class WithoutDiscriminationSessionMasteringCondition(
    val percent: Float,
    val trialCount: Long,
    val sessionCount: Long,
)
