/*
 * Holds three required thresholds: a percent plus trial and session counts.
 */
package online.solvomex.data.protocol.model

data class SentenceStructureSessionMasteringCondition(
    val percent: Float,
    val trialCount: Long,
    val sessionCount: Long,
)
