/*
 * Wraps a common protocol Stage with its list of stimuli and three UI flags, all false by default.
 */
package online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model

data class Stage(
    val stage: online.solvomex.ui.screen.common.protocol.model.Stage,
    val stimuli: List<Stimulus> = emptyList(),
    val isExpanded: Boolean = false,
    val isCurrent: Boolean = false,
    val isNextTryEnabled: Boolean = false,
)
