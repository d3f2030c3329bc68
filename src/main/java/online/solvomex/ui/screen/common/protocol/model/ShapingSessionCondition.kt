/*
 * Same fields as SentenceStructureSessionMasteringCondition: a float percent plus trial and
 * session counts.
 */
package online.solvomex.ui.screen.common.protocol.model

data class ShapingSessionCondition(
    val percent: Float,
    val trialCount: Long,
    val sessionCount: Long
)
