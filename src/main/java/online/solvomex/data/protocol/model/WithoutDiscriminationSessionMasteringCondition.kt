/*
 * Threshold values that become plain columns in the mastering condition table.
 */
package online.solvomex.data.protocol.model

data class WithoutDiscriminationSessionMasteringCondition(
    val percent: Float,
    val trialCount: Long,
    val sessionCount: Long,
)
