package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Base class for dispatchers that run coroutines through intercepted continuations.
 */
abstract class ContinuationDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor),
    ContinuationInterceptor {

    /**
     * Dispatches execution of a runnable [block] in the given [context].
     */
    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Returns true if the execution of the coroutine should be performed with [dispatch] method.
     * Always true by default.
     */
    open fun isDispatchNeeded(context: CoroutineContext) = true

    /**
     * Final so every intercepted continuation is an mv1, which releaseInterceptedContinuation
     * depends on.
     */
    public final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        mv1(this, continuation)

    public override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // This cast holds only because interceptContinuation always wraps in mv1; a null from n()
        // means nothing is released.
        val cancellable = (continuation as mv1<*>).n()
        cancellable?.o()
    }

    override fun toString(): String = "$classSimpleName@$hexAddress"

    /**
     * Key that finds a [ContinuationDispatcher] in a coroutine context.
     */
    @OptIn(ExperimentalStdlibApi::class)
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, ContinuationDispatcher>(
        ContinuationInterceptor,
        { it as? ContinuationDispatcher })
}
