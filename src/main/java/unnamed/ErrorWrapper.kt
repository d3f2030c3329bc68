package unnamed

import com.android.volley.NetworkResponse
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import online.solvomex.data.api.model.ErrorResponse

/**
 * A server failure (HTTP 5xx): its body read as the server's ErrorResponse, whose text (the field
 * messages, else the message) is this error's message.
 */
class ErrorWrapper(gson: Gson, val response: NetworkResponse?) : Throwable(
    response?.data?.let { data ->
        gson.fromJson(String(data, charset(HttpHeaderParser.parseCharset(response.headers, "UTF-8"))), ErrorResponse::class.java)?.toString()
    }
)
