package unnamed

import online.solvomex.domain.locale.model.Language
import online.solvomex.domain.locale.model.LanguageInfo

/** The app's texts in the chosen language; LocaleManager is the one that the app creates. */
interface LocaleProvider {
    /** The languages that have a language file, by key. */
    val languages: Map<String, LanguageInfo>

    /** Reads the language files and the chosen language. */
    fun load()

    fun getCurrentLanguage(): Language

    /** The key of the current language, as the server takes it. */
    fun language(): String

    fun setLanguage(language: Language): Result2<Unit>

    /** The text of the key, each ":name" in it replaced by its value; the key itself if it has none. */
    fun translate(key: String, vararg replacements: Pair<String, String>): String

    /** The text of the key, as the result screens ask for it. */
    fun getString(key: String): String = translate(key)

    /** The text of the key, as the shaping result screen asks for it. */
    fun getText(key: String): String = translate(key)

    operator fun get(key: String): String = translate(key)

    /** The key's text, as the simple stage screen reads it. */
    fun getMessageByAlias(key: String): String = translate(key)

    /** The key's text with its placeholders filled. */
    fun format(key: String, vararg replacements: Pair<String, String>): String = translate(key, *replacements)

    companion object {
        /** The key's text in the provider's language. */
        fun translate(locale: LocaleProvider, key: String): String = locale.translate(key)

        /** The app's locale, as the without-discrimination stage reads its texts. */
        fun getInstance(): LocaleProvider = LocaleManager.getInstance()
    }
}
