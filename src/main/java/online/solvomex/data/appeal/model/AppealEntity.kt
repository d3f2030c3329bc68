/*
 * Entity attached to an appeal by id and type; both default to null.
 */
package online.solvomex.data.appeal.model

data class AppealEntity(
    val id: String? = null,
    val type: String? = null,
)
