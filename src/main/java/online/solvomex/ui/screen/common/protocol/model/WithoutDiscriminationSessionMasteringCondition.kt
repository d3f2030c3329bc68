/*
 * Holds a percent plus trial and session counts, none defaulted.
 */
package online.solvomex.ui.screen.common.protocol.model

data class WithoutDiscriminationSessionMasteringCondition(
    val percent: Float,
    val trialCount: Long,
    val sessionCount: Long
)
