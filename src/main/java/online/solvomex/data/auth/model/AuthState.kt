/*
 * Immutable snapshot of the signed-in user and their access flags.
 */
package online.solvomex.data.auth.model

/**
 * A null isAuthorized means authorization is still unknown.
 */
data class AuthState(
    val userId: Long = 0L,
    val username: String = "",
    val hash: String = "",
    val isAuthorized: Boolean? = null,
    val isClient: Boolean = false,
    val isTherapist: Boolean = false,
    val isPoliciesAccepted: Boolean = false,
    val isMensurationForbidden: Boolean = true
)
