/*
 * Exposes one shared ChecklistAnswer built from defaults, so all its fields are null.
 */
@file:JvmName("ChecklistAnswerKt")

package online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model

val dummyChecklistAnswerUiModel = ChecklistAnswer()
