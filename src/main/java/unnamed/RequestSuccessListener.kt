/*
 * Carries Volley's success callback into `ApiRequest.performRequest`. It logs the JSON when
 * logging is on, then resumes the suspended coroutine with `Result2.Success` holding the received
 * `JSONObject`.
 */
package unnamed

import com.android.volley.RequestQueue
import com.android.volley.Response
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject

class RequestSuccessListener(
    private val continuation: CancellableContinuation<Result2<JSONObject>>,
    private val request: ApiRequest,
    absoluteUrl: String,
    type: Int,
    private val token: AuthAccount?,
    params: HashMap<String, String>?,
    body: JSONObject?,
    listener: RequestQueue?,
) : Response.Listener<JSONObject> {

    override fun onResponse(value: JSONObject) {
        if (request.logging) request.log.debug("Success: $value")
        continuation.resumeWith(kotlin.Result.success(Result2.Success(value)))
    }
}
