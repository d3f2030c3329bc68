/*
 * Groups stimuli under a required index; collapsed, hidden and empty unless set.
 */
package online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model

data class Field(
    val stimuli: List<Stimulus> = listOf(),
    val index: Long,
    val isExpanded: Boolean = false,
    val isVisible: Boolean = false,
)
