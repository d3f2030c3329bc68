package unnamed

/** What a repository call gives: its data, or the exception that stopped it. */
sealed class DataResult<out T> {
    data class Success<out T>(val data: T) : DataResult<T>()

    data class Error(val exception: Throwable) : DataResult<Nothing>()
}
