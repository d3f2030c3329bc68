/*
 * Immutable id-and-name record; id has no default, so it must always be passed.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class SkillField(
    override val id: Long,
    val name: String,
) : Identifiable
