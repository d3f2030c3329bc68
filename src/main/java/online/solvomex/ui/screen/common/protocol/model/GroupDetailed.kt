/*
 * Bundles a group with its assigned day sessions and its detailed group stimuli.
 */
package online.solvomex.ui.screen.common.protocol.model

data class GroupDetailed(
    val daySessions: List<AssignedDaySessionDetailed>,
    val group: Group,
    val groupStimuli: List<GroupStimulusDetailed>
)
