/*
 * Restates AuthAccount's members as overrides and adds none of its own; isExpired is inherited
 * unchanged.
 */
package unnamed

interface AuthTokenInfo : AuthAccount {
    /**
     * Stays var, as in AuthAccount, so implementers must allow userId to be set.
     */
    override var userId: Long?
    override val isPasswordToken: Boolean
    override val isClientToken: Boolean
    override val isOfflineToken: Boolean
    override val token: String
    override val passwordHash: String?
    override val tokenType: String
}
