/*
 * Bundles a float percent with trial and session counts, all required.
 */
package online.solvomex.ui.screen.common.protocol.model

data class SentenceStructureSessionMasteringCondition(
    val percent: Float,
    val trialCount: Long,
    val sessionCount: Long
)
