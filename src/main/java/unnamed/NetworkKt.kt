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

/** The same for the calls that answer a DataResult (ProtocolRepository imports it as safeApiCall). */
suspend inline fun <T> safeDataApiCall(crossinline apiCall: suspend () -> DataResult<T>, errorMessage: String): DataResult<T> = try {
    apiCall()
} catch (e: Throwable) {
    DataResult.Error(IOException(errorMessage, e))
}
