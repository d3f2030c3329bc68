/*
 * Pairs a skill field id with its name; ProtocolDetailed embeds one.
 */
package online.solvomex.domain.common.protocol.model

data class SkillField (
    val id: Long,
    val name: String,
)
