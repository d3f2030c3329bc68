/*
 * Turns a Volley JSON request into a coroutine result. `execute` starts an async job on the IO
 * dispatcher, and that job calls `performRequest`. `performRequest` suspends while a `JsonRequest`
 * runs on the given `RequestQueue`. Its success and error listeners resume that suspension, and a
 * cancel handler cancels the request if the coroutine is cancelled. Any exception that comes back
 * is caught in `execute` and wrapped in `Result2.Error`. The body of a client error is decoded
 * into a protocol error first. The `logging` flag is read here and by both listeners.
 */
package unnamed

import com.google.gson.Gson
import javax.inject.Provider
import java.net.URLEncoder
import java.nio.charset.Charset
import com.android.volley.ClientError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.RequestQueue
import com.android.volley.ServerError
import com.android.volley.toolbox.HttpHeaderParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import online.solvomex.network.Response
import online.solvomex.network.error.SolvoMexError
import online.solvomex.network.error.protocol.SolvoMexProtocolAssignedSessionUuidUniqueError
import org.json.JSONObject

class ApiRequest(
    private val dispatcherProvider: DispatcherProvider,
    private val gson: Gson,
    private val locale: Provider<LocaleProvider>,
    internal val log: Logger,
) {

    /**
     * When true, `performRequest` and both listeners (through `request.logging`) write debug
     * lines; when false nothing is logged.
     */
    internal var logging: Boolean = false

    /**
     * Returns at once with a `Deferred`. The scope is built from the IO dispatcher alone, so its
     * job is not a child of the caller's job.
     */
    suspend fun execute(
        type: Int,
        absoluteUrl: String,
        params: HashMap<String, String>? = null,
        body: JSONObject? = null,
        listener: RequestQueue? = null,
        token: AuthAccount? = null,
    ): Deferred<Result2<JSONObject>> =
        CoroutineScope(dispatcherProvider.io()).async {
            // The error listener resumes with an exception, so a failed request is thrown here and
            // not returned.
            try {
                performRequest(type, absoluteUrl, params, body, listener, token)
            } catch (error: Throwable) {
                // A `ClientError` is decoded from its body, a `ServerError` is wrapped with
                // `gson`, and any other throwable is returned unchanged.
                val errorToReturn = when (error) {
                    is ClientError -> try {
                        val base: NetworkResponse = error.networkResponse
                        val data = base.data
                        val charset: Charset = Charset.forName(HttpHeaderParser.parseCharset(base.headers))
                        // Unknown keys in the body are ignored. The copy replaces any `statusCode`
                        // from the body with the HTTP status.
                        val response = Json {
                            ResponseJsonConfig.configure(this)
                        }.decodeFromString<Response>(String(data, charset)).copy(statusCode = base.statusCode)
                        // Response code 1 maps to the assigned-session-UUID-unique error; every
                        // other code maps to the generic SolvoMexError.
                        if (response.code != 1) {
                            SolvoMexError(response)
                        } else {
                            SolvoMexProtocolAssignedSessionUuidUniqueError(response)
                        }
                    } catch (decodeError: Exception) {
                        // A missing body, a body that is not JSON, or a body that does not fit
                        // `Response` falls back to the original `ClientError`.
                        error
                    }
                    is ServerError -> ErrorWrapper(gson, error.networkResponse)
                    else -> error
                }
                // Every caught error becomes a value, so the `Deferred` completes normally instead
                // of exceptionally.
                Result2.Error(errorToReturn)
            }
        }

    /**
     * Null params give an empty string, so a GET URL then ends in a bare "?".
     */
    private fun encodeQueryParams(params: HashMap<String, String>?): String =
        params?.encodeParams() ?: ""

    suspend fun performRequest(
        type: Int,
        absoluteUrl: String,
        params: HashMap<String, String>?,
        body: JSONObject?,
        listener: RequestQueue?,
        token: AuthAccount?,
    ) = suspendCancellableCoroutine<Result2<JSONObject>> { continuation ->
        if (logging) {
            log.debug("Request: $absoluteUrl")
            // Any type other than 0 is logged as POST, but the raw type is passed to `JsonRequest`
            // unchanged.
            log.debug("Type: ${if (type == 0) "GET" else "POST"}")
            // Only the token type is printed; a present token value shows as "<hidden>".
            log.debug("Token: ${token?.tokenType} ${if (token?.token != null) "<hidden>" else null}")
            log.debug("Query: $params")
            log.debug("Body: $body")
        }

        // Type 0 is GET, whose params go into the query string
        val url = if (type == 0) "$absoluteUrl?${encodeQueryParams(params)}" else absoluteUrl
        // Both listeners share one continuation, and whichever callback fires first resumes it.
        // The locale is read through the `Provider` on each request.
        val request = JsonRequest(
            type,
            url,
            body,
            RequestSuccessListener(continuation, this, absoluteUrl, type, token, params, body, listener),
            RequestErrorListener(continuation, this, absoluteUrl, type, token, params, body, listener),
            token,
            locale.get().language(),
        )
        // 60 s timeout with one retry; with multiplier 1, Volley doubles the timeout, so the retry
        // waits 120 s.
        request.setRetryPolicy(
            DefaultRetryPolicy(
                60000,
                1,
                1f
            )
        )
        listener?.add(request)
        // Cancelling the awaiting coroutine calls cancel() on this request.
        continuation.invokeOnCancellation(RequestCancelHandler(request))
    }

    /**
     * For example, {"q": "a b"} gives "q=a+b", because `URLEncoder` turns a space into "+".
     * Entries follow `HashMap` iteration order, and an empty map gives "".
     */
    private fun HashMap<String, String>.encodeParams(): String {
        val encodedParams = StringBuilder()
        this.entries.forEachIndexed { index, entry ->
            val encodedKey = URLEncoder.encode(entry.key, "UTF-8")
            val encodedValue = URLEncoder.encode(entry.value, "UTF-8")
            encodedParams.append("$encodedKey=$encodedValue")
            // Adds "&" after every entry except the last, so there is no trailing separator.
            if (index != size - 1) encodedParams.append('&')
        }
        return encodedParams.toString()
    }
}
