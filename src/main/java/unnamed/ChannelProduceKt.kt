/*
 * Provides coroutine builders that start a producer feeding a channel, plus a suspend helper that
 * keeps a producer alive until its channel closes. Both `produce` variants create a `Channel` of
 * the given capacity and merge the passed context with the scope's. They build `wy1` from that
 * context and channel, start `block` with the coroutine as its receiver, and return it as `zy1`.
 * `awaitClose` must be called from the producer's own coroutine: it suspends until `invokeOnClose`
 * fires, then runs its cleanup block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

public suspend fun ProducerScope<*>.awaitClose(block: () -> Unit): Unit {
    // The `Job` in the current context must be this very producer, so a call from a child
    // coroutine or from another scope fails here.
    if (kotlin.coroutines.coroutineContext[Job] !== this) {
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    }

    try {
        // Suspends until the close callback resumes it; cancelling the waiting coroutine also ends
        // the wait, by throwing.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // Cleanup runs in `finally`, so it happens both on a normal close and on cancellation.
        block()
    }
}

public fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    block: suspend ProducerScope<E>.() -> Unit
): zy1<E> {
    val channel = Channel<E>(capacity)

    val newContext = newCoroutineContext(context)
    val coroutine = wy1(newContext, channel)
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)

    return coroutine
}

public fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: suspend ProducerScope<E>.() -> Unit
): zy1<E> {
    val channel = Channel<E>(capacity)

    val newContext = newCoroutineContext(context)
    val coroutine = wy1(newContext, channel)
    // The completion handler is registered before start, so it is in place before `block` can run.
    onCompletion?.let { coroutine.invokeOnCompletion(handler = it) }
    // With `CoroutineStart.LAZY` the block does not run until the coroutine is started or awaited.
    coroutine.start(start, coroutine, block)

    return coroutine
}
