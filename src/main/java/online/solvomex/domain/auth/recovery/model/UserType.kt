package online.solvomex.domain.auth.recovery.model

/**
 * Enum which represents the password recovery user type.
 */
enum class UserType(name: String) {

    /**
     * User type which represents a therapist.
     */
    BCBA(name = "bcba"),

    /**
     * User type which represents a client.
     */
    USER(name = "user")
}
