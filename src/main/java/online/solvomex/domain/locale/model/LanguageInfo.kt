/*
 * Pairs a language key with its own-language name and English name.
 */
package online.solvomex.domain.locale.model

data class LanguageInfo(
    val name: String,
    val nameEnglish: String,
    val key: String
)
