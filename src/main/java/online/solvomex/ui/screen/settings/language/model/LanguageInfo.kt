/*
 * Describes one language by display name, English name and key.
 */
package online.solvomex.ui.screen.settings.language.model

data class LanguageInfo(val name: String, val nameEnglish: String, val key: String)
