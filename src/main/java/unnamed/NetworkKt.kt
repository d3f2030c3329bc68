package unnamed

import java.io.IOException

/**
 * Any throwable from apiCall becomes Result2.Error, keeping it as the cause.
 */
suspend inline fun <T> safeApiCall(crossinline apiCall: suspend () -> Result2<T>, errorMessage: String): Result2<T> {
    return try {
        apiCall()
    } catch (e: Throwable) {
        Result2.Error(IOException(errorMessage, e))
    }
}
