/*
 * Pairs a client id with an optional code, which is null by default.
 */
package online.solvomex.data.user.model

data class ClientFts(
    val id: Long,
    val code: String? = null,
)
