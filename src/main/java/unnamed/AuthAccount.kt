package unnamed

/**
 * The token that a request is signed with: a client token (before sign-in) or a password token
 * (a signed-in user). AuthTokenInfo is the same thing under another name and extends this.
 */
interface AuthAccount {
    val token: String
    val tokenType: String
    var userId: Long?
    val passwordHash: String?
    val isPasswordToken: Boolean
    val isClientToken: Boolean
    val isOfflineToken: Boolean
    val isExpired: Boolean
}
