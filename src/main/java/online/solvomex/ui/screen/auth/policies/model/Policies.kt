/*
 * Data class holding a policy title and its HTML body text.
 */
package online.solvomex.ui.screen.auth.policies.model

data class Policies(
    val title: String,
    val content: String,
)
