/*
 * Pairs a common protocol stimulus and its interval with checklist answers, attempt counters and
 * flags, which default to empty, zero and false.
 */
package online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model

import online.solvomex.ui.screen.common.protocol.model.IntervalDetailed

internal data class Stimulus(
    val stimulus: online.solvomex.ui.screen.common.protocol.model.Stimulus,
    val interval: IntervalDetailed,
    val checklistAnswers: List<ChecklistAnswer> = emptyList(),
    val attemptIndex: Long = 0,
    val attemptCount: Long = 0,
    val isEnabled: Boolean = false,
    val isUndoAnswerEnabled: Boolean = false,
    val isAvailable: Boolean = false,
    val isRecommendedToMoveBack: Boolean = false
)
