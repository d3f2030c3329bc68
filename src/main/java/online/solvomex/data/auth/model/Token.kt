/*
 * Holds an issued token with its lifetime and creation time, and derives its kind and expiry from
 * which fields are set.
 */
package online.solvomex.data.auth.model

import unnamed.AuthTokenInfo

/**
 * @property userId
 * null if this token is associated with client
 */
data class Token(
    override var token: String,
    var expiresIn: Long,
    override var tokenType: String,
    var refreshToken: String? = null,
    override var userId: Long? = null,
    var createdAt: Long = System.currentTimeMillis()
) : AuthTokenInfo {
    override var passwordHash: String? = null
    override val isClientToken: Boolean get() = (refreshToken == null) && (userId == null)
    override val isPasswordToken: Boolean get() = refreshToken != null
    /**
     * A zero lifetime marks offline, and isExpired treats zero as never expiring.
     */
    override val isOfflineToken: Boolean get() = isPasswordToken && expiresIn == 0L
    override val isExpired
        get() =
            if (expiresIn > 0L) {
                // Lifetime is in seconds, scaled to milliseconds, and the token reads as expired
                // 5,184,000 ms early.
                System.currentTimeMillis() + 60 * 24 * 3600 > createdAt + expiresIn * 1000L
            } else {
                // Zero never expires, while a negative lifetime is always expired.
                expiresIn != 0L
            }
}
