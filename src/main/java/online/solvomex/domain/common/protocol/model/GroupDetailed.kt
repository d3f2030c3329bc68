/*
 * Bundles one Group with its detailed day sessions and group stimuli.
 */
package online.solvomex.domain.common.protocol.model

data class GroupDetailed(
    val daySessions: List<AssignedDaySessionDetailed>,
    val group: Group,
    val groupStimuli: List<GroupStimulusDetailed>,
)
