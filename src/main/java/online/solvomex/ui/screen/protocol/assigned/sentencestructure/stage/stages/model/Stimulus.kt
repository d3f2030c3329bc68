/*
 * Wraps a common protocol Stimulus with current and previous checklist answers, an attempt count
 * and three flags; the defaults are empty lists, zero and false.
 */
package online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model

data class Stimulus(
    val stimulus: online.solvomex.ui.screen.common.protocol.model.Stimulus,
    val checklistAnswers: List<ChecklistAnswer> = emptyList(),
    val previousAnswers: List<ChecklistAnswer> = emptyList(),
    val attemptCount: Int = 0,
    val isEnabled: Boolean = false,
    val isUndoAnswerEnabled: Boolean = false,
    val isMastered: Boolean = false
)
