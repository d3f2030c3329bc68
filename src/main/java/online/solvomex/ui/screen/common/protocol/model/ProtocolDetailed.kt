/*
 * Bundles a protocol with its skill field; the stage and global stimulus lists default to empty.
 */
package online.solvomex.ui.screen.common.protocol.model

data class ProtocolDetailed(
    val protocol: Protocol,
    val skillField: SkillField,
    val stages: List<StageDetailed> = emptyList(),
    val globalStimuli: List<GlobalStimulus> = emptyList()
)
