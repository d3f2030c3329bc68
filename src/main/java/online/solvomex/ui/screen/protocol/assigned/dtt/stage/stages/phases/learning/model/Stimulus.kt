/*
 * Pairs a common protocol stimulus with checklist answers, prior answers, an attempt count and
 * status flags.
 */
package online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model

data class Stimulus(
    val stimulus: online.solvomex.ui.screen.common.protocol.model.Stimulus,
    val checklistAnswers: List<ChecklistAnswer> = listOf(),
    val previousAnswers: List<ChecklistAnswer> = listOf(),
    val attemptCount: Int = 0,
    val isMastered: Boolean = false,
    val isUndoAnswerEnabled: Boolean = false,
)
