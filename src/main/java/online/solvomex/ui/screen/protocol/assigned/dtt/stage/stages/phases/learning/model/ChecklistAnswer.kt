/*
 * Holds one checklist answer; every field defaults to null, as in dummyChecklistAnswerUiModel.
 */
package online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model

data class ChecklistAnswer(
    val id: Long? = null,
    val sid: Long? = null,
    val title: String? = null,
    val color: String? = null,

)

val dummyChecklistAnswerUiModel = ChecklistAnswer()
