package unnamed

import kotlinx.coroutines.CompletionHandler

class RequestCancelHandler(private val request: JsonRequest) : CompletionHandler {

    /**
     * The cause is ignored, and cancel() runs for any cancellation.
     */
    override fun invoke(cause: Throwable?) {
        request.cancel()
    }
}
