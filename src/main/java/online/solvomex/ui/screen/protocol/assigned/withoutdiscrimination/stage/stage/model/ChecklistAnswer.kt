/*
 * Holds one checklist answer option; every field is nullable and defaults to null.
 */
package online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model

data class ChecklistAnswer(
    val id: Long? = null,
    val sid: Long? = null,
    val title: String? = null,
    val color: String? = null
)
