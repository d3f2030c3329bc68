/*
 * Two user kinds, each constructed with a lowercase name string.
 */
package online.solvomex.ui.screen.auth.recovery.model

enum class UserType(name: String) {
    BCBA("bcba"),
    USER("user")
}
