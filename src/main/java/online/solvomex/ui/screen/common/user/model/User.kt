/*
 * Immutable user record; omitted isPoliciesAccepted defaults to false and passwordHash to null,
 * and roles holds plain role strings.
 */
package online.solvomex.ui.screen.common.user.model

import org.threeten.bp.ZoneId

data class User(
    val id: Long,
    val username: String,
    val displayName: String,
    val timezone: ZoneId,
    val isMensurationForbidden: Boolean,
    val roles: List<String>,
    val isPoliciesAccepted: Boolean = false,
    val passwordHash: String? = null
)
