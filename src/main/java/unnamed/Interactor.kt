/*
 * Base for use cases. Subclasses supply a scope and doExecute. Callers either run it through
 * invoke, which launches it and returns a StateFlow of its progress, or through executeSync, which
 * suspends in the scope's context until it ends. The flow starts at EmptyState.INSTANCE, moves to
 * LoadingState, then to NullHandler.INSTANCE on success, to ErrorState on a thrown error, or to
 * EmptyState3.INSTANCE when the timeout runs out.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

abstract class Interactor<P> {
    companion object {
        /**
         * Five minutes, 300000 ms, used when invoke is given no timeout.
         */
        val defaultTimeoutMillis: Long = TimeUnit.MINUTES.toMillis(5)
    }

    abstract fun getScope(): CoroutineScope
    abstract suspend fun doExecute(param: P)

    // Runs doExecute in the scope and reports loading, success, failure or timeout through the returned flow.
    operator fun invoke(
        param: P,
        timeoutMillis: Long = defaultTimeoutMillis,
    ): StateFlow<BaseObject> {
        // The flow is returned before the launched coroutine runs, so collectors may first see
        // EmptyState.INSTANCE.
        val ret = MutableStateFlow<BaseObject>(EmptyState.INSTANCE)
        getScope().launch {
            try {
                withTimeout(timeoutMillis) {
                    ret.emit(LoadingState)
                    try {
                        doExecute(param)
                        // NullHandler marks success; a throw from doExecute other than
                        // cancellation is reported as ErrorState.
                        ret.emit(NullHandler.INSTANCE)
                    } catch (e: CancellationException) {
                        // Rethrown so cancellation is not reported as ErrorState; a timeout, being
                        // a CancellationException, then reaches the outer catch.
                        throw e
                    } catch (t: Throwable) {
                        ret.emit(ErrorState(t))
                    }
                }
            } catch (e: TimeoutCancellationException) {
                ret.emit(EmptyState3.INSTANCE)
            }
        }
        return ret.asStateFlow()
    }

    /**
     * Has no timeout and no state flow, and passes on whatever doExecute throws.
     */
    suspend fun executeSync(param: P) = withContext(getScope().coroutineContext) {
        doExecute(param)
    }
}
