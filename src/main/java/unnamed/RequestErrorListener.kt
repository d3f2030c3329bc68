/*
 * Carries Volley's error callback into the coroutine suspended in `ApiRequest.performRequest`. It
 * logs the message when logging is on, then resumes with the `VolleyError`, which
 * `ApiRequest.execute` catches and maps.
 */
package unnamed

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject

class RequestErrorListener(
    private val continuation: CancellableContinuation<Result2<JSONObject>>,
    private val request: ApiRequest,
    absoluteUrl: String,
    type: Int,
    private val token: AuthAccount?,
    params: HashMap<String, String>?,
    body: JSONObject?,
    listener: RequestQueue?,
) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        if (request.logging) request.log.debug("Failure: ${error.message}")
        continuation.resumeWithException(error)
    }
}
