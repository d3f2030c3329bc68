/*
 * Holds one checklist answer; every field is nullable and defaults to null.
 */
package online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.model

data class ChecklistAnswer(
    val id: Long? = null,
    val sid: Long? = null,
    val title: String? = null,
    val color: String? = null
)
