/*
 * Immutable curator record; data-class equality compares id, username and displayName together.
 */
package online.solvomex.ui.screen.common.user.model

data class Curator(
    val id: Long,
    val username: String,
    val displayName: String
)
