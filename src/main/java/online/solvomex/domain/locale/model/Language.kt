/*
 * Wraps a language key string, exposing it as the Keyed key.
 */
package online.solvomex.domain.locale.model

import unnamed.Keyed

data class Language(
    override val key: String
): Keyed
