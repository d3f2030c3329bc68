/*
 * Therapist record with Curator's three fields, kept as a separate type.
 */
package online.solvomex.ui.screen.common.user.model

data class Therapist(
    val id: Long,
    val username: String,
    val displayName: String
)
