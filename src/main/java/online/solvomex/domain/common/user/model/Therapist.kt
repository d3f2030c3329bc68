/*
 * Therapist identity with username and display name, listed in ClientDetailed.therapists.
 */
package online.solvomex.domain.common.user.model

data class Therapist(
    val id: Long,
    val username: String,
    val displayName: String,
)
