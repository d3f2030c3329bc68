package unnamed

import android.content.SharedPreferences

/** Keeps the key of the language that the user chose. */
class LocalePreferences(private val preferences: SharedPreferences) {
    fun getLanguage(): String? = preferences.getString(LANGUAGE, null)

    fun saveLanguage(key: String) {
        preferences.edit().putString(LANGUAGE, key).apply()
    }

    companion object {
        private const val LANGUAGE = "LANGUAGE"
    }
}
