/*
 * Immutable account record holding identity, timezone, consent flags and role strings.
 */
package online.solvomex.domain.common.user.model

import org.threeten.bp.ZoneId

data class User(
    val id: Long,
    val username: String,
    val displayName: String,
    val timezone: ZoneId,
    val isMensurationForbidden: Boolean,
    val roles: List<String>,
    val isPoliciesAccepted: Boolean = false,
    val passwordHash: String? = null,
) {

    /**
     * Computed once at construction by exact, case-sensitive role match, so a user can be both
     * therapist and client.
     */
    val isTherapist: Boolean = roles.contains("therapist")
    val isClient: Boolean = roles.contains("client")

}
