/*
 * Plain pair of a numeric id and a name, neither with a default.
 */
package online.solvomex.ui.screen.common.protocol.model

data class SkillField(
    val id: Long,
    val name: String
)
