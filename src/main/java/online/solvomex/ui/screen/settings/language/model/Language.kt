/*
 * Wraps a language key string in a data class with value equality.
 */
package online.solvomex.ui.screen.settings.language.model

data class Language(val key: String)
