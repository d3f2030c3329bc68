/*
 * Groups a protocol with its skill field, stages and global stimuli; the lists default to empty.
 */
package online.solvomex.domain.common.protocol.model

data class ProtocolDetailed (
    val protocol: Protocol,
    val skillField: SkillField,
    val stages: List<StageDetailed> = emptyList(),
    val globalStimuli: List<GlobalStimulus> = emptyList(),
)
