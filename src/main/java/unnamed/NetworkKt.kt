package unnamed

import java.io.IOException

/**
 * Any throwable from apiCall becomes Result.Error, keeping it as the cause.
 */
suspend inline fun <T> safeApiCall(crossinline apiCall: suspend () -> Result<T>, errorMessage: String): Result<T> {
    return try {
        apiCall()
    } catch (e: Throwable) {
        Result.Error(IOException(errorMessage, e))
    }
}
