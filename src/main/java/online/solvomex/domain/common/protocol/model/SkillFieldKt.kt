/*
 * Builds a SkillField from an id and a name, passed positionally in that order.
 */
package online.solvomex.domain.common.protocol.model

fun createSkillField(
    id: Long,
    name: String
): SkillField {
    return SkillField(
        id,
        name
    )
}
