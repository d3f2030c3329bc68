/*
 * Provides an all-null ChecklistAnswer, which Java callers reach through the ChecklistAnswerKt
 * class.
 */
@file:JvmName("ChecklistAnswerKt")

package online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.model

val dummyChecklistAnswerUiModel = ChecklistAnswer()
