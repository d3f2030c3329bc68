/*
 * Pairs a group–stimulus link with the full stimulus record it refers to.
 */
package online.solvomex.ui.screen.common.protocol.model

data class GroupStimulusDetailed(
    val groupStimulus: GroupStimulus,
    val stimulus: Stimulus,
)
