package unnamed

/** Where log lines go: priority as in android.util.Log; a null tag means the caller's tag. */
interface LogSink {
    fun log(priority: Int, tag: String? = null, message: String, throwable: Throwable? = null)
}
