/*
 * Pairs a common protocol Stage with its stimuli, empty by default, and a next-try flag that
 * defaults to false.
 */
package online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model

data class Stage(
    val stage: online.solvomex.ui.screen.common.protocol.model.Stage,
    val stimuli: List<Stimulus> = listOf(),
    val isNextTryEnabled: Boolean = false,
)
