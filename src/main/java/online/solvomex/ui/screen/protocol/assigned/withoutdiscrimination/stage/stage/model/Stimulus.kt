/*
 * Pairs a common protocol Stimulus with its answer options, earlier answers, attempt count and
 * state flags.
 */
package online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model

/**
 * Both answer lists start empty, the count starts at zero and each flag starts false.
 */
data class Stimulus(
    val stimulus: online.solvomex.ui.screen.common.protocol.model.Stimulus,
    val checklistAnswers: List<ChecklistAnswer> = listOf(),
    val previousAnswers: List<ChecklistAnswer> = listOf(),
    val attemptCount: Int = 0,
    val isEnabled: Boolean = false,
    val isUndoAnswerEnabled: Boolean = false,
    val isMastered: Boolean = false
)
