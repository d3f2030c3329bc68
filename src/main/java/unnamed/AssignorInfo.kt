package unnamed

import online.solvomex.data.protocol.model.GlobalStimulus
import online.solvomex.data.protocol.model.Protocol
import online.solvomex.data.protocol.model.SkillField

/**
 * A protocol read with its skill field, its stages and its global stimuli.
 */
data class AssignorInfo(
    val protocol: Protocol,
    val skillField: SkillField?,
    val stages: List<AssignedSentenceStructureStageBundle>,
    val globalStimuli: List<GlobalStimulus>,
)
