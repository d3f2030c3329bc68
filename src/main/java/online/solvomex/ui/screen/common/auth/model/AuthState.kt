/*
 * Immutable user identity and role flags; isAuthorized defaults to null rather than false, and
 * isMensurationForbidden defaults to true.
 */
package online.solvomex.ui.screen.common.auth.model

data class AuthState(
    val userId: Long = 0,
    val username: String = "",
    val hash: String = "",
    val isAuthorized: Boolean? = null,
    val isClient: Boolean = false,
    val isTherapist: Boolean = false,
    val isPoliciesAccepted: Boolean = false,
    val isMensurationForbidden: Boolean = true,
)
