package unnamed

import online.solvomex.data.locale.model.Language
import org.json.JSONObject

/**
 * The app's language files on the server: GET languages/<key> answers the file of that language
 * ({"name", "name_english", "strings"}, as LocaleManager reads it) in the envelope's data.
 */
class LocaleApi(
    private val request: ApiRequest,
    private val networkManager: NetworkManager,
) {
    suspend fun getLanguage(account: AuthAccount, language: Language): Result2<JSONObject> {
        val response = request.execute(
            0,
            absoluteUrl = NetworkManager.baseUrl() + "languages/${language.key}",
            listener = networkManager.getRequestQueue(),
            token = account,
        ).await()
        return when (response) {
            is Result2.Success -> Result2.Success(response.value.getJSONObject("data"))
            is Result2.Error -> response
        }
    }
}
