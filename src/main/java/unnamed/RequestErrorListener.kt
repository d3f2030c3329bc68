package unnamed

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject

/**
 * Fails the coroutine suspended in ApiRequest.performRequest when the request fails.
 */
class RequestErrorListener(
    private val continuation: CancellableContinuation<Result2<JSONObject>>,
    private val request: ApiRequest,
    absoluteUrl: String,
    type: Int,
    private val token: AuthTokenInfo?,
    params: HashMap<String, String>?,
    body: JSONObject?,
    listener: aq?,
) : bq.a {

    override fun a(error: gq) {
        if (request.logging) request.log.debug("Failure: ${error.message}")
        // The thrown error is caught in ApiRequest.execute, which maps it by type to a
        // Result2.Error.
        continuation.resumeWithException(error)
    }
}
