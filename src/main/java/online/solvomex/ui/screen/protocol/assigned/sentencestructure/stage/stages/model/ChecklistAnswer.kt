/*
 * Immutable checklist answer value whose fields all default to null.
 */
package online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model

data class ChecklistAnswer(
    val id: Long? = null,
    val sid: Long? = null,
    val title: String? = null,
    val color: String? = null
)
