/*
 * Pairs a group-stimulus record with the full stimulus it refers to.
 */
package online.solvomex.domain.common.protocol.model

data class GroupStimulusDetailed(
    val groupStimulus: GroupStimulus,
    val stimulus: Stimulus
)
