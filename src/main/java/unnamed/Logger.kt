package unnamed

/**
 * The app's log (LoggerAdapter writes it to a LogSink). debug lines go out as info, and log is
 * error under the name some callers use.
 */
interface Logger {
    fun info(message: String)

    fun error(message: String, throwable: Throwable)

    fun debug(message: String) = info(message)

    fun log(message: String, throwable: Throwable) = error(message, throwable)
}
