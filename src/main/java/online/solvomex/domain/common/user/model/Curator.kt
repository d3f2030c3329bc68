/*
 * Curator identity with username and display name, listed in ClientDetailed.curators.
 */
package online.solvomex.domain.common.user.model

data class Curator(
    val id: Long,
    val username: String,
    val displayName: String,
)
