/*
 * Shared `Json` setup that ignores unknown keys, usable as a builder lambda or through
 * `configure`.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder

object ResponseJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        configure(json)
    }

    fun configure(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
    }
}
