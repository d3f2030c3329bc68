package online.solvomex.domain.common.auth.model

/**
 * Class provides auth state for client/therapist.
 */
data class AuthState(

    /**
     * Server user, bcba or client identifier.
     */
    val userId: Long = 0,

    /**
     * Server user, bcba or client username.
     */
    val username: String = "",

    /**
     * User password hash for authorization.
     */
    val hash: String = "",

    /**
     * Access token authorization state.
     */
    val isAuthorized: Boolean? = null,

    /**
     * Client authorization state.
     */
    val isClient: Boolean = false,

    /**
     * Therapist authorization state.
     */
    val isTherapist: Boolean = false,

    /**
     * Policies accept state.
     */
    val isPoliciesAccepted: Boolean = false,

    /**
     * Defines whether mensuration is forbidden.
     */
    val isMensurationForbidden: Boolean = true
)
