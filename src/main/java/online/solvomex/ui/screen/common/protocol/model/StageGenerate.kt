/*
 * Carries three optional values, each null unless the caller sets it.
 */
package online.solvomex.ui.screen.common.protocol.model

data class StageGenerate(
    val checklistId: Long? = null,
    val answerId: Long? = null,
    val attemptCount: Long? = null,
)
