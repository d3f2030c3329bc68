package unnamed

import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import com.google.gson.Gson

/**
 * A server failure (HTTP 5xx) with the Gson that reads its body: toErrorResponse (ErrorResponseKt)
 * gives the server's ErrorResponse.
 */
class ErrorWrapper(val gson: Gson, response: NetworkResponse?) : VolleyError(response)
