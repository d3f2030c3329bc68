package unnamed

/**
 * What a request or use case gives: its value, or the error that stopped it (ApiRequest's answers,
 * the Api classes and the use cases over them).
 */
sealed class Result2<out T> {
    data class Success<out T>(val value: T) : Result2<T>()

    data class Error(val value: Throwable) : Result2<Nothing>() {
        val exception: Throwable get() = value
    }
}
