/*
 * Serializable error carrying one message; Response maps string keys to these.
 */
package online.solvomex.network

import kotlinx.serialization.Serializable

@Serializable
data class Error(
    val message: String
)
