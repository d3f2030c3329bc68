/*
 * Wraps the common protocol Stimulus, written with its full path because this class shares its
 * name, adding answer lists, an attempt count and flags that default to empty, zero and false.
 */
package online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.model

data class Stimulus(
    val stimulus: online.solvomex.ui.screen.common.protocol.model.Stimulus,
    val checklistAnswers: List<ChecklistAnswer> = listOf(),
    val previousAnswers: List<ChecklistAnswer> = listOf(),
    val attemptCount: Int = 0,
    val isEnabled: Boolean = false,
    val isUndoAnswerEnabled: Boolean = false
)
