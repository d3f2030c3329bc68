package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import online.solvomex.data.auth.model.Token

/**
 * Keeps the client token and the signed-in user's password token in the app's preferences, each
 * as one JSON text. A token that was never saved reads back as null.
 */
class TokenPreferences(private val prefs: SharedPreferences) {
    private val gson = Gson()

    fun getClientToken(): Token? = read(KEY_CLIENT_TOKEN)

    fun getPasswordToken(): Token? = read(KEY_PASSWORD_TOKEN)

    /** A client token and a password token are kept apart, so saving one keeps the other. */
    fun saveToken(token: Token) {
        val key = if (token.isClientToken) KEY_CLIENT_TOKEN else KEY_PASSWORD_TOKEN
        // The hash is a body property, which Gson writes beside the constructor fields.
        prefs.edit().putString(key, gson.toJson(token)).apply()
    }

    fun removePasswordTokens() {
        prefs.edit().remove(KEY_PASSWORD_TOKEN).apply()
    }

    private fun read(key: String): Token? = prefs.getString(key, null)?.let { gson.fromJson(it, Token::class.java) }

    private companion object {
        const val KEY_CLIENT_TOKEN = "KEY_CLIENT_TOKEN"
        const val KEY_PASSWORD_TOKEN = "KEY_PASSWORD_TOKEN"
    }
}
