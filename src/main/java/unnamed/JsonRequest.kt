package unnamed

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

/**
 * The app's request to its server: a JSON body and answer, with the token (if any) in the
 * Authorization header and the interface language in Accept-Language.
 */
class JsonRequest(
    method: Int,
    url: String,
    body: JSONObject?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener,
    private val token: AuthAccount?,
    private val language: String,
) : JsonObjectRequest(method, url, body, listener, errorListener) {

    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        token?.let { headers["Authorization"] = "${it.tokenType} ${it.token}" }
        headers["Accept-Language"] = language
        return headers
    }
}
