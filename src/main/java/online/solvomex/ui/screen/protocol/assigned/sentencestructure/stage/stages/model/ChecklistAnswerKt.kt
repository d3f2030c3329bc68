/*
 * Provides one shared ChecklistAnswer with every field null, visible to Java through
 * ChecklistAnswerKt.
 */
@file:JvmName("ChecklistAnswerKt")

package online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model

val dummyChecklistAnswerUiModel = ChecklistAnswer()
