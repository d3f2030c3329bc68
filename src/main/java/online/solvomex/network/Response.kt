/*
 * Serializable response envelope where every field has a default, so absent JSON keys decode as
 * zero, empty or null.
 */
package online.solvomex.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class Response(
    val code: Int = 0,
    val status: String = "",
    val statusCode: Int = 0,
    val message: String = "",
    val errors: Map<String, Error>? = null,
    val data: JsonElement? = null
)
